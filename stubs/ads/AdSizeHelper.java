// Stand-in for the ads SDK's banner size: an anchored adaptive banner of the given width.
package ads;

import android.content.Context;

public final class AdSizeHelper {
    public final int widthDp;
    public final int heightDp;

    public AdSizeHelper(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    // About a seventh of the width, between 50 and 90 dp, as anchored banners are sized
    public static AdSizeHelper anchoredAdaptiveSize(Context context, int widthDp) {
        return new AdSizeHelper(widthDp, Math.max(50, Math.min(90, widthDp / 7)));
    }
}
