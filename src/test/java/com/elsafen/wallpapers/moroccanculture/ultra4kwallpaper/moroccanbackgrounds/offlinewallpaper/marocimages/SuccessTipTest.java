package com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages;

import static com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.AppStartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.activity.SetImageActivity;

import logging.ToastLogger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SuccessTipTest {
    private static TextView tipText(SetImageActivity screen) {
        return screen.getWindow().getDecorView().findViewById(R.id.tipMessage);
    }

    @Test
    public void successTipShowsAfterApplyAndGoesAway() throws Exception {
        SetImageActivity screen = WallpaperScreenTest.open(0);
        WallpaperScreenTest.apply(screen, R.id.applyHome);
        waitFor(() -> tipText(screen) != null && tipText(screen).isShown());
        assertEquals("Success!", tipText(screen).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertNull(tipText(screen));
    }

    @Test
    public void blankMessagesHideTheText() {
        SetImageActivity screen = WallpaperScreenTest.open(0);
        for (String message : new String[]{null, " ", "null", "(null)"}) {
            ToastLogger.log(2, message);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertTrue(screen.getWindow().getDecorView().findViewById(R.id.tipMark).isShown());
            assertEquals(View.GONE, tipText(screen).getVisibility());
            assertEquals("", tipText(screen).getText().toString());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        }
    }
}
