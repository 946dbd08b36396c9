package com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages;

import startup.AdsInitListener;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.color.DynamicColors;
import com.kongzue.dialogx.interfaces.BaseDialog;

public class MyApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        // Dynamic colors are applied before any activity starts, so every activity created later
        // picks up the wallpaper-based palette where the device supports it.
        DynamicColors.applyToActivitiesIfAvailable(this);
        // The popup tips show over the activity on top
        BaseDialog.init(this);
        // Start the Mobile Ads SDK
        MobileAds.initialize(this, new AdsInitListener());
    }
}
