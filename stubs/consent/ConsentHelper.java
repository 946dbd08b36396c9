// Stand-in for the consent SDK's entry point (the SDK is not served here): no network, no real
// form; it keeps the consent state and answers through the listeners it is given.
package consent;

import android.app.Activity;
import android.content.Context;

import java.util.concurrent.Executors;

public final class ConsentHelper {
    public static ConsentHelper instance;
    public final ConsentInfoStore infoStore = new ConsentInfoStore();

    public interface FormListener {
        void onFormDismissed(String error);
    }

    public ConsentHelper(Context context) {
        infoStore.requester.executor = Executors.newSingleThreadExecutor();
    }

    /**
     * Shows the consent form only while consent is required; the user's answer gives consent.
     */
    public static void loadAndShowFormIfRequired(Activity activity, FormListener listener) {
        ConsentInfoStore store = instance.infoStore;
        synchronized (store.lock) {
            if (store.consentStatus == ConsentInfoStore.CONSENT_REQUIRED) {
                store.formsShown++;
                store.consentStatus = ConsentInfoStore.CONSENT_OBTAINED;
            }
        }
        listener.onFormDismissed(null);
    }

    public static void showPrivacyOptionsForm(Activity activity, FormListener listener) {
        ConsentInfoStore store = instance.infoStore;
        if (store.privacyOptionsStatus() != ConsentInfoStore.PRIVACY_REQUIRED) {
            listener.onFormDismissed("Privacy options form is not required.");
            return;
        }
        synchronized (store.lock) {
            store.formsShown++;
        }
        listener.onFormDismissed(null);
    }
}
