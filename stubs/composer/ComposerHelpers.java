// Stand-in: Compose's mutableStateOf under a renamed name; the state it returns is a real snapshot
// state with structural equality.
package composer;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function1;

public final class ComposerHelpers {
    private ComposerHelpers() {}

    public static ObservableState createStateHolder(Object value) {
        MutableState state = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
        return new ObservableState() {
            @Override public Object getValue() { return state.getValue(); }
            @Override public void setValue(Object value) { state.setValue(value); }
            @Override public Object component1() { return state.component1(); }
            @Override public Function1 component2() { return state.component2(); }
        };
    }
}
