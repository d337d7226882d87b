/*
 * A lambda whose b method does one of five unrelated jobs chosen by kind: kinds 0 and 2 place rows
 * of children, kind 1 records a state read with its nesting depth, kind 3 places a horizontally
 * scrolled child, and any other kind binds three values to a statement. first, second and third
 * hold kind-specific objects that b casts back, so each instance must be built with the types its
 * case expects; sharedInt is the one int each case needs.
 */
package app.ui2;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class MeasureLambdaTask implements dj.d_2 {
    /**
     * The three four-argument constructors fix kind at 0, 3 and 2; only the five-argument
     * constructor can select kind 1 or the default case.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int sharedInt;

    /**
     * Argument order: i becomes sharedInt and i2 becomes kind.
     */
    public MeasureLambdaTask(int i, int i2, Object obj, Object obj2, Object obj3) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.sharedInt = i;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.kind) {
            case 0:
                ArrayList rows = (ArrayList) this.first;
                q2.r0_2 density = (q2.r0_2) this.third;
                float spacing = LayoutDimens.c;
                ArrayList rowOffsets = (ArrayList) this.second;
                q2.c1_2 placementScope = (q2.c1_2) obj;
                int size = rows.size();
                for (int i = 0; i < size; i++) {
                    List list = (List) rows.get(i);
                    int size2 = list.size();
                    int[] widths = new int[size2];
                    for (int i2 = 0; i2 < size2; i2++) {
                        int gap = 0;
                        // Each child whose index is below a6.m.W(list) gets density.Z(spacing)
                        // added to its widths entry, so the gap sits after that child.
                        if (i2 < a6.m.W(list)) {
                            gap = density.Z(spacing);
                        }
                        widths[i2] = ((q2.d1_2) list.get(i2)).o + gap;
                    }
                    h0.p_2 arrangement = h0.h_2.b;
                    int[] positions = new int[size2];
                    // arrangement.d receives sharedInt, the padded widths and the layout direction
                    // and fills positions, which the next loop reads as each child's x; the y is
                    // the row's entry in rowOffsets, so rowOffsets needs at least one entry per
                    // row.
                    arrangement.d(density, this.sharedInt, widths, density.getLayoutDirection(), positions);
                    int size3 = list.size();
                    for (int i4 = 0; i4 < size3; i4++) {
                        q2.c1_2.f(placementScope, (q2.d1_2) list.get(i4), positions[i4], ((Number) rowOffsets.get(i)).intValue());
                    }
                }
                break;
            case 1:
                f1.f0_2 derivedState = (f1.f0_2) this.first;
                n1.e_2 nestedDepth = (n1.e_2) this.second;
                x.b0_2 dependencies = (x.b0_2) this.third;
                // A derived state that reads itself would depend on its own value, so this fails
                // at once instead of recording the read.
                if (obj == derivedState) {
                    throw new IllegalStateException("A derived state calculation cannot read itself");
                }
                if (obj instanceof r1.v_2) {
                    // Keeps the smallest depth seen for each r1.v_2 read; a missing entry counts
                    // as Integer.MAX_VALUE, so the first read stores depth. Example: nestedDepth.a
                    // 5 and sharedInt 2 give 3, and an existing 1 stays 1.
                    int depth = nestedDepth.a - this.sharedInt;
                    int index = dependencies.d(obj);
                    int current = Integer.MAX_VALUE;
                    if (index >= 0) {
                        current = dependencies.c[index];
                    }
                    dependencies.g(Math.min(depth, current), obj);
                    break;
                }
                break;
            case 2:
                q2.d1_2[] placeables = (q2.d1_2[]) this.first;
                h0.f1_2 rowPolicy = (h0.f1_2) this.second;
                int[] xPositions = (int[]) this.third;
                q2.c1_2 placementScope2 = (q2.c1_2) obj;
                int length = placeables.length;
                int i7 = 0;
                int i8 = 0;
                // i7 and i8 advance together, so xPositions[k] is the x of placeables[k] and
                // xPositions must be at least as long as placeables; a null entry fails
                // checkNotNull.
                while (i7 < length) {
                    int next = i7 + 1;
                    q2.d1_2 placeable = placeables[i7];
                    Intrinsics.checkNotNull(placeable);
                    Object parentData = placeable.z();
                    h0.d1_2 rowData = parentData instanceof h0.d1_2 ? (h0.d1_2) parentData : null;
                    h0.c_2 crossAlignment = rowData != null ? rowData.c : null;
                    // A child whose parent data is an h0.d1_2 with a non-null c aligns itself
                    // within sharedInt; otherwise rowPolicy.b gives the y from placeable.p and
                    // sharedInt.
                    int y = crossAlignment != null ? crossAlignment.e(this.sharedInt, p3.m.Ltr, placeable) : rowPolicy.b.a(placeable.p, this.sharedInt);
                    q2.c1_2.f(placementScope2, placeable, xPositions[i8], y);
                    i8++;
                    i7 = next;
                }
                break;
            case 3:
                n0.a0_2 scrollState = (n0.a0_2) this.first;
                q2.r0_2 measureScope = (q2.r0_2) this.third;
                q2.d1_2 placeable2 = (q2.d1_2) this.second;
                q2.c1_2 placementScope3 = (q2.c1_2) obj;
                int cursorOffset = scrollState.b;
                n0.w0_2 scrollerPosition = scrollState.a;
                n0.y0_2 layoutResult = (n0.y0_2) scrollState.d.a();
                z1.c_2 cursorRect = n0.f0_2.h(placementScope3, cursorOffset, scrollState.c, layoutResult != null ? layoutResult.a : null, measureScope.getLayoutDirection() == p3.m.Rtl, placeable2.o);
                int width = placeable2.o;
                e0.p1_2 orientation = e0.p1_2.Horizontal;
                // scrollerPosition.a gets the cursor rectangle, sharedInt and width before the
                // offset is read on the next line, and the child is then placed shifted left by
                // the rounded value of scrollerPosition.a.g().
                scrollerPosition.a(orientation, cursorRect, this.sharedInt, width);
                q2.c1_2.h(placementScope3, placeable2, Math.round(-scrollerPosition.a.g()), 0);
                break;
            default:
                Number number = (Integer) this.first;
                Number number2 = (Integer) this.second;
                wf.g_2 queries = (wf.g_2) this.third;
                ma.i_2 statement = (ma.i_2) obj;
                Intrinsics.checkNotNullParameter(statement, "$this$execute");
                Long second = null;
                Long first;
                // Null Integers bind as null; slots 0 and 1 take first and second widened to long
                // and slot 2 takes sharedInt, so the three parameters are filled in this order.
                if (number != null) {
                    int intValue = number.intValue();
                    ((vk.c_2) queries.b).getClass();
                    first = (long) intValue;
                } else {
                    first = null;
                }
                statement.a(0, first);
                if (number2 != null) {
                    int intValue2 = number2.intValue();
                    ((vk.c_2) queries.b).getClass();
                    second = (long) intValue2;
                }
                statement.a(1, second);
                ((vk.c_2) queries.b).getClass();
                statement.a(2, (long) this.sharedInt);
                break;
        }
        return Unit.INSTANCE;
    }

    public MeasureLambdaTask(ArrayList rows, q2.r0_2 density, int i, ArrayList rowOffsets) {
        this.kind = 0;
        float unusedSpacing = LayoutDimens.a;
        this.first = rows;
        this.third = density;
        this.sharedInt = i;
        this.second = rowOffsets;
    }

    public MeasureLambdaTask(n0.a0_2 scrollState, q2.r0_2 measureScope, q2.d1_2 placeable, int i) {
        this.kind = 3;
        this.first = scrollState;
        this.third = measureScope;
        this.second = placeable;
        this.sharedInt = i;
    }

    public MeasureLambdaTask(q2.d1_2[] placeables, h0.f1_2 rowPolicy, int i, int[] xPositions) {
        this.kind = 2;
        this.first = placeables;
        this.second = rowPolicy;
        this.sharedInt = i;
        this.third = xPositions;
    }
}
