/*
 * Placement callback built by VerticalStackMeasurePolicy, using the placeables and spacings
 * computed there. The first two children stack downward from the top padding, centred in the width
 * passed as $height and moved right by the start offset. The third is positioned upward from the
 * total height. The fourth, if non-null, goes to an edge level with the second.
 */
package app.layout;

import base.UnitValue;

import kotlin.jvm.internal.Intrinsics;
import measure.Placeable;
import measure.PlacementScope;
import unit.LayoutConstraints;

import kotlin.jvm.functions.Function1;

/**
 * Places the stacked children: the first and second from the top, the third from the bottom,
 * and the optional fourth at the edge opposite the start offset, level with the second.
 */
public final class VerticalSlotPlacer implements Function1<PlacementScope, UnitValue> {
    public final Placeable $first;
    public final Placeable $fourth;
    /**
     * Receives the available width from the measure policy and is used only to centre children
     * horizontally.
     */
    public final int $height;
    public final Placeable $second;
    public final int $spacing;
    public final int $startOffset;
    public final Placeable $third;
    public final int $topPadding;
    public final int $totalHeight;
    public final long $constraints;

    public VerticalSlotPlacer(int startOffset, int height, Placeable first, int topPadding, Placeable second, int totalHeight, int spacing, Placeable third, Placeable fourth, long constraints) {
        $startOffset = startOffset;
        $height = height;
        $first = first;
        $topPadding = topPadding;
        $second = second;
        $totalHeight = totalHeight;
        $spacing = spacing;
        $third = third;
        $fourth = fourth;
        $constraints = constraints;
    }

    @Override
    public final UnitValue invoke(PlacementScope scope) {
        PlacementScope layout = scope;
        Intrinsics.checkNotNullParameter(layout, "$this$layout");
        int left = ((this.$height - this.$first.width) / 2) + this.$startOffset;
        int top = this.$topPadding;
        PlacementScope.placeRelative(layout, this.$first, left, top);
        PlacementScope.placeRelative(layout, this.$second, ((this.$height - this.$second.width) / 2) + this.$startOffset, this.$first.measuredHeight() + top);
        // The third child's top is counted back from the total height by its own height, the
        // spacing and the top padding. For example, total 500, third height 100, spacing 50 and
        // padding 20 give 330.
        int thirdTop = this.$totalHeight - (this.$third.measuredHeight() + this.$spacing) - top;
        PlacementScope.placeRelative(layout, this.$third, left, thirdTop);
        Placeable fourth = this.$fourth;
        if (fourth != null) {
            // A positive start offset sends the fourth child to x = 0; otherwise it sits flush
            // with the right edge of the max width.
            PlacementScope.placeRelative(layout, fourth, this.$startOffset > 0 ? 0 : LayoutConstraints.maxWidth(this.$constraints) - this.$fourth.width, this.$first.measuredHeight() + top);
        }
        return UnitValue.INSTANCE;
    }
}
