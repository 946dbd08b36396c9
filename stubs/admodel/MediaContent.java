// Compile-only stand-in for an ads SDK class that a library fragment in the sources names; members called and nothing more.
package admodel;

public interface MediaContent {
}
