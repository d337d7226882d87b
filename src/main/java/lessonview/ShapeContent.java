/*
 * Forwards count, both fractions and color to nk.g_2.b inside a composition.
 */
package lessonview;

import kotlin.Unit;

public final class ShapeContent implements dj.f_2 {
    public final int count;
    public final float startFraction;
    public final float endFraction;
    public final long color;
    public final int index;

    public ShapeContent(int count, float startFraction, float endFraction, long color, int index) {
        this.count = count;
        this.startFraction = startFraction;
        this.endFraction = endFraction;
        this.color = color;
        this.index = index;
    }

    @Override
    public final Object l(Object composer, Object changed) {
        f1.s_2 composerImpl = (f1.s_2) composer;
        ((Number) changed).intValue();
        // index is OR-ed with 1 before f1.t_2.E, so index 6 yields E(7) and index 7 stays 7; the
        // incoming flags are ignored after unboxing.
        int changedFlags = f1.t_2.E(index | 1);
        nk.g_2.b(count, startFraction, endFraction, color, composerImpl, changedFlags);
        return Unit.INSTANCE;
    }
}
