// Stand-in for the popup library's tip types: turns a tip value into the state DispatchTask shows.
package types;

public final class TipTypes {
    public static final int NONE = 1;
    public static final int SUCCESS = 2;
    public static final int WARNING = 3;
    public static final int ERROR = 4;

    /**
     * 0 is the progress ring; 1, 2 and 3 are the success, warning and error marks.
     */
    public static int ordinal(int value) {
        switch (value) {
            case SUCCESS:
                return 1;
            case WARNING:
                return 2;
            case ERROR:
                return 3;
            default:
                return 0;
        }
    }
}
