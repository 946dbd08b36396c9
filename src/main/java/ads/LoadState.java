/*
 * Mutable holder of load-related flags and counters with fixed starting values, which can be
 * snapshotted through the copy constructor.
 */
package ads;

import admodel.StateListener;

public final class LoadState {
    public boolean visible = false;
    public int index = -1;
    public int count = 0;
    public boolean flagged = false;
    public int mode = 1;
    public boolean pinned = false;
    public StateListener listener;

    public LoadState() {

    }

    /**
     * Copies all seven fields; the listener reference is shared with the source, not duplicated.
     */
    public LoadState(LoadState previous) {
        this.visible = previous.visible;
        this.index = previous.index;
        this.count = previous.count;
        this.flagged = previous.flagged;
        this.mode = previous.mode;
        this.listener = previous.listener;
        this.pinned = previous.pinned;
    }
}
