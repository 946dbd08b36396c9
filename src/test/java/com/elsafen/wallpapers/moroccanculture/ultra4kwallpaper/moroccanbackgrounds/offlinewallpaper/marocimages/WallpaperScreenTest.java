/*
 * Checks the wallpaper screen that opens on a list of image paths at a given position: applying
 * the current image to the home screen or to both screens, toggling its favourite row and icon,
 * following the pager, and sharing the image through a content URI. The open and apply helpers are
 * also used by the tip tests. Colours are compared per channel with a small tolerance because the
 * images are decoded from files.
 */
package com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages;

import static com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.AppStartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.activity.SetImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWallpaperManager;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WallpaperScreenTest {
    /**
     * Every screen gets the same two paths; the position chooses which one shows first.
     */
    static SetImageActivity open(int position) {
        ArrayList<String> images = new ArrayList<>(Arrays.asList("nature/nature_1.png", "tahiti/tahiti_2.png"));
        Intent intent = new Intent().putStringArrayListExtra("imageList", images).putExtra("position", position);
        return Robolectric.buildActivity(SetImageActivity.class, intent).setup().get();
    }

    /**
     * Taps apply, then the chosen option in the newest dialog, which must close right after.
     */
    static void apply(SetImageActivity screen, int option) {
        screen.applyButton.performClick();
        Dialog chooser = ShadowDialog.getLatestDialog();
        chooser.findViewById(option).performClick();
        assertFalse(chooser.isShowing());
    }

    // Decoding may move a channel by one
    static void assertColor(int expected, int actual) {
        // Shifts 0, 8 and 16 cover blue, green and red; alpha is never compared. Each channel may
        // differ by up to 2, e.g. expected green 0x7D (125) passes against 0x7E (126).
        for (int shift = 0; shift < 24; shift += 8) {
            assertTrue(Integer.toHexString(actual), Math.abs((expected >> shift & 0xFF) - (actual >> shift & 0xFF)) <= 2);
        }
    }

    /**
     * The resource id the favourite icon was created from, which shows whether the current image
     * is marked.
     */
    private int favoriteIcon(SetImageActivity screen) {
        return shadowOf(screen.favoriteButton.getIcon()).getCreatedFromResId();
    }

    @Test
    public void applySetsTheCurrentImageOnTheChosenScreens() throws Exception {
        // Home-only must set the system wallpaper and leave the lock wallpaper empty.
        SetImageActivity home = open(0);
        ShadowWallpaperManager wallpapers = shadowOf(WallpaperManager.getInstance(home));
        apply(home, R.id.applyHome);
        waitFor(() -> wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        // nature_1 is plain 0x2E7D32 and tahiti_2 plain 0x00838F
        assertColor(0xFF2E7D32, wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(1, 1));
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK));

        // The same wallpaper manager is reused, so the lock bitmap appearing shows the
        // both-screens option ran and replaced the system bitmap with the second image.
        SetImageActivity both = open(1);
        apply(both, R.id.applyBoth);
        waitFor(() -> wallpapers.getBitmap(WallpaperManager.FLAG_LOCK) != null);
        assertColor(0xFF00838F, wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(1, 1));
        assertColor(0xFF00838F, wallpapers.getBitmap(WallpaperManager.FLAG_LOCK).getPixel(1, 1));
    }

    @Test
    public void favouriteTogglesItsRowAndIcon() {
        SetImageActivity screen = open(0);
        // Each tap adds or removes the row and switches the icon between the two drawables.
        assertEquals(R.drawable.favorite_img, favoriteIcon(screen));
        screen.favoriteButton.performClick();
        assertTrue(screen.dbHelper.isFavorite("nature/nature_1.png"));
        assertEquals(R.drawable.baseline_favorite_24, favoriteIcon(screen));
        screen.favoriteButton.performClick();
        assertFalse(screen.dbHelper.isFavorite("nature/nature_1.png"));
        assertEquals(R.drawable.favorite_img, favoriteIcon(screen));
    }

    @Test
    public void swipingChangesTheCurrentImageAndIcon() {
        SetImageActivity screen = open(0);
        // Moving without smooth scroll changes the current item at once; marking image 1 and
        // moving back shows that the icon follows each image's own row.
        screen.imagePager.setCurrentItem(1, false);
        screen.favoriteButton.performClick();
        screen.imagePager.setCurrentItem(0, false);
        assertEquals("nature/nature_1.png", screen.currentImage);
        assertEquals(R.drawable.favorite_img, favoriteIcon(screen));
        screen.imagePager.setCurrentItem(1, false);
        assertEquals(1, screen.currentPosition);
        assertEquals("tahiti/tahiti_2.png", screen.currentImage);
        assertEquals(R.drawable.baseline_favorite_24, favoriteIcon(screen));
    }

    @Test
    public void shareSendsTheCurrentImage() throws Exception {
        SetImageActivity screen = open(1);
        screen.shareButton.performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        Bitmap shared = BitmapFactory.decodeStream(screen.getContentResolver().openInputStream(stream));
        assertColor(0xFF00838F, shared.getPixel(0, 0));
    }
}
