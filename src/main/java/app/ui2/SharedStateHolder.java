package app.ui2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import placeholders.EmptyLambda;

/** Holds an observable state slot that starts out empty. */
public final class SharedStateHolder {
    public final MutableState state;

    public SharedStateHolder() {
        new EmptyLambda();
        // The state starts at null, so readers must handle null until a value is set.
        this.state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }
}
