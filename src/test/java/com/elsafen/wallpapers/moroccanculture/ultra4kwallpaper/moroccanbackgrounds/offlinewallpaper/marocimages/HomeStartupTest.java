/*
 * Checks how the home screen starts ads: after consent, the ads SDK starts once, and the banner
 * loads once the banner container has been laid out, whichever of the two comes first.
 * ConsentHelper.instance is static, so it is cleared before each test and some tests set a helper
 * whose store answers with a chosen consent status. MobileAds.starts counts SDK starts across the
 * whole run, so the first test compares against a starting value.
 */
package com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.AppStartTest.waitFor;

import com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.activity.MainActivity;
import com.google.android.gms.ads.MobileAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import consent.ConsentHelper;
import consent.ConsentInfoStore;

@RunWith(RobolectricTestRunner.class)
public class HomeStartupTest {
    /**
     * Without this reset a helper from an earlier test would carry over its store and answer.
     */
    @Before
    public void freshConsent() {
        ConsentHelper.instance = null;
    }

    /**
     * Builds a fresh helper whose store returns the given answer, and hands back that store so
     * tests can read consentStatus and formsShown.
     */
    private static ConsentInfoStore consentAnswering(int answer) {
        ConsentHelper.instance = new ConsentHelper(RuntimeEnvironment.getApplication());
        ConsentHelper.instance.infoStore.answerConsent = answer;
        return ConsentHelper.instance.infoStore;
    }

    @Test
    public void adsBeforeLayoutStartOnceAndLoadTheBannerOnLayout() throws Exception {
        // The counter is static and outlives earlier tests, so only the increase is checked.
        int starts = MobileAds.starts.get();
        // Stopping short of visible() leaves the container un-laid-out, so only the
        // consent-then-ads half can happen.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create().start().resume();
        MainActivity home = controller.get();
        // Consent is obtained in the background, then ads start; the container is not laid out yet.
        waitFor(() -> home.adsStarted.get() && !home.layoutReady.get());
        assertNull(home.bannerAd);
        // Making the screen visible lays out the container, which creates and loads the banner.
        controller.visible();
        waitFor(() -> home.bannerAd != null);
        // A further start call and a second layout pass must not start the SDK again or load or
        // add a second banner: one start, one load, one child.
        home.startAdsIfReady();
        home.bannerContainer.requestLayout();
        waitFor(() -> !home.bannerContainer.isLayoutRequested());
        assertEquals(starts + 1, MobileAds.starts.get());
        assertEquals(1, home.bannerAd.loads);
        assertEquals(1, home.bannerContainer.getChildCount());
        assertEquals(home.getString(R.string.banner_ad_unit_id), home.bannerAd.adUnitId);
    }

    @Test
    public void layoutBeforeAdsLoadsTheBannerWhenAdsStart() throws Exception {
        // With consent unknown, ads do not start after layout on their own.
        ConsentInfoStore store = consentAnswering(ConsentInfoStore.CONSENT_UNKNOWN);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> home.layoutReady.get() && store.consentStatus == ConsentInfoStore.CONSENT_UNKNOWN);
        // Without consent no ad starts and no banner loads.
        assertFalse(home.adsStarted.get());
        assertNull(home.bannerAd);
        // A direct call starts ads and loads the banner; the second call adds no load.
        home.startAdsIfReady();
        home.startAdsIfReady();
        assertTrue(home.adsStarted.get());
        assertEquals(1, home.bannerAd.loads);
        assertEquals(1, home.bannerContainer.getChildCount());
    }

    @Test
    public void requiredConsentFormIsShownBeforeAdsStart() throws Exception {
        // When consent is required, the form is shown exactly once before the banner appears.
        ConsentInfoStore store = consentAnswering(ConsentInfoStore.CONSENT_REQUIRED);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> home.bannerAd != null);
        assertEquals(1, store.formsShown);
    }

    @Test
    public void bannerFollowsTheScreensLifecycle() throws Exception {
        // The banner follows the screen: pause and resume set and clear paused, and destroy marks
        // it destroyed.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = controller.get();
        waitFor(() -> home.bannerAd != null);
        controller.pause();
        assertTrue(home.bannerAd.paused);
        controller.resume();
        assertFalse(home.bannerAd.paused);
        controller.pause().stop().destroy();
        assertTrue(home.bannerAd.destroyed);
    }
}
