/*
 * Waits for the home screen's first layout before loading the banner. The first call marks
 * layoutReady, unregisters the listener and loads the banner only if ads have already started.
 */
package app.ui.handlers;

import android.view.ViewTreeObserver;

import com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.activity.MainActivity;

public final class MainLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MainActivity activity;

    public MainLayoutListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onGlobalLayout() {
        MainActivity mainActivity = this.activity;
        // Only the first layout counts; the banner loads here when ads started before it.
        if (mainActivity.layoutReady.getAndSet(true)) {
            return;
        }
        // Removing the listener stops later layout passes from calling it again.
        mainActivity.bannerContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (mainActivity.adsStarted.get()) {
            mainActivity.loadBannerAd();
        }
    }
}
