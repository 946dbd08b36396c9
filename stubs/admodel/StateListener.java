// Compile-only stand-in for an ads SDK class that a first-commit library fragment names; members called and nothing more.
package admodel;

public interface StateListener {
}
