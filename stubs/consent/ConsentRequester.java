// Stand-in for the consent SDK's request runner.
package consent;

public final class ConsentRequester {
    public final ConsentInfoStore store;
    public Object executor;

    public ConsentRequester(ConsentInfoStore store) {
        this.store = store;
    }
}
