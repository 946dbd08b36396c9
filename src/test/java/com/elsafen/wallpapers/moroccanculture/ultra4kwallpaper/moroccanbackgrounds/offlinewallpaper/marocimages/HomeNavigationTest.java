/*
 * Checks the home screen's routing: each card opens the category screen with its type and title,
 * other buttons open favourites, privacy, a share chooser and the store page, and back asks before
 * the screen closes. The click helper performs a tap and returns the intent it started.
 */
package com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.activity.ActivityFavorite;
import com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.activity.CategoryImageView;
import com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.activity.MainActivity;
import com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.activity.PrivacyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeNavigationTest {
    /**
     * getNextStartedActivity removes the intent it returns, so each call sees only the intent of
     * its own tap.
     */
    private Intent click(MainActivity home, int id) {
        home.findViewById(id).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void cardsAndButtonsOpenTheirScreens() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The arrays run in parallel: cards[i] must send extras[i] as type and title, e.g.
        // R.id.abstractX sends "abstract" and "Abstract".
        int[] cards = {R.id.nature, R.id.abstractX, R.id.tahiti, R.id.kotor, R.id.btnQuotes};
        String[][] extras = {{"nature", "Nature"}, {"abstract", "Abstract"}, {"tahiti", "Tahiti"}, {"kotor", "Kotor"}, {"quotes", "Quotes"}};
        for (int i = 0; i < cards.length; i++) {
            Intent intent = click(home, cards[i]);
            assertEquals(CategoryImageView.class.getName(), intent.getComponent().getClassName());
            assertEquals(extras[i][0], intent.getStringExtra("type"));
            assertEquals(extras[i][1], intent.getStringExtra("title"));
        }
        assertEquals(ActivityFavorite.class.getName(), click(home, R.id.btnOther).getComponent().getClassName());
        assertEquals(PrivacyActivity.class.getName(), click(home, R.id.privacy).getComponent().getClassName());
        // Share wraps an ACTION_SEND text in a chooser; the text must end with "?id=" followed by
        // the app's package name.
        Intent share = click(home, R.id.btnShare);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent text = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, text.getAction());
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + home.getPackageName()));
        // Rate opens a market URI for the app's own package.
        Intent rate = click(home, R.id.btnRate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + home.getPackageName(), rate.getDataString());
    }

    @Test
    public void backAsksBeforeLeaving() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first back press only shows a dialog; the screen stays open.
        home.getOnBackPressedDispatcher().onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(home.isFinishing());
        // The negative button closes the dialog and keeps the screen; running the looper lets the
        // dismissal finish before it is checked.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
        // A second back press shows a new dialog, whose positive button finishes the screen.
        home.getOnBackPressedDispatcher().onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }
}
