/*
 * Computes a rectangle one row tall, spanning from endFraction to startFraction of the canvas
 * width in row index below a header band, and passes color with its top-left point and size to
 * a0.j_2.l.
 */
package lessonview;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class TickMarkDrawer implements dj.d_2 {
    public final float startFraction;
    public final float endFraction;
    public final int index;
    public final long color;

    public TickMarkDrawer(float startFraction, float endFraction, int index, long color) {
        this.startFraction = startFraction;
        this.endFraction = endFraction;
        this.index = index;
        this.color = color;
    }

    @Override
    public final Object b(Object obj) {
        c2.d_2 drawScope = (c2.d_2) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        float start = startFraction;
        float end = endFraction;
        // The width is positive only when startFraction exceeds endFraction, and it is rounded up
        // to whole pixels.
        float barWidth = (float) Math.ceil(Float.intBitsToFloat((int) (drawScope.e() >> 32)) * (start - end));
        float headerHeight = Float.intBitsToFloat((int) (drawScope.e() >> 32)) * 0.16111112f;
        float rowHeight = (Float.intBitsToFloat((int) (drawScope.e() & 4294967295L)) - headerHeight) / 14.0f;
        // For width 1080, height 1574, index 2, end 0.25 and start 0.5: headerHeight 174,
        // rowHeight 100, top = 200 + 37 = 237, x = 270 and width 270.
        float top = (index * rowHeight) + ((headerHeight - rowHeight) / 2);
        long topLeft = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.e() >> 32)) * end) << 32) | (Float.floatToRawIntBits(top) & 4294967295L);
        long size = ((long) Float.floatToRawIntBits(barWidth) << 32) | (Float.floatToRawIntBits(rowHeight) & 4294967295L);
        a0.j_2.l(drawScope, color, topLeft, size, 120);
        return Unit.INSTANCE;
    }
}
