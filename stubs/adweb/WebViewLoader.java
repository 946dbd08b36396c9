// Compile-only stand-in for an ads SDK class that a library fragment in the sources names; members called and nothing more.
package adweb;

import adclient.QueryParams;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.v5;

import java.util.concurrent.Future;

public final class WebViewLoader {
    public Context context;
    public WebView webView;
    public v5 signals;
    public Future signalsFuture;
    public QueryParams queryParams;

    public final String baseUrl() {
        return "";
    }
}
