/*
 * Wraps one release step chosen by kind and guarded by active. Kind 0 disposes a tracked node,
 * kind 1 runs a stored action, and any other kind sends Unit to the holder's current flow when
 * that flow is not null. When active is false, every branch does nothing and still returns Unit.
 */
package app.ui2;

import kotlin.Unit;

public final class DisposableAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final boolean active;
    /**
     * Its expected type depends on kind, and the cast in release runs even when active is false,
     * so a mismatch throws ClassCastException either way.
     */
    public final Object target;

    public DisposableAction(boolean active, Object target, int kind) {
        this.kind = kind;
        this.active = active;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object release() {
        switch (this.kind) {
            case 0:
                tracking.TrackedNode node = (tracking.TrackedNode) this.target;
                if (this.active) {
                    tracking.TrackedNode.dispose(node);
                }
                return Unit.INSTANCE;
            case 1:
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.target;
                if (this.active) {
                    action.release();
                }
                return Unit.INSTANCE;
            default:
                lifecycle.LifecycleHolder holder = ((lifecycle.LifecycleHolder) this.target);
                boolean active = this.active;
                Unit done = Unit.INSTANCE;
                if (active) {
                    channels.FlowHolder flow = holder.currentFlow();
                    if (flow != null)
                        ((channels.FlowCollectorBase)flow).send(done);
                }
                return done;
        }
    }
}
