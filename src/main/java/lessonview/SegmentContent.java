/*
 * Forwards its stored grid settings to w9.s_2.b inside a composition, always with flags from
 * f1.t_2.E(1).
 */
package lessonview;

import kotlin.Unit;

public final class SegmentContent implements dj.f_2 {
    public final a2.g_2 style;
    public final int count;
    public final a2.n_2 gridStyle;
    public final boolean showLine;
    public final long lineColor;

    public SegmentContent(a2.g_2 style, int count, a2.n_2 gridStyle, boolean showLine, long lineColor, int unused) {
        this.style = style;
        this.count = count;
        this.gridStyle = gridStyle;
        this.showLine = showLine;
        this.lineColor = lineColor;
    }

    @Override
    public final Object l(Object composer, Object changed) {
        f1.s_2 composerImpl = (f1.s_2) composer;
        ((Number) changed).intValue();
        // The incoming flags are only unboxed: a non-Number argument throws ClassCastException,
        // and otherwise the value is dropped.
        int changedFlags = f1.t_2.E(1);
        w9.s_2.b(this.style, count, gridStyle, showLine, lineColor, composerImpl, changedFlags);
        return Unit.INSTANCE;
    }
}
