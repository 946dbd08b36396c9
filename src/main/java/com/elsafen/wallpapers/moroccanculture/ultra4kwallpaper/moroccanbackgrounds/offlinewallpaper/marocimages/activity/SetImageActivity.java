/*
 * Full-screen viewer for a list of asset images: a ViewPager2 with peeking, scaled neighbour
 * pages, a preview image, and buttons to favourite, share and apply the current image as
 * wallpaper. onCreate reads the path list and the start position from the intent and sets
 * currentImage and the favourite icon. It then builds the pager around that position. Both Glide
 * loaders read the image at currentPosition from the app's assets, so that index must be up to
 * date before either is called. setWallpaper works from the wallpaperBitmap field and does nothing
 * while it is null.
 */
package com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.activity;

import ads.AdRequestBuilder;
import ads.AdRequestWrapper;
import ads.AdSizeHelper;
import ads.BannerAdView;
import ads.BannerAdController;

import logging.ToastLogger;

import wallpaper.WallpaperCompat;

import adapters.ImagePagerAdapter;

import database.FavoriteDbHelper;

import app.ui.handlers.BitmapLoadListener;
import app.ui.handlers.DispatchFunction;
import app.ui.handlers.ImageTargetHolder;
import app.ui.handlers.ImageToolbarClickListener;
import app.ui.handlers.PageChangeListener;
import app.ui.handlers.ScalePageTransformer;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.R;

import java.io.IOException;
import java.util.ArrayList;

public class SetImageActivity extends AppCompatActivity {
    /**
     * Index into imagePaths of the image on display; both loaders read from it.
     */
    public int currentPosition;
    /**
     * Read only by setWallpaper, which returns silently while this is null.
     */
    public Bitmap wallpaperBitmap;
    public ArrayList imagePaths;
    public String currentImage;
    public ImageView previewImage;
    public ViewPager2 imagePager;
    public MaterialButton shareButton;
    public MaterialButton favoriteButton;
    public MaterialButton applyButton;
    public FavoriteDbHelper dbHelper;
    public BannerAdView bannerAd;
    public FrameLayout adContainer;

    /**
     * The argument is not part of the path; it goes to BitmapLoadListener, and the image loaded is
     * always the one at currentPosition. AUTOMATIC lets Glide choose how to disk-cache the asset.
     */
    public final void loadBitmap(int i) {
        RequestManager requestManager = Glide.with(this);
        RequestBuilder<Bitmap> request = requestManager.asBitmap()
                .load(Uri.parse("file:///android_asset/" + (String) this.imagePaths.get(this.currentPosition))).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        request.into(new BitmapLoadListener(this, i));
    }

    /**
     * Cross-fades in a centre-cropped bitmap of the current asset and hands it to an
     * ImageTargetHolder; no disk cache strategy is set, so Glide's default applies.
     */
    public final void loadCurrentImage() {
        RequestManager requestManager = Glide.with(this);
        RequestBuilder<Bitmap> request = requestManager.asBitmap()
                .load(Uri.parse("file:///android_asset/" + (String) this.imagePaths.get(this.currentPosition)));
        BitmapTransitionOptions transitionFactoryBuilder = BitmapTransitionOptions.withCrossFade();
        RequestBuilder<Bitmap> withTransition = request.transition(transitionFactoryBuilder);
        CenterCrop imageTransformOptions = new CenterCrop();
        RequestBuilder<Bitmap> styledRequest = withTransition.apply(new RequestOptions().transform(imageTransformOptions));
        styledRequest.into(new ImageTargetHolder(1, this));
    }

