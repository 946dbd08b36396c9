package startup;

/**
 * Called back once the ads SDK has started; nothing waits for it, because each screen loads its
 * banner on its own.
 */
public final class AdsInitListener implements Runnable {
    @Override
    public final void run() {
    }
}
