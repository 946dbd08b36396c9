// Stand-in for the consent SDK's request parameters (the SDK is not served here).
package consent;

import android.app.Activity;

public final class ConsentRequestParameters {
    public final Activity activity;
    public final int flags;

    public ConsentRequestParameters(Activity activity) {
        this.activity = activity;
        this.flags = 0;
    }

    public ConsentRequestParameters(int flags) {
        this.activity = null;
        this.flags = flags;
    }
}
