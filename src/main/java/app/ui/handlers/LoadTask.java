/*
 * Runs one of two background jobs chosen by kind, with owner as the object each job reads and
 * fills. Kind 0 rebuilds the category activity's wallpaper list from its assets folder off the
 * main thread, then shuffles it and installs a new WallpaperAdapter. Other kinds wait briefly for
 * the loader's signals, build a query from its parameters and load it into its WebView. AsyncTask
 * runs onPreExecute, doInBackground and onPostExecute in that order.
 */
package app.ui.handlers;

import adapters.WallpaperAdapter;
import adclient.QueryParams;
import adlog.AdLogger;
import adweb.WebViewLoader;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.webkit.WebView;

import callback.ItemCallback;

import com.google.android.gms.internal.ads.v5;
import com.google.android.gms.internal.ads.w5;
import com.google.android.gms.internal.ads.w8;
import com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.activity.CategoryImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class LoadTask extends AsyncTask {
    // 0 loads a category's wallpaper list, any other value builds and loads an ad URL.
    public final int kind;
    public final Object owner;

    public LoadTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        switch (this.kind) {
            case 0:
                try {
                    CategoryImageView categoryActivity = (CategoryImageView) this.owner;
                    String str = categoryActivity.category;
                    // An empty folder gives an empty list; each name is prefixed with the
                    // category, so category nature and file a.jpg give nature/a.jpg. A listing
                    // failure is rethrown as a RuntimeException.
                    List asList = Arrays.asList(categoryActivity.getAssets().list(str));
                    ArrayList arrayList = new ArrayList();
                    for (int i = 0; i < asList.size(); i++) {
                        arrayList.add(str + "/" + asList.get(i));
                    }
                    // The list is replaced rather than filled in place, so the list cleared in
                    // onPreExecute is dropped.
                    categoryActivity.wallpapers = arrayList;
                    return null;
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            default:
                WebViewLoader loader = (WebViewLoader) this.owner;
                try {
                    // Waits at most 1000 ms; on interruption, failure or timeout the error is
                    // logged and signals keeps its earlier value.
                    loader.signals = (v5) loader.signalsFuture.get(1000L, TimeUnit.MILLISECONDS);
                } catch (InterruptedException | ExecutionException e2) {
                    AdLogger.report("", e2);
                } catch (TimeoutException e3) {
                    AdLogger.report("", e3);
                }
                Uri.Builder builder = new Uri.Builder();
                builder.scheme("https://").appendEncodedPath((String) w8.d.s());
                QueryParams params = loader.queryParams;
                builder.appendQueryParameter("query", params.query);
                builder.appendQueryParameter("pubId", params.pubId);
                builder.appendQueryParameter("mappver", params.appVersion);
                TreeMap<String, String> treeMap = params.extraParams;
                // Extra parameters follow query, pubId and mappver in sorted key order, since they
                // come from a TreeMap: extras b=2 and a=1 are appended as a=1 then b=2.
                for (String str2 : treeMap.keySet()) {
                    builder.appendQueryParameter(str2, treeMap.get(str2));
                }
                Uri build = builder.build();
                v5 signals = loader.signals;
                // Without signals the URL is used as built; if processing with them throws, the
                // error is logged and the unprocessed URL is kept.
                if (signals != null) {
                    try {
                        Context context = loader.context;
                        build = v5.d(build, signals.b.b(context));
                    } catch (w5 e4) {
                        AdLogger.report("Unable to process ad data", e4);
                    }
                }
                // Only the encoded query is kept, placed after # behind baseUrl(); the scheme and
                // path built above do not appear in the result.
                return loader.baseUrl() + "#" + build.getEncodedQuery();
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        switch (this.kind) {
            case 0:
                super.onPostExecute((Void) obj);
                CategoryImageView categoryActivity = (CategoryImageView) this.owner;
                Collections.shuffle(categoryActivity.wallpapers);
                // The same shuffled list is passed to both the adapter and ItemCallback.
                WallpaperAdapter wallpaperAdapter = new WallpaperAdapter(categoryActivity, categoryActivity.wallpapers, new ItemCallback(categoryActivity, categoryActivity.wallpapers, 12, false));
                categoryActivity.wallpaperAdapter = wallpaperAdapter;
                categoryActivity.wallpaperList.setAdapter(wallpaperAdapter);
                return;
            default:
                String str = (String) obj;
                WebViewLoader loader = (WebViewLoader) this.owner;
                WebView webView = loader.webView;
                // Nothing is loaded if the WebView is gone or no URL was produced.
                if (webView == null || str == null) {
                    return;
                } else {
                    webView.loadUrl(str);
                    return;
                }
        }
    }

    @Override
    public final void onPreExecute() {
        switch (this.kind) {
            // Runs on the main thread before doInBackground, emptying the current list so a reload
            // starts from nothing.
            case 0:
                super.onPreExecute();
                ((CategoryImageView) this.owner).wallpapers.clear();
                return;
            default:
                super.onPreExecute();
                return;
        }
    }
}
