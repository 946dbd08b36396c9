package consent;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the page the view was given in place and opens every other link outside the app.
 */
public final class ExternalLinkWebClient extends WebViewClient {
    // 1 serves the privacy policy page.
    public final int kind;
    public final Activity activity;

    public ExternalLinkWebClient(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.equals(view.getUrl())) {
            return false;
        }
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        return true;
    }
}
