/*
 * Replaces the back action on MainActivity with a confirmation. Back shows an exit dialog: its yes
 * button finishes the activity, and its no button only closes the dialog.
 */
package app.ui.handlers;

import androidx.activity.OnBackPressedCallback;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.R;
import com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.activity.MainActivity;

/**
 * Asks before leaving the home screen.
 */
public final class BackPressAdDialog extends OnBackPressedCallback {
    public final MainActivity activity;

    public BackPressAdDialog(MainActivity mainActivity) {
        // The callback is enabled from the start, so while it is registered every back press lands
        // here instead of finishing the activity.
        super(true);
        this.activity = mainActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        new MaterialAlertDialogBuilder(this.activity)
                .setTitle(R.string.exit_title)
                .setMessage(R.string.exit_message)
                .setPositiveButton(R.string.exit_yes, (dialog, which) -> this.activity.finish())
                .setNegativeButton(R.string.exit_no, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
