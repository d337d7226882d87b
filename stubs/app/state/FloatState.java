// Stand-in: Compose's MutableFloatState under a renamed name, built as the compiled code builds it;
// it holds a real snapshot float state.
package app.state;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class FloatState {
    public final MutableFloatState state;

    public FloatState(float value) {
        this.state = PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }
}
