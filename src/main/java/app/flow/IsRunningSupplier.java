/*
 * Function0 over a TransitionHolder. Code 0 reports whether the transition is still active, and
 * any other code returns the holder's value.
 */
package app.flow;

public final class IsRunningSupplier implements kotlin.jvm.functions.Function0 {
    public final int operation;
    public final TransitionHolder holder;

    public IsRunningSupplier(TransitionHolder holder, int operation) {
        this.operation = operation;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (this.operation) {
            case 0:
                TransitionHolder finished = this.holder;
                composition.RecordHolder record;
                // Returns TRUE unless all three hold: current equals target, the start-time record
                // still holds Long.MIN_VALUE, and no seek is in progress. If any one of them
                // fails, the result stays TRUE.
                return Boolean.valueOf(!(runtime.Checks.areEqual(finished.current.getValue(), finished.target())
                        && ((composition.StateRecord) snapshots.SnapshotAccess.readable((record = finished.startTime).firstRecord, record)).startTime == Long.MIN_VALUE
                        && !((Boolean) finished.seeking.getValue()).booleanValue()));
            default:
                return this.holder.value();
        }
    }
}
