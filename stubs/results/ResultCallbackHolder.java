// Stand-in for the consent SDK's request parameters (the SDK is not served here).
package results;

import android.app.Activity;

public final class ResultCallbackHolder {
    public final Activity activity;
    public final int flags;

    public ResultCallbackHolder(Activity activity) {
        this.activity = activity;
        this.flags = 0;
    }

    public ResultCallbackHolder(int flags) {
        this.activity = null;
        this.flags = flags;
    }
}
