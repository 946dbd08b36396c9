// Stand-in for the ads SDK's request builder.
package ads;

public final class AdRequestBuilder {
    public final int kind;

    public AdRequestBuilder(int kind) {
        this.kind = kind;
    }
}
