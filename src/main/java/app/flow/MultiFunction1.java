/*
 * Adapts one-argument callbacks to the two-argument `delegate`, with `kind` choosing how the
 * argument is split. Kind 0 passes an animation's current value and its velocity converted through
 * the shared converters. Every other kind unpacks a packed offset into two floats. Both paths
 * return Unit.
 */
package app.flow;

import kotlin.Unit;

public final class MultiFunction1 implements dj.d_2 {
    public final int kind;
    public final dj.f_2 delegate;

    public MultiFunction1(int kind, dj.f_2 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object b(Object value) {
        switch (this.kind) {
            case 0: {
                b2_2 converters = e_2.j;
                n_2 animation = (n_2) value;
                Object sourceValue = animation.e.getValue();
                Object velocityValue = converters.b.b(animation.f);
                this.delegate.l(sourceValue, velocityValue);
                return Unit.INSTANCE;
            }
            default: {
                z1.b_2 offset = (z1.b_2) value;
                // The packed long holds x's float bits in the high 32 bits and y's in the low 32
                // bits. For example, 0x3F800000_40000000 unpacks to x = 1.0 and y = 2.0.
                float x = Float.intBitsToFloat((int) (offset.a >> 32));
                float y = Float.intBitsToFloat((int) (offset.a & 0xffffffffL));
                this.delegate.l(Float.valueOf(x), Float.valueOf(y));
                return Unit.INSTANCE;
            }
        }
    }
}
