// Stand-in for the popup library's style holder.
package callback;

public final class DialogStyle {
}
