/*
 * Lists the wallpapers of one category in a two-column staggered grid, with pull-to-refresh and an
 * anchored banner ad. The category key and the toolbar title come from the "type" and "title"
 * extras of the launching intent. After the views, banner and refresh listener are set up,
 * onCreate starts a LoadTask with the activity; the refresh listener also gets the activity.
 * onResume refreshes the adapter, if one has been set, so the grid redraws each time the screen
 * comes back.
 */
package com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.activity;

import ads.AdRequestBuilder;
import ads.AdRequestWrapper;
import ads.AdSizeHelper;
import ads.BannerAdView;
import ads.BannerAdController;

import app.ui.handlers.CategoryRefreshListener;
import app.ui.handlers.ClickDispatcher;
import app.ui.handlers.DispatchFunction;
import app.ui.handlers.LoadTask;

import adapters.WallpaperAdapter;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.elevation.SurfaceColors;
import com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.R;

import java.util.ArrayList;

public class CategoryImageView extends AppCompatActivity {
    /**
     * Null if the activity was started with no intent or without a "type" extra.
     */
    public String category;
    public FrameLayout adContainer;
    public BannerAdView bannerAd;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Null until it is assigned; onResume checks for that before asking it to redraw.
     */
    public WallpaperAdapter wallpaperAdapter;
    public ArrayList wallpapers = new ArrayList<>();
    public RecyclerView wallpaperList;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_category_image_view);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.parent), new DispatchFunction(1));
        MaterialToolbar materialToolbar = (MaterialToolbar) findViewById(R.id.toolbar);
        setSupportActionBar(materialToolbar);
        materialToolbar.setNavigationOnClickListener(new ClickDispatcher(this, 1));
        SurfaceColors surfaceColors = SurfaceColors.SURFACE_2;
        materialToolbar.setBackgroundColor(surfaceColors.getColor(this));
        getWindow().setStatusBarColor(surfaceColors.getColor(this));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            getWindow().setNavigationBarColor(surfaceColors.getColor(this));
        }
        Intent intent = getIntent();
        // The title is applied only if an action bar exists; without an intent, the category stays
        // null and the title keeps its default.
        if (intent != null) {
            this.category = intent.getStringExtra("type");
            String stringExtra = intent.getStringExtra("title");
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(stringExtra);
            }
        }
        this.adContainer = (FrameLayout) findViewById(R.id.adContainer);
        BannerAdView bannerAdView = new BannerAdView(this);
        this.bannerAd = bannerAdView;
        bannerAdView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        // Ad width in dp; the screen width is used while the container is not laid out yet
        float containerWidth = this.adContainer.getWidth();
        // The container is not laid out yet, so the screen width decides: 1440 px at density 3.5
        // gives (int)(1440 / 3.5) = 411 dp.
        this.bannerAd.setAdSize(AdSizeHelper.anchoredAdaptiveSize(this, (int) ((containerWidth == 0.0F ? displayMetrics.widthPixels : containerWidth) / displayMetrics.density)));
        this.adContainer.addView(this.bannerAd);
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder(1);
        AdRequestWrapper adRequestWrapper = new AdRequestWrapper(adRequestBuilder);
        this.bannerAd.loadAd(adRequestWrapper);
        this.wallpaperList = (RecyclerView) findViewById(R.id.wallpaperList);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        this.wallpaperList.setLayoutManager(staggeredGridLayoutManager);
        this.refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        // The refresh spinner cycles through these four colours while a refresh runs.
        this.refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        this.refreshLayout.setOnRefreshListener(new CategoryRefreshListener(this));
        // Started last, so every view field of the activity is set before the task receives the
        // activity; the task takes no arguments.
        new LoadTask(0, this).execute(new Void[0]);
    }

    @Override
    public final void onDestroy() {
        BannerAdController bannerAdView = this.bannerAd;
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Same pairing as on the other screens: the banner pauses before the activity does and
        // resumes after it.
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
        // notifyDataSetChanged rebinds every visible item, so changes to the data made while the
        // activity was in the background appear on return.
        WallpaperAdapter wallpaperAdapter = this.wallpaperAdapter;
        if (wallpaperAdapter != null) {
            wallpaperAdapter.notifyDataSetChanged();
        }
    }
}
