/*
 * Home screen with a grid of category cards and a row of buttons, each given its own
 * NavigationClickListener with a distinct index, plus a banner ad. onCreate asks for consent
 * information on the consent requester's executor. It starts the Mobile Ads SDK at once only if
 * the stored consent already allows ads. Two AtomicBoolean flags tie the paths together:
 * adsStarted lets startAdsIfReady run its body once, and layoutReady decides whether that first
 * run also loads the banner. A global layout listener on the banner container is added near the
 * end of onCreate.
 */
package com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.activity;

import consent.ConsentHelper;
import consent.ConsentInfoStore;
import consent.ConsentRequestParameters;
import consent.ConsentRequester;
import consent.ConsentRequestTask;

import ads.AdRequestBuilder;
import ads.AdRequestWrapper;
import ads.AdSizeHelper;
import ads.BannerAdView;
import ads.BannerAdController;
import ads.TestDeviceConfigurer;

import callbacks.ConsentCallback;

import startup.AdsInitListener;

import app.ui.handlers.ActivityEventHandler;
import app.ui.handlers.BackPressAdDialog;
import app.ui.handlers.DispatchFunction;
import app.ui.handlers.MainLayoutListener;
import app.ui.handlers.NavigationClickListener;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.cc;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.elevation.SurfaceColors;
import com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.R;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class MainActivity extends AppCompatActivity {
    public ConsentHelper consentHelper;
    public FrameLayout bannerContainer;
    public cc nativeAdView;
    /**
     * Set by the first startAdsIfReady call and never reset here, so the SDK is initialised at
     * most once per activity instance.
     */
    public final AtomicBoolean adsStarted = new AtomicBoolean(false);
    /**
     * Read by startAdsIfReady; while it is false, starting the ads does not load a banner.
     */
    public final AtomicBoolean layoutReady = new AtomicBoolean(false);
    public LinearLayout adContainer;
    public BannerAdView bannerAd;

    public final void startAdsIfReady() {
        // getAndSet checks and sets the flag in one atomic step, so if two paths call this, even
        // from different threads, only the first one passes.
        if (this.adsStarted.getAndSet(true)) {
            return;
        }
        MobileAds.initialize(this, new AdsInitListener());
        // If the layout is not ready yet, the banner is not loaded here, and this method will not
        // run its body again.
        if (this.layoutReady.get()) {
            loadBannerAd();
        }
    }

    /**
     * Builds a new banner each time it runs and adds it to bannerContainer, sized from the
     * container's measured width when it has one. Example: a container 1080 px wide at density 3.0
     * gives (int)(1080 / 3.0) = 360 dp.
     */
    public final void loadBannerAd() {
        BannerAdView bannerAdView = new BannerAdView(this);
        this.bannerAd = bannerAdView;
        bannerAdView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        // Ad width in dp; the screen width is used while the container is not laid out yet
        float containerWidth = this.bannerContainer.getWidth();
        this.bannerAd.setAdSize(AdSizeHelper.anchoredAdaptiveSize(this, (int) ((containerWidth == 0.0F ? displayMetrics.widthPixels : containerWidth) / displayMetrics.density)));
        this.bannerContainer.addView(this.bannerAd);
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder(1);
        AdRequestWrapper adRequestWrapper = new AdRequestWrapper(adRequestBuilder);
        this.bannerAd.loadAd(adRequestWrapper);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        Window window = getWindow();
        SurfaceColors surfaceColors = SurfaceColors.SURFACE_2;
        window.setStatusBarColor(surfaceColors.getColor(this));
        setContentView(R.layout.activity_main);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.parent), new DispatchFunction(2));
        new ConsentRequestParameters(this);
        MaterialToolbar materialToolbar = (MaterialToolbar) findViewById(R.id.toolbar);
        setSupportActionBar(materialToolbar);
        materialToolbar.setBackgroundColor(surfaceColors.getColor(this));
        getWindow().setStatusBarColor(surfaceColors.getColor(this));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            getWindow().setNavigationBarColor(surfaceColors.getColor(this));
        }
        this.bannerContainer = (FrameLayout) findViewById(R.id.adContainer);
        ((MaterialCardView) findViewById(R.id.nature)).setOnClickListener(new NavigationClickListener(this, 0));
        ((MaterialCardView) findViewById(R.id.abstractX)).setOnClickListener(new NavigationClickListener(this, 1));
        ((MaterialCardView) findViewById(R.id.tahiti)).setOnClickListener(new NavigationClickListener(this, 2));
        ((MaterialCardView) findViewById(R.id.kotor)).setOnClickListener(new NavigationClickListener(this, 3));
        ((MaterialButton) findViewById(R.id.btnOther)).setOnClickListener(new NavigationClickListener(this, 4));
        ((MaterialButton) findViewById(R.id.btnQuotes)).setOnClickListener(new NavigationClickListener(this, 5));
        ((MaterialButton) findViewById(R.id.privacy)).setOnClickListener(new NavigationClickListener(this, 6));
        ((MaterialButton) findViewById(R.id.btnShare)).setOnClickListener(new NavigationClickListener(this, 7));
        ((MaterialButton) findViewById(R.id.btnRate)).setOnClickListener(new NavigationClickListener(this, 8));
        Context applicationContext = getApplicationContext();
        // The consent helper is shared through a static field and built lazily; here it gets the
        // application context, so it does not keep this activity alive.
        if (ConsentHelper.instance == null) {
            ConsentHelper.instance = new ConsentHelper(applicationContext);
        }
        ConsentHelper consentHelper = ConsentHelper.instance;
        this.consentHelper = consentHelper;
        // Request the consent information, then start the ads once they are allowed
        ActivityEventHandler consentListener = new ActivityEventHandler(0, this);
        ConsentRequestParameters requestParameters = new ConsentRequestParameters(19);
        ConsentInfoStore consentInfoStore = consentHelper.infoStore;
        ConsentCallback consentCallback = new ConsentCallback(1, this, consentListener);
        ActivityEventHandler activityEventHandler = new ActivityEventHandler(2, consentListener);
        // The started flag is set under the store's lock before the parameters are stored and the
        // request is handed to the executor.
        synchronized (consentInfoStore.lock) {
            consentInfoStore.requestStarted = true;
        }
        consentInfoStore.requestParameters = requestParameters;
        // consentCallback and activityEventHandler go to a ConsentRequestTask, which runs on the
        // requester's executor rather than on this thread.
        ConsentRequester consentRequester = consentInfoStore.requester;
        ((Executor) consentRequester.executor).execute(new ConsentRequestTask(consentRequester, this, requestParameters, consentCallback, activityEventHandler, 0));
        // This check uses the consent already in the store, since the request above may not have
        // finished; if ads are not yet allowed, nothing starts here.
        if (this.consentHelper.infoStore.canRequestAds()) {
            startAdsIfReady();
        }
        // The listener receives the activity and is called on each global layout pass of the view
        // tree that holds the banner container.
        this.bannerContainer.getViewTreeObserver().addOnGlobalLayoutListener(new MainLayoutListener(this));
        ArrayList arrayList = new ArrayList<>();
        MobileAds.setRequestConfiguration(new TestDeviceConfigurer(arrayList));
        getOnBackPressedDispatcher().addCallback(new BackPressAdDialog(this));
    }

    @Override
    public final void onDestroy() {
        // The banner is destroyed before the activity's own teardown; pause and resume below
        // follow the same order as on the other screens.
        BannerAdController bannerAdView = this.bannerAd;
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        cc ccVar = this.nativeAdView;
        if (ccVar != null) {
            ccVar.e();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        BannerAdController bannerAdView = this.bannerAd;
        if (bannerAdView != null) {
            bannerAdView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        BannerAdController bannerAdView = this.bannerAd;
        if (bannerAdView != null) {
            bannerAdView.resume();
        }
    }
}
