/*
 * One click listener class serving several screens: the kind passed to the constructor picks the
 * action, and the target is the object that action is applied to. Kinds 0, 1 and 2 close the
 * favorites, category and privacy activities, and kind 3 dismisses a dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.activity.ActivityFavorite;
import com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.activity.CategoryImageView;
import com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.activity.PrivacyActivity;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * The internal kind
     */
    public final int kind;
    /**
     * The internal target object
     */
    public final View.OnCreateContextMenuListener target;

    /**
     * The target is held as OnCreateContextMenuListener, a type both activities and dialogs
     * implement; its real class must match the kind, since onClick casts it and a mismatch throws
     * ClassCastException on the first click.
     */
    public ClickDispatcher(View.OnCreateContextMenuListener listener, int kind) {
        this.kind = kind;
        this.target = listener;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                ActivityFavorite activityFavorite = (ActivityFavorite) this.target;
                activityFavorite.finish();
                break;
            case 1:
                CategoryImageView categoryImageView = (CategoryImageView) this.target;
                categoryImageView.finish();
                break;
            case 2:
                PrivacyActivity privacyActivity = (PrivacyActivity) this.target;
                privacyActivity.finish();
                break;
            case 3:
                Dialog dialog = (Dialog) this.target;
                dialog.dismiss();
                break;
            default:
                MaterialDatePicker materialDatePicker = (MaterialDatePicker) this.target;
                break;
        }
    }
}
