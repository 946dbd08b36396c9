// Stand-in for the ads SDK's banner view base: keeps the banner's size and state, shows no ad.
package ads;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerAdController extends FrameLayout {
    public AdSizeHelper adSize;
    public boolean paused;
    public boolean destroyed;

    public BannerAdController(Context context) {
        super(context);
    }

    public final void setAdSize(AdSizeHelper size) {
        this.adSize = size;
    }

    public final void pause() {
        this.paused = true;
    }

    public final void resume() {
        this.paused = false;
    }

    public final void destroy() {
        this.destroyed = true;
    }
}
