/*
 * A standalone LifecycleOwner whose refresh moves its registry straight to RESUMED.
 * DispatchFollowUp makes a fresh one each time before it applies a tip's state.
 */
package app.dialog.popup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * A lifecycle of its own for the popup's helpers.
 */
public final class LifecycleHolder implements LifecycleOwner {
    public final LifecycleRegistry registry = new LifecycleRegistry(this);

    public final void refresh() {
        // LifecycleRegistry expects the main thread. From its initial state it passes through
        // CREATED and STARTED on the way, dispatching each event.
        this.registry.setCurrentState(Lifecycle.State.RESUMED);
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.registry;
    }
}
