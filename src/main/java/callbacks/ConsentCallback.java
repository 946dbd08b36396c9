/*
 * The success side of a consent information update. When the update succeeds, it asks
 * ConsentHelper to load and, if required, show the consent form over the activity, passing the
 * listener on.
 */
package callbacks;

import android.app.Activity;

import consent.ConsentHelper;
import consent.ConsentRequestTask;

public final class ConsentCallback implements ConsentRequestTask.SuccessListener {
    // 1 loads and shows the consent form when the new consent information requires it.
    public final int kind;
    public final Activity activity;
    public final ConsentHelper.FormListener listener;

    public ConsentCallback(int kind, Activity activity, ConsentHelper.FormListener listener) {
        this.kind = kind;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        // Whether a form appears is decided inside ConsentHelper; this only passes the activity
        // and listener through.
        ConsentHelper.loadAndShowFormIfRequired(this.activity, this.listener);
    }
}
