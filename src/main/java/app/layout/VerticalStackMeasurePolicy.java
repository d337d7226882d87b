/*
 * Measures three or four children at sizes from a SizeCalculator and reports a layout as wide as
 * the max width and exactly as tall as the stacked content. VerticalSlotPlacer then places the
 * children. Unlike SlotMeasurePolicy, this policy copes with unbounded height by giving the
 * calculator the fallback height instead of the max height. The spacing state is read on each
 * measure pass, so its current value sets both the top padding and the height sum.
 */
package app.layout;

import runtime.IntState;

import java.util.List;

import measure.IntrinsicMeasureScope;
import measure.Measurable;
import measure.MeasurePolicy;
import measure.MeasureResult;
import measure.MeasureScope;
import measure.Placeable;

import collections.EmptyMap;

import kotlin.jvm.internal.Intrinsics;
import defaults.StringFormats;
import sizing.SizeCalculator;
import sizing.SizeResult;
import unit.LayoutConstraints;

/**
 * Measure policy for three (or four) children stacked vertically.
 * Slot sizes come from the SizeCalculator; the layout height is the sum of the stacked children and spacing.
 */
public final class VerticalStackMeasurePolicy implements MeasurePolicy {
    public final float $fallbackHeight;
    public final boolean $hasFourthChild;
    public final int $selectedIndex;
    public final SizeCalculator $sizeCalculator;
    public final IntState $spacing;

    public VerticalStackMeasurePolicy(float fallbackHeight, SizeCalculator sizeCalculator, boolean hasFourthChild, int selectedIndex, IntState spacing) {
        this.$fallbackHeight = fallbackHeight;
        this.$sizeCalculator = sizeCalculator;
        this.$hasFourthChild = hasFourthChild;
        this.$selectedIndex = selectedIndex;
        this.$spacing = spacing;
    }

    @Override
    public final MeasureResult measure(MeasureScope Layout, List<? extends Measurable> measurables, long constraints) {
        Intrinsics.checkNotNullParameter(Layout, "$this$Layout");
        Intrinsics.checkNotNullParameter(measurables, "measurables");
        // With bounded height the max height is used directly. Otherwise the fallback is truncated
        // to int, so 250.9 becomes 250.
        int h = LayoutConstraints.hasBoundedHeight(constraints) ? LayoutConstraints.maxHeight(constraints) : (int) this.$fallbackHeight;
        SizeResult sizes = this.$sizeCalculator.calculate(LayoutConstraints.maxWidth(constraints), h);
        // At least three measurables are required, and four when the fourth-child flag is set;
        // otherwise get throws IndexOutOfBoundsException.
        Placeable first = measurables.get(0).measure(LayoutConstraints.create(sizes.sideWidth, sizes.sideWidth, sizes.sideHeight, sizes.sideHeight));
        Placeable second = measurables.get(1).measure(LayoutConstraints.create(sizes.centerWidth, sizes.centerWidth, sizes.centerHeight, sizes.centerHeight));
        Placeable third = measurables.get(2).measure(LayoutConstraints.create(sizes.sideWidth, sizes.sideWidth, sizes.sideHeight, sizes.sideHeight));
        Placeable fourth = null;
        if (this.$hasFourthChild) {
            fourth = measurables.get(3).measure(LayoutConstraints.copy(LayoutConstraints.create(sizes.centerWidth, sizes.centerWidth, sizes.centerHeight, sizes.centerHeight), sizes.extraWidth, sizes.extraWidth, 0, 0, 12));
        }
        // Half the side height, truncated, so a side height of 75 gives 37.
        int bottomSpacing = (int) (sizes.sideHeight * 0.5d);
        int extraWidth = sizes.extraWidth;
        int availableWidth = LayoutConstraints.maxWidth(constraints) - extraWidth;
        // Follows the same odd-index rule as ThreeSlotRowPlacer: the shift applies only with a
        // fourth child and a positive odd index.
        int startOffset = this.$hasFourthChild && this.$selectedIndex % 2 == 1 ? extraWidth : 0;
        int g = this.$spacing.getIntValue();
        // For example, heights 75, 150 and 75 with spacing 10 and bottom spacing 37 give 357.
        // Because the placer subtracts the spacing and the padding again, the third child starts
        // directly under the second.
        int totalHeight = first.measuredHeight() + (g * 2) + bottomSpacing + second.measuredHeight() + third.measuredHeight();
        int width = LayoutConstraints.maxWidth(constraints);
        // The available width goes into the placer's height parameter and the spacing value
        // becomes its top padding.
        VerticalSlotPlacer placing = new VerticalSlotPlacer(startOffset, availableWidth, first, g, second, totalHeight, bottomSpacing, third, fourth, constraints);
        return Layout.layout(width, totalHeight, EmptyMap.INSTANCE, placing);
    }

    @Override // measure.MeasurePolicy
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, List<? extends Measurable> list, int size) {
        return StringFormats.maxIntrinsicHeight(this, scope, list, size);
    }

    @Override // measure.MeasurePolicy
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, List<? extends Measurable> list, int size) {
        return StringFormats.maxIntrinsicWidth(this, scope, list, size);
    }

    @Override // measure.MeasurePolicy
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, List<? extends Measurable> list, int size) {
        return StringFormats.minIntrinsicHeight(this, scope, list, size);
    }

    @Override // measure.MeasurePolicy
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, List<? extends Measurable> list, int size) {
        return StringFormats.minIntrinsicWidth(this, scope, list, size);
    }
}
