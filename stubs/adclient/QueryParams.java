// Compile-only stand-in for an ads SDK class that a first-commit library fragment names; members called and nothing more.
package adclient;

public final class QueryParams {
    public Object query;
    public Object pubId;
    public Object appVersion;
    public Object extraParams;
}
