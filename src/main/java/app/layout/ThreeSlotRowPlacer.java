/*
 * Placement callback built by SlotMeasurePolicy. It receives the placeables measured there
 * together with the SizeResult and positions them against the layout's max constraints. The first
 * three form a column centred in the width left after reserving the extra width. The fourth, when
 * present, sits at a side edge level with the centre slot.
 */
package app.layout;

import base.UnitValue;

import kotlin.jvm.internal.Intrinsics;
import measure.Placeable;
import measure.PlacementScope;
import unit.LayoutConstraints;

import kotlin.jvm.functions.Function1;
import sizing.SizeResult;

/**
 * Stacks the first three slots vertically, centred horizontally and shifted by the extra width
 * when the fourth slot is shown and the index is odd. The optional fourth slot sits at the
 * opposite edge, level with the centre slot.
 */
public final class ThreeSlotRowPlacer implements Function1<PlacementScope, UnitValue> {
    public final boolean $centered;
    public final Placeable $center;
    public final long $constraints;
    public final Placeable $leading;
    public final SizeResult $sizeInfo;
    public final Placeable $trailing;
    public final int selectedIndex;
    public final Placeable $bottom;

    public ThreeSlotRowPlacer(long constraints, SizeResult sizeInfo, boolean centered, int selectedIndex, Placeable leading, Placeable center, Placeable bottom, Placeable trailing) {
        this.$constraints = constraints;
        this.$sizeInfo = sizeInfo;
        this.$centered = centered;
        this.selectedIndex = selectedIndex;
        this.$leading = leading;
        this.$center = center;
        this.$bottom = bottom;
        this.$trailing = trailing;
    }

    @Override
    public final UnitValue invoke(PlacementScope scope) {
        PlacementScope layout = scope;
        Intrinsics.checkNotNullParameter(layout, "$this$layout");
        long constraints = this.$constraints;
        int width = LayoutConstraints.maxWidth(constraints) - this.$sizeInfo.extraWidth;
        // Horizontal shift is the extra width when the flag is on and the index is odd, otherwise
        // 0. With an extra width of 40, index 3 gives 40, while index 2 or -3 give 0, because -3 %
        // 2 is -1 in Java.
        int selectedIndex = this.$centered && this.selectedIndex % 2 == 1 ? this.$sizeInfo.extraWidth : 0;
        // Centres the column vertically with the leading height subtracted twice. This matches the
        // bottom slot only because both are measured at the side height. For example, max height
        // 600, side height 100 and centre height 200 give a top of 100.
        int top = (((LayoutConstraints.maxHeight(constraints) - this.$leading.height) - this.$center.height) - this.$leading.height) / 2;
        int left = ((width - this.$leading.width) / 2) + selectedIndex;
        PlacementScope.placeRelative(layout, this.$leading, left, top);
        PlacementScope.placeRelative(layout, this.$center, ((width - this.$center.width) / 2) + selectedIndex, this.$leading.measuredHeight() + top);
        int bottomTop = this.$leading.measuredHeight() + top + this.$center.measuredHeight();
        PlacementScope.placeRelative(layout, this.$bottom, left, bottomTop);
        Placeable trailing = this.$trailing;
        if (trailing != null) {
            // With no shift the fourth slot sits flush with the right edge, and with a shift it
            // goes to x = 0, so it takes the side the column moved away from.
            PlacementScope.placeRelative(layout, trailing, selectedIndex <= 0 ? LayoutConstraints.maxWidth(constraints) - this.$trailing.width : 0, this.$leading.measuredHeight() + top);
        }
        return UnitValue.INSTANCE;
    }
}
