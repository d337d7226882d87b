/*
 * Computes a header height and a row boundary from the canvas size and passes them with style and
 * gridStyle to a0.j_2.h. When showLine is set, it also calls a0.j_2.i with lineColor for a
 * horizontal segment across the full width at that boundary.
 */
package lessonview;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class GridLineDrawer implements dj.d_2 {
    public final int count;
    public final a2.g_2 style;
    public final a2.n_2 gridStyle;
    public final boolean showLine;
    public final long lineColor;

    public GridLineDrawer(int count, a2.g_2 style, a2.n_2 gridStyle, boolean showLine, long lineColor) {
        this.count = count;
        this.style = style;
        this.gridStyle = gridStyle;
        this.showLine = showLine;
        this.lineColor = lineColor;
    }

    @Override
    public final Object b(Object obj) {
        c2.d_2 drawScope = (c2.d_2) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        float width = Float.intBitsToFloat((int) (drawScope.e() >> 32));
        float height = Float.intBitsToFloat((int) (drawScope.e() & 4294967295L));
        // 0.16111112 is 174 / 1080, the same ratio BarLabelDrawer and TickMarkDrawer use; for
        // width 1080, height 1574 and count 3, headerHeight is 174 and rows is floor(1400 / 14 *
        // 3) = 300.
        float headerHeight = 0.16111112f * width;
        int rows = (int) (float) Math.floor((height - headerHeight) / 14.0f * this.count);
        // Unlike the line endpoints, these two arguments pack truncated ints rather than float
        // bits: (0, rows) and (width, headerHeight).
        a0.j_2.h(drawScope, this.style, 0L, (long) 0 << 32 | rows & 4294967295L, (long) (int) width << 32 | (int) headerHeight & 4294967295L, 0.0f, this.gridStyle, 0, 870);
        if (this.showLine) {
            float lineY = rows;
            long start = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(lineY) & 4294967295L);
            long end = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(lineY) & 4294967295L);
            a0.j_2.i(drawScope, this.lineColor, start, end, 0.0f, 0, 504);
        }
        return Unit.INSTANCE;
    }
}
