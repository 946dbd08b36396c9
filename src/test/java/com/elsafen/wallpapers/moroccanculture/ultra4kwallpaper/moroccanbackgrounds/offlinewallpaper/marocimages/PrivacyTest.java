/*
 * Checks the privacy screen: it loads the policy page in its WebView, keeps that page inside,
 * hands any other link to an outside viewer, and leaves through the toolbar. Its privacy-options
 * menu entry is shown only when the consent store reports that privacy options are required, and
 * choosing it shows the consent form. ConsentHelper.instance is cleared before each test so the
 * default case has no such requirement.
 */
package com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;

import com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.activity.PrivacyActivity;
import com.google.android.material.appbar.MaterialToolbar;

import consent.ConsentHelper;
import consent.ConsentInfoStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrivacyTest {
    @Before
    public void freshConsent() {
        ConsentHelper.instance = null;
    }

    /**
     * The privacy-options entry in the toolbar menu.
     */
    private static MenuItem optionsItem(PrivacyActivity screen) {
        return ((MaterialToolbar) screen.findViewById(R.id.toolbar)).getMenu().findItem(R.id.previewMenuButton);
    }

    @Test
    public void showsThePolicyAndSendsOtherLinksOutside() {
        PrivacyActivity screen = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        // The policy URL is the last one the WebView loaded.
        String policy = shadowOf(screen.policyView).getLastLoadedUrl();
        assertEquals("https://policy.example/privacy", policy);
        // Returning false lets the WebView load the policy itself, and no activity is started.
        assertFalse(shadowOf(screen.policyView).getWebViewClient().shouldOverrideUrlLoading(screen.policyView, policy));
        assertNull(shadowOf(screen).getNextStartedActivity());
        // Any other URL is taken over (true) and sent to an ACTION_VIEW intent for that URL.
        assertTrue(shadowOf(screen.policyView).getWebViewClient().shouldOverrideUrlLoading(screen.policyView, "https://other.example/page"));
        Intent outside = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("https://other.example/page", outside.getDataString());
        // With a fresh consent state the options entry is hidden.
        assertFalse(optionsItem(screen).isVisible());
        ((MaterialToolbar) screen.findViewById(R.id.toolbar)).getChildAt(0).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void privacyOptionsEntryShowsWhenRequiredAndOpensTheForm() {
        ConsentHelper.instance = new ConsentHelper(RuntimeEnvironment.getApplication());
        ConsentInfoStore store = ConsentHelper.instance.infoStore;
        // Setting PRIVACY_REQUIRED before the screen is built makes the entry visible; choosing it
        // shows the form once.
        store.privacyStatus = ConsentInfoStore.PRIVACY_REQUIRED;
        PrivacyActivity screen = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        MenuItem item = optionsItem(screen);
        assertTrue(item.isVisible());
        ((MaterialToolbar) screen.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.previewMenuButton, 0);
        assertEquals(1, store.formsShown);
    }
}
