/*
 * Checks the tip popup that appears over the wallpaper screen: its text after a wallpaper is
 * applied, how long it stays, how blank messages are shown, dismissal by tap, outline clipping and
 * theme text colour. Tips are raised through ToastLogger.log and then read from the window's decor
 * view. PopupDialog.obtain() returns the popup's current state, which tests change before running
 * the main looper so the values are in place when the tip is laid out.
 */
package com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages;

import static com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.AppStartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.dialog.popup.PopupDialog;
import app.dialog.popup.PopupViews;

import com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.activity.SetImageActivity;

import logging.ToastLogger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SuccessTipTest {
    /**
     * Returns null once the tip has been taken off the window.
     */
    private static TextView tipText(SetImageActivity screen) {
        return screen.getWindow().getDecorView().findViewById(R.id.tipMessage);
    }

    @Test
    public void successTipShowsAfterApplyAndGoesAway() throws Exception {
        // Reuses the wallpaper screen's helpers to open the first image and apply it to the home
        // screen.
        SetImageActivity screen = WallpaperScreenTest.open(0);
        WallpaperScreenTest.apply(screen, R.id.applyHome);
        waitFor(() -> tipText(screen) != null && tipText(screen).isShown());
        assertEquals("Success!", tipText(screen).getText().toString());
        // After 1600 ms of main-looper time the tip is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertNull(tipText(screen));
    }

    @Test
    public void blankMessagesHideTheText() {
        SetImageActivity screen = WallpaperScreenTest.open(0);
        // null, a space, "null" and "(null)" are all treated as blank: the mark stays shown while
        // the text is GONE and empty.
        for (String message : new String[]{null, " ", "null", "(null)"}) {
            ToastLogger.log(2, message);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertTrue(screen.getWindow().getDecorView().findViewById(R.id.tipMark).isShown());
            assertEquals(View.GONE, tipText(screen).getVisibility());
            assertEquals("", tipText(screen).getText().toString());
            // Lets the tip run out before the next message, so each loop pass reads a new tip.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        }
    }

    @Test
    public void tappingTheTipTakesItAway() {
        SetImageActivity screen = WallpaperScreenTest.open(0);
        ToastLogger.log(2, "Success!");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // A tap on the tip's root layout removes it at once, with no waiting.
        PopupDialog.obtain().getViews().rootLayout.performClick();
        assertNull(tipText(screen));
    }

    @Test
    public void roundedTipClipsItsContentAndHeldViews() {
        SetImageActivity screen = WallpaperScreenTest.open(0);
        ToastLogger.log(2, "Success!");
        // The held views and outline radius are set before the looper runs, so both the content
        // layout and the held view come out clipped to the outline.
        PopupViews views = PopupDialog.obtain().getViews();
        View layer = new View(screen);
        views.views = new ArrayList<>(List.of(layer));
        views.dialog.outlineRadius = 12f;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(views.contentLayout.getClipToOutline());
        assertTrue(layer.getClipToOutline());
    }

    @Test
    @Config(qualifiers = "notnight")
    public void systemThemeInLightModeGivesTheLightThemeText() {
        SetImageActivity screen = WallpaperScreenTest.open(0);
        ToastLogger.log(2, "Success!");
        // A theme value of 3 under the notnight qualifier must give the light text colour.
        PopupDialog.obtain().theme = 3;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(screen.getColor(R.color.tip_text_light), tipText(screen).getCurrentTextColor());
    }
}
