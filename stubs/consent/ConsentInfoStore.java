// Stand-in for the consent SDK's consent information.
package consent;

/**
 * Consent and privacy-option states share one lock; the request task copies the preset answers in,
 * and both readers take the lock too.
 */
public final class ConsentInfoStore {
    public static final int CONSENT_UNKNOWN = 0;
    public static final int CONSENT_NOT_REQUIRED = 1;
    public static final int CONSENT_REQUIRED = 2;
    public static final int CONSENT_OBTAINED = 3;
    public static final int PRIVACY_UNKNOWN = 1;
    public static final int PRIVACY_NOT_REQUIRED = 2;
    public static final int PRIVACY_REQUIRED = 3;

    public final Object lock = new Object();
    public boolean requestStarted;
    public ConsentRequestParameters requestParameters;
    public final ConsentRequester requester = new ConsentRequester(this);
    public int consentStatus = CONSENT_UNKNOWN;
    public int privacyStatus = PRIVACY_UNKNOWN;
    // What the next request answers: consent obtained and no privacy options, unless set otherwise
    public int answerConsent = CONSENT_OBTAINED;
    public int answerPrivacy = PRIVACY_NOT_REQUIRED;
    public int formsShown;

    public final boolean canRequestAds() {
        synchronized (lock) {
            return consentStatus == CONSENT_NOT_REQUIRED || consentStatus == CONSENT_OBTAINED;
        }
    }

    public final int privacyOptionsStatus() {
        synchronized (lock) {
            return privacyStatus;
        }
    }
}
