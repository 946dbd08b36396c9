/*
 * Handles the home screen's clicks, each instance bound by kind to one action. Kinds 4, 6, 7 and 8
 * open favourites, the privacy screen, a share chooser with the app's store link, or the store
 * page. Any other kind opens CategoryImageView with that kind's asset folder and title from the
 * two tables.
 */
package app.ui.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.R;
import com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.activity.ActivityFavorite;
import com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.activity.CategoryImageView;
import com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.activity.MainActivity;
import com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.activity.PrivacyActivity;

public final class NavigationClickListener implements View.OnClickListener {
    // Asset folders and titles of kinds 0 to 3 (the cards) and 5 (quotes)
    private static final String[] FOLDERS = {"nature", "abstract", "tahiti", "kotor", null, "quotes"};
    /**
     * Index 4 holds 0 because kind 4 opens favourites and never reaches the lookup. Both arrays
     * must stay index for index with the kinds.
     */
    private static final int[] TITLES = {R.string.nature, R.string.abstract_title, R.string.tahiti, R.string.kotor, 0, R.string.quotes};
    public final MainActivity activity;
    public final int kind;

    public NavigationClickListener(MainActivity mainActivity, int kind) {
        this.activity = mainActivity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        // Both store links are built from this, so they follow the installed package.
        String packageName = mainActivity.getPackageName();
        switch (this.kind) {
            case 4:
                mainActivity.startActivity(new Intent(mainActivity, ActivityFavorite.class));
                return;
            case 6:
                mainActivity.startActivity(new Intent(mainActivity, PrivacyActivity.class));
                return;
            case 7:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + packageName);
                mainActivity.startActivity(Intent.createChooser(share, mainActivity.getString(R.string.share_app)));
                return;
            case 8:
                // No chooser is used here; the intent goes to whatever handles the market scheme.
                // If nothing does, startActivity throws ActivityNotFoundException.
                mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                return;
            default:
                Intent intent = new Intent(mainActivity, CategoryImageView.class);
                // Only kinds 0 to 3 and 5 have entries. For example, kind 2 sends type "tahiti"
                // with the R.string.tahiti text. The title is resolved here, so it follows the
                // current locale.
                intent.putExtra("type", FOLDERS[this.kind]);
                intent.putExtra("title", mainActivity.getString(TITLES[this.kind]));
                mainActivity.startActivity(intent);
        }
    }
}
