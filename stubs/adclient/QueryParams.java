// Compile-only stand-in for an ads SDK class that a library fragment in the sources names; members called and nothing more.
package adclient;

import java.util.TreeMap;

public final class QueryParams {
    public String query;
    public String pubId;
    public String appVersion;
    public TreeMap<String, String> extraParams;
}
