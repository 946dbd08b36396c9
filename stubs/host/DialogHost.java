// Stand-in for the popup library's host callback.
package host;

public interface DialogHost {
    void handle(int value);
}
