/*
 * Places the three children of a bar: start at x 0, end flush with the right bound
 * p3.a_2.i(constraints), and center between them, clamped so it clears minStart and the end child.
 * Start and end are centered vertically in containerSize; the center child's y follows
 * layoutParams.b.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CenteredRowMeasure implements dj.d_2 {
    public final q2.d1_2 centerPlaceable;
    public final int containerSize;
    public final q2.d1_2 endPlaceable;
    public final long constraints;
    public final q2.r0_2 density;
    public final BarLayoutSpec layoutParams;
    public final q2.d1_2 startPlaceable;

    public CenteredRowMeasure(q2.d1_2 startPlaceable, int containerSize, q2.d1_2 centerPlaceable, q2.d1_2 endPlaceable, long constraints, q2.r0_2 density, BarLayoutSpec layoutParams, int changedFlags, int defaultFlags) {
        this.startPlaceable = startPlaceable;
        this.containerSize = containerSize;
        this.centerPlaceable = centerPlaceable;
        this.endPlaceable = endPlaceable;
        this.constraints = constraints;
        this.density = density;
        this.layoutParams = layoutParams;
    }

    @Override
    public final Object b(Object obj) {
        q2.c1_2 placementScope = (q2.c1_2) obj;
        q2.d1_2 start = this.startPlaceable;
        int startHeight = start.p;
        int height = this.containerSize;
        q2.c1_2.h(placementScope, start, 0, (height - startHeight) / 2);
        int minStart = Math.max(this.density.Z(BarDimens.c), start.o);
        q2.d1_2 end = this.endPlaceable;
        int endWidth = end.o;
        q2.d1_2 center = this.centerPlaceable;
        int centerWidth = center.o;
        long j = this.constraints;
        // The factor 1 + (-1.0f) is 0, so centerX starts at 0 and only the clamps below move it.
        int centerX = Math.round(((p3.a_2.i(j) - centerWidth) / 2.0f) * (1 + (-1.0f)));
        // keep the center slot clear of the start slot and the end slot
        if (centerX < minStart) {
            centerX += minStart - centerX;
        } else if (center.o + centerX > (p3.a_2.i(j) - endWidth) - 0) {
            // Example: bound 360, endWidth 48, center.o 100 and centerX 250 give 350 > 312, so
            // centerX drops to 212 and the center child ends where the end child begins.
            centerX += (((p3.a_2.i(j) - endWidth) - 0) - (center.o + centerX)) - 0;
        }
        h0.g_2 alignment = this.layoutParams.b;
        // h0.h_2.e centers the child, h0.h_2.d puts it at height - center.p, and any other
        // alignment uses y 0.
        q2.c1_2.h(placementScope, center, centerX, Intrinsics.areEqual(alignment, h0.h_2.e) ? (height - center.p) / 2 : Intrinsics.areEqual(alignment, h0.h_2.d) ? height - center.p : 0);
        q2.c1_2.h(placementScope, end, p3.a_2.i(j) - endWidth, (height - end.p) / 2);
        return Unit.INSTANCE;
    }
}
