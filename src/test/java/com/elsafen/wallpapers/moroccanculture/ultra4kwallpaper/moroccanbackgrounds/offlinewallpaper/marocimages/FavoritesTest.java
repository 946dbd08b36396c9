/*
 * Checks the favourites screen against rows written straight into the favourites database:
 * removing entries, opening one, and the empty view. Rows are inserted through FavoriteDbHelper
 * before ActivityFavorite is built, so the screen reads them while it is created. Each row exposes
 * one view that removes it and one that opens SetImageActivity on the current favourites list.
 */
package com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.activity.ActivityFavorite;
import com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.activity.SetImageActivity;

import database.FavoriteDbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
    /**
     * Each path becomes one favorite_master row with only image_path set; the main looper is then
     * run so the list is bound before the test reads it.
     */
    private static ActivityFavorite open(String... favorites) {
        FavoriteDbHelper db = new FavoriteDbHelper(RuntimeEnvironment.getApplication());
        for (String path : favorites) {
            ContentValues values = new ContentValues();
            values.put("image_path", path);
            db.getWritableDatabase().insert("favorite_master", null, values);
        }
        ActivityFavorite screen = Robolectric.buildActivity(ActivityFavorite.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * Looks up a child view inside a bound row; it throws if that row has no view holder yet.
     */
    private static View item(ActivityFavorite screen, int position, int id) {
        return screen.favoritesList.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void removeDeletesTheRowAndTheLastShowsTheEmptyView() {
        ActivityFavorite screen = open("nature/nature_1.png", "kotor/kotor_2.png");
        assertEquals(2, screen.favoritesList.getAdapter().getItemCount());
        assertEquals(View.GONE, screen.emptyView.getVisibility());

        // A tap on the first row shows a loader dialog, deletes the row from the database and
        // drops the path from favoriteIds at once, so the remaining entry moves to position 0.
        item(screen, 0, R.id.sliderImageView).performClick();
        Dialog loader = ShadowDialog.getLatestDialog();
        assertTrue(loader.isShowing());
        assertFalse(screen.dbHelper.isFavorite("nature/nature_1.png"));
        assertEquals(Arrays.asList("kotor/kotor_2.png"), screen.favoriteIds);
        // Running 2100 ms of main-looper time lets the loader's delayed dismissal fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertFalse(loader.isShowing());

        // After the first removal the last entry is at position 0; removing it empties the adapter
        // and shows the empty view.
        item(screen, 0, R.id.sliderImageView).performClick();
        assertFalse(screen.dbHelper.isFavorite("kotor/kotor_2.png"));
        assertEquals(0, screen.favoritesList.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.emptyView.getVisibility());
    }

    @Test
    public void tapOpensTheWallpaperScreenOnTheFavourites() {
        ActivityFavorite screen = open("nature/nature_1.png", "kotor/kotor_2.png");
        // Tapping the image of row 1 must open the wallpaper screen with the same list and
        // position 1.
        item(screen, 1, R.id.fullImageView).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(SetImageActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(screen.favoriteIds, opened.getStringArrayListExtra("imageList"));
        assertEquals(1, opened.getIntExtra("position", -1));
    }

    @Test
    public void noFavouritesShowsTheEmptyView() {
        // With no rows inserted the empty view is visible from the start.
        ActivityFavorite screen = open();
        assertEquals(View.VISIBLE, screen.emptyView.getVisibility());
    }
}
