/*
 * Forwards its stored values to kc.t_2.a inside a composition, always with flags from f1.t_2.E(1)
 * and regardless of the flags it receives.
 */
package lessonview;

import kotlin.Unit;

public final class SliderContent implements dj.f_2 {
    public final int count;
    public final float startFraction;
    public final float endFraction;
    public final long fillColor;
    public final long strokeColor;
    public final String label;
    public final long labelColor;
    public final float strokeWidth;

    /**
     * The trailing int is not stored; the values reach kc.t_2.a as count, the two fractions,
     * fillColor, strokeColor, label, labelColor and strokeWidth last.
     */
    public SliderContent(int count, float startFraction, float endFraction, long fillColor, long strokeColor, String label, long labelColor, float strokeWidth, int unused) {
        this.count = count;
        this.startFraction = startFraction;
        this.endFraction = endFraction;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.label = label;
        this.labelColor = labelColor;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public final Object l(Object composer, Object changed) {
        f1.s_2 composerImpl = (f1.s_2) composer;
        ((Number) changed).intValue();
        int changedFlags = f1.t_2.E(1);
        kc.t_2.a(this.count, startFraction, endFraction, fillColor, strokeColor, label, labelColor, strokeWidth, composerImpl, changedFlags);
        return Unit.INSTANCE;
    }
}
