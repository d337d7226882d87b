/*
 * Holds an enabled flag, an atomic pending reference that starts null, and a float progress state
 * that starts at 0.
 */
package app.support;

import app.state.FloatState;

import java.util.concurrent.atomic.AtomicReference;

public final class ProgressTracker {
    public final boolean enabled;
    public final AtomicReference pendingRef;
    public final FloatState progress;

    public ProgressTracker(boolean enabled) {
        this.enabled = enabled;
        this.pendingRef = new AtomicReference(null);
        this.progress = new FloatState(0.0f);
    }
}
