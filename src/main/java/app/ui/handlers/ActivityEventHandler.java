/*
 * Consent and privacy events end in one place. A closed form and, through kind 2, a failed update
 * both reach onFormDismissed, so ads can start either way once the consent SDK allows them. The
 * privacy screen's menu button reopens the options form with this handler as its listener.
 */
package app.ui.handlers;

import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.R;
import com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.activity.MainActivity;
import com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.activity.PrivacyActivity;

import consent.ConsentHelper;
import consent.ConsentRequestTask;

public final class ActivityEventHandler implements ConsentHelper.FormListener, ConsentRequestTask.FailureListener,
        Toolbar.OnMenuItemClickListener {
    // 0: consent form closed on MainActivity; 1: PrivacyActivity's menu; 2: consent request failed,
    // handed on to the wrapped kind 0 handler.
    public final int kind;
    /**
     * This is the object each kind casts: MainActivity for kind 0, PrivacyActivity for kind 1 and
     * the wrapped handler for kind 2. A mismatched pair fails with ClassCastException.
     */
    public final Object target;

    public ActivityEventHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFormDismissed(String error) {
        // A null error means the form closed without one. An error is only logged, never shown,
        // and the ad check below runs either way.
        if (error != null) {
            Log.w("Consent", error);
        }
        // Ads start only once the consent SDK allows them.
        if (this.kind == 0 && ConsentHelper.instance.infoStore.canRequestAds()) {
            ((MainActivity) this.target).startAdsIfReady();
        }
    }

    @Override
    public final void onConsentInfoUpdateFailure(String error) {
        ((ActivityEventHandler) this.target).onFormDismissed(error);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() != R.id.previewMenuButton) {
            // Returning false leaves other menu items unconsumed.
            return false;
        }
        // Kind 1 passes itself as the listener, so when this form closes, onFormDismissed logs any
        // error but starts no ads.
        ConsentHelper.showPrivacyOptionsForm((PrivacyActivity) this.target, this);
        return true;
    }
}
