/*
 * Takes two boxed floats, pushes them into the horizontal and vertical parts of the drag state's
 * offset pair, and keeps x in the target box. Every value of kind runs the same steps.
 */
package app.ui2;

import kotlin.jvm.functions.Function2;
import jvm.FloatBox;
import lang.UnitValue;
import material.DragValues;
import material.OffsetPair;

public final class FloatPairLambda implements Function2 {
    public final int kind;
    public final DragValues state;
    public final FloatBox target;

    public FloatPairLambda(DragValues state, FloatBox target, int kind) {
        this.kind = kind;
        this.state = state;
        this.target = target;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        float x = (Float) p1;
        float y = (Float) p2;
        switch (this.kind) {
            case 0:
                OffsetPair observable = state.offsets;
                observable.horizontal.update(x);
                observable.vertical.update(y);
                // Only x is kept in the target box; y reaches only the vertical offset.
                target.value = x;
                return UnitValue.INSTANCE;
        }
        OffsetPair observable = state.offsets;
        observable.horizontal.update(x);
        observable.vertical.update(y);
        target.value = x;
        return UnitValue.INSTANCE;
    }
}
