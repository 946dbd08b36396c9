/*
 * Shows the saved favourites as a two-column staggered grid, with an anchored banner ad below.
 * onCreate first styles the toolbar and system bars, then builds and loads the banner. It then
 * reads every row of the favorite_master table into favoriteIds and chooses between the grid and
 * the empty message. The adapter is built only after favoriteIds has been filled, so it receives
 * the activity with the list already in place. The banner is paused, resumed and destroyed along
 * with the activity.
 */
package com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.activity;

import ads.AdRequestBuilder;
import ads.AdRequestWrapper;
import ads.AdSizeHelper;
import ads.BannerAdView;
import ads.BannerAdController;

import app.ui.handlers.ClickDispatcher;
import app.ui.handlers.DispatchFunction;
import app.ui.handlers.FavoriteAdapter;

import database.FavoriteDbHelper;

import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.elevation.SurfaceColors;
import com.google.android.material.textview.MaterialTextView;
import com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.R;

import java.util.ArrayList;

public class ActivityFavorite extends AppCompatActivity {
    public MaterialTextView emptyView;
    /**
     * Replaced as a whole in onCreate by the list read from the table, so anything holding the old
     * instance does not see the favourites.
     */
    public ArrayList favoriteIds = new ArrayList<>();
    /**
     * Created once in onCreate and used here only for the single read of the favourites table.
     */
    public FavoriteDbHelper dbHelper;
    public RecyclerView favoritesList;

    public FrameLayout adContainer;
    public BannerAdView bannerAd;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_favorite);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.parent), new DispatchFunction(0));
        MaterialToolbar materialToolbar = (MaterialToolbar) findViewById(R.id.toolbar);
        setSupportActionBar(materialToolbar);
        materialToolbar.setNavigationOnClickListener(new ClickDispatcher(this, 0));
        SurfaceColors surfaceColors = SurfaceColors.SURFACE_2;
        materialToolbar.setBackgroundColor(surfaceColors.getColor(this));
        getWindow().setStatusBarColor(surfaceColors.getColor(this));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            getWindow().setNavigationBarColor(surfaceColors.getColor(this));
        }
        this.dbHelper = new FavoriteDbHelper(this);
        this.emptyView = (MaterialTextView) findViewById(R.id.emptyView);
        this.favoritesList = (RecyclerView) findViewById(R.id.wallpaperList);
        this.adContainer = (FrameLayout) findViewById(R.id.adContainer);
        BannerAdView bannerAdView = new BannerAdView(this);
        this.bannerAd = bannerAdView;
        bannerAdView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        // Ad width in dp; the screen width is used while the container is not laid out yet
        float containerWidth = this.adContainer.getWidth();
        // Before layout the container width is 0, so a 1080 px wide screen at density 2.75 gives
        // (int)(1080 / 2.75) = 392 dp for the adaptive size.
        this.bannerAd.setAdSize(AdSizeHelper.anchoredAdaptiveSize(this, (int) ((containerWidth == 0.0F ? displayMetrics.widthPixels : containerWidth) / displayMetrics.density)));
        this.adContainer.addView(this.bannerAd);
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder(1);
        AdRequestWrapper adRequestWrapper = new AdRequestWrapper(adRequestBuilder);
        this.bannerAd.loadAd(adRequestWrapper);
        ArrayList list = new ArrayList<>();
        // Reads all columns of every row, with no filter or order; column 0 of each row is taken
        // as the favourite's id, in the order the database returns the rows.
        Cursor cursor = this.dbHelper.getReadableDatabase().query("favorite_master", null, null, null, null, null, null);
        // The loop is bounded by getCount, so each moveToNext lands on a valid row.
        for (int row = 0; row < cursor.getCount(); row++) {
            cursor.moveToNext();
            list.add(cursor.getString(0));
        }
        cursor.close();
        this.favoriteIds = list;
        Log.d("List", "" + this.favoriteIds.size());
        // With no favourites the empty view is shown and the method returns early, so the list
        // gets neither a layout manager nor an adapter.
        if (this.favoriteIds.isEmpty()) {
            this.emptyView.setVisibility(View.VISIBLE);
            return;
        }
        // A two-column vertical staggered grid.
        this.favoritesList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        this.favoritesList.setAdapter(new FavoriteAdapter(this));
        this.emptyView.setVisibility(View.GONE);
    }

    @Override
    public final void onDestroy() {
        // Each lifecycle hook forwards to the banner: it pauses before the activity pauses,
        // resumes after it resumes, and is destroyed before the activity's own teardown.
        BannerAdController bannerAdView = this.bannerAd;
        if (bannerAdView != null) {
            bannerAdView.destroy();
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
