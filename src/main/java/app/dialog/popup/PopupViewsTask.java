/*
 * A Runnable that resumes the dialog's lifecycle, makes the tip's root visible and animates its
 * content from transparent at 80% scale to opaque at full size.
 */
package app.dialog.popup;

import android.view.View;

import androidx.lifecycle.Lifecycle;

public final class PopupViewsTask implements Runnable {
    // 1 shows the tip and starts its enter animation.
    public final PopupViews views;
    public final int kind;

    public PopupViewsTask(PopupViews views, int kind) {
        this.views = views;
        this.kind = kind;
    }

    @Override
    public final void run() {
        PopupViews popupViews = this.views;
        popupViews.dialog.lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        popupViews.rootLayout.setVisibility(View.VISIBLE);
        View content = popupViews.contentLayout;
        content.setAlpha(0f);
        content.setScaleX(0.8f);
        content.setScaleY(0.8f);
        // animate() runs from the view's current values, which is why alpha and scale are set just
        // above. The duration comes from getDurationOrDefault with no override passed.
        content.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(popupViews.getDurationOrDefault(null)).start();
    }
}
