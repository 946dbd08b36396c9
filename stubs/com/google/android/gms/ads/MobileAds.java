// Stand-in for the ads SDK's entry point (the SDK is not served here): no network, no real ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

public final class MobileAds {
    // How many times the SDK was started, and the last request configuration set
    public static final AtomicInteger starts = new AtomicInteger();
    public static Object requestConfiguration;

    /**
     * Starts the SDK and tells the listener on the main thread that it is ready.
     */
    public static void initialize(Context context, Runnable listener) {
        starts.incrementAndGet();
        new Handler(Looper.getMainLooper()).post(listener);
    }

    public static void setRequestConfiguration(Object configuration) {
        requestConfiguration = configuration;
    }
}
