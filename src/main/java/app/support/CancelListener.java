/*
 * Cancellation callback with two behaviours picked by kind: kind 0 clears the selection and
 * deletion previews on a page's field state, and any other kind cancels a task.
 */
package app.support;

import android.os.CancellationSignal;

import app.coroutines.CancellableTask;
import app.selection.PageData;
import app.util.LegacyFieldState;
import app.workdb.MeasurePolicy;

public final class CancelListener implements CancellationSignal.OnCancelListener {
    public final int kind;
    public final Object target;

    public CancelListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel() {
        // Kind 0 expects a PageData target and every other kind a CancellableTask, so a target of
        // the wrong type fails at the cast.
        switch (this.kind) {
            case 0:
                PageData pageData = (PageData) this.target;
                // A null page or a null field state is skipped without error; the field is read
                // again before the second reset, so each reset uses the state present at that
                // moment.
                if (pageData != null) {
                    LegacyFieldState fieldState = pageData.fieldState;
                    if (fieldState != null) {
                        fieldState.setSelectionPreview(MeasurePolicy.ZERO);
                    }
                    LegacyFieldState currentState = pageData.fieldState;
                    if (currentState != null) {
                        currentState.setDeletionPreview(MeasurePolicy.ZERO);
                    }
                    break;
                }
                break;
            default:
                ((CancellableTask) this.target).cancel(null);
                break;
        }
    }
}
