// Stand-in for the consent SDK's consent-information request: it answers from the store's set
// answer and calls the success listener back on the main thread.
package consent;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Copies the store's preset answers into its two states under the lock, then posts the success
 * callback to the main looper.
 */
public final class ConsentRequestTask implements Runnable {
    public interface SuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface FailureListener {
        void onConsentInfoUpdateFailure(String error);
    }

    public final ConsentRequester requester;
    public final Activity activity;
    public final ConsentRequestParameters parameters;
    public final SuccessListener success;
    public final FailureListener failure;
    public final int kind;

    public ConsentRequestTask(ConsentRequester requester, Activity activity, ConsentRequestParameters parameters,
                              SuccessListener success, FailureListener failure, int kind) {
        this.requester = requester;
        this.activity = activity;
        this.parameters = parameters;
        this.success = success;
        this.failure = failure;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ConsentInfoStore store = requester.store;
        synchronized (store.lock) {
            store.consentStatus = store.answerConsent;
            store.privacyStatus = store.answerPrivacy;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                success.onConsentInfoUpdateSuccess();
            }
        });
    }
}
