// Stand-in for the ads SDK's banner view: keeps its unit id and the requests it was asked to load.
package ads;

import android.content.Context;

public final class BannerAdView extends BannerAdController {
    public String adUnitId;
    public int loads;

    public BannerAdView(Context context) {
        super(context);
    }

    public final void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public final void loadAd(AdRequestWrapper request) {
        this.loads++;
    }
}