    /**
     * From Android N on, the argument is passed to WallpaperCompat along with the bitmap; below N
     * it is ignored and WallpaperManager.setBitmap sets the single wallpaper. Only IOException is
     * caught, so the "Success!" message is logged whenever the call returns normally.
     */
    public final void setWallpaper(int i) {
        try {
            Bitmap bitmap = this.wallpaperBitmap;
            if (bitmap == null) {
                return;
            }
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                WallpaperCompat.setBitmap(wallpaperManager, bitmap, i);
            } else {
                wallpaperManager.setBitmap(bitmap);
            }
            ToastLogger.log(2, "Success!");
        } catch (IOException e) {
            e.printStackTrace();
            ToastLogger.log(4, "Failed!");
        }
    }

    /**
     * Reads currentImage, so callers must update that first; the button shows baseline_favorite_24
     * when the database lists the image, and favorite_img otherwise.
     */
    public final void updateFavoriteIcon() {
        FavoriteDbHelper favoriteDbHelper = this.dbHelper;
        if (favoriteDbHelper.isFavorite(this.currentImage)) {
            this.favoriteButton.setIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.baseline_favorite_24, null));
        } else {
            this.favoriteButton.setIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.favorite_img, null));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        // The layout-no-limits flag is cleared and then added again. Together with the flag of
        // the full-screen layout, this lets the content draw under transparent system bars.
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Colour 0 is fully transparent, so the image shows through both system bars.
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        setContentView(R.layout.activity_set_image);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.toolbarContainer), new DispatchFunction(4));
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.parent), new DispatchFunction(5));
        Toolbar toolbar = (MaterialToolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new ImageToolbarClickListener(this, 0));
        this.adContainer = (FrameLayout) findViewById(R.id.adContainer);
        BannerAdView bannerAdView = new BannerAdView(this);
        this.bannerAd = bannerAdView;
        bannerAdView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        // Unlike the other screens, the banner width is fixed at 360 dp instead of being measured.
        this.bannerAd.setAdSize(AdSizeHelper.anchoredAdaptiveSize(this, 360));
        this.adContainer.addView(this.bannerAd);
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder(1);
        AdRequestWrapper adRequestWrapper = new AdRequestWrapper(adRequestBuilder);
        this.bannerAd.loadAd(adRequestWrapper);
        this.dbHelper = new FavoriteDbHelper(this);
        this.previewImage = (ImageView) findViewById(R.id.previewImage);
        this.imagePager = (ViewPager2) findViewById(R.id.imagePager);
        this.favoriteButton = (MaterialButton) findViewById(R.id.btnFavorite);
        this.shareButton = (MaterialButton) findViewById(R.id.wallpaperShare);
        this.applyButton = (MaterialButton) findViewById(R.id.btnApply);
        this.imagePaths = getIntent().getStringArrayListExtra("imageList");
        // The position defaults to 0 and must be a valid index into the list, since get below
        // reads it at once.
        this.currentPosition = getIntent().getIntExtra("position", 0);
        ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(this, this.imagePaths);
        this.currentImage = (String) this.imagePaths.get(this.currentPosition);
        // currentImage is set just above, so the icon matches the start image before the pager is
        // shown.
        updateFavoriteIcon();
        this.imagePager.setAdapter(imagePagerAdapter);
        this.imagePager.setClipToPadding(false);
        this.imagePager.setClipChildren(false);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Side padding lets the neighbouring pages peek in
        int i = displayMetrics.widthPixels / 7;
        this.imagePager.setPadding(i, 0, i, 40);
        // Keeps up to three pages on each side of the current one built, so neighbours are ready
        // as they slide in.
        this.imagePager.setOffscreenPageLimit(3);
        // Passing false jumps to the start page without a scroll animation.
        this.imagePager.setCurrentItem(this.currentPosition, false);
        loadCurrentImage();
        // Child 0 of the ViewPager2 is its internal RecyclerView. This turns off its
        // overscroll glow.
        this.imagePager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Transformers run in the order they are added: first a 40 px margin between pages, then
        // the scaling.
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        compositePageTransformer.addTransformer(new MarginPageTransformer(40));
        compositePageTransformer.addTransformer(new ScalePageTransformer());
        this.imagePager.setPageTransformer(compositePageTransformer);
        // Registered after the pager is fully configured; page changes from here on reach
        // PageChangeListener together with the activity.
        this.imagePager.registerOnPageChangeCallback(new PageChangeListener(this));
        // The navigation icon and the three buttons each get an ImageToolbarClickListener with the
        // activity and their own index, 0 to 3.
        this.favoriteButton.setOnClickListener(new ImageToolbarClickListener(this, 1));
        this.applyButton.setOnClickListener(new ImageToolbarClickListener(this, 2));
        this.shareButton.setOnClickListener(new ImageToolbarClickListener(this, 3));
    }

    @Override
    public final void onDestroy() {
        // The banner follows the activity lifecycle: it is destroyed before teardown, paused
        // before the activity pauses and resumed after it resumes.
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
