/*
 * Checks the app start under Robolectric: the application object is MyApplication, the launcher
 * activity the manifest names opens as MainActivity, and its toolbar and four category cards are
 * shown. launch and waitFor are shared with other tests.
 */
package com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Starts the launcher activity that the manifest names, as a device would.
     */
    static Activity launch() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // The launcher is resolved from the manifest, so the test follows whatever activity is
        // declared there. getLaunchIntentForPackage returns null if none is declared.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through create, start, post-create, resume and visible, as a
        // device would.
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /**
     * Runs the main looper until the condition holds; the app's background work (consent, image
     * loads, asset listing) posts back to it.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // This allows up to 500 rounds of 10 ms each, about 5 seconds, and idles the looper after
        // each sleep so work posted back from other threads runs.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The last check fails the test with this message if the condition never held.
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    @Test
    public void appStartsOnHomeScreen() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        Activity home = launch();
        assertEquals("MainActivity", home.getClass().getSimpleName());
        // isShown is true only when the view and all its ancestors are visible and attached to a
        // window.
        assertTrue(((MaterialToolbar) home.findViewById(R.id.toolbar)).isShown());
        // Each of the four home cards must exist and be shown.
        for (int id : new int[]{R.id.nature, R.id.abstractX, R.id.tahiti, R.id.kotor}) {
            MaterialCardView card = home.findViewById(id);
            assertNotNull(card);
            assertTrue(card.isShown());
        }
    }
}
