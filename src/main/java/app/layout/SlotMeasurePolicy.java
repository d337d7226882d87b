/*
 * Measures three or four children at slot sizes supplied by a SizeCalculator and returns a layout
 * that fills the maximum constraints. Placement is left to ThreeSlotRowPlacer. The calculator
 * receives the max width and height once per measure pass. Its side sizes go to the first and
 * third children and its centre size to the second. The selected index is not read here and is
 * only forwarded to the placer.
 */
package app.layout;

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
 * MeasurePolicy for the action row: determines slot sizes and delegates placement to a [ThreeSlotRowPlacer].
 */
public final class SlotMeasurePolicy implements MeasurePolicy {
    public final boolean $hasFourthSlot;
    public final int $selectedIndex;
    public final SizeCalculator $sizeCalculator;

    public SlotMeasurePolicy(SizeCalculator sizeCalculator, boolean hasFourthSlot, int selectedIndex) {
        this.$sizeCalculator = sizeCalculator;
        this.$hasFourthSlot = hasFourthSlot;
        this.$selectedIndex = selectedIndex;
    }

    @Override
    public final MeasureResult measure(MeasureScope Layout, List<? extends Measurable> measurables, long constraints) {
        Intrinsics.checkNotNullParameter(Layout, "$this$Layout");
        Intrinsics.checkNotNullParameter(measurables, "measurables");
        SizeResult sizes = this.$sizeCalculator.calculate(LayoutConstraints.maxWidth(constraints), LayoutConstraints.maxHeight(constraints));
        // Each slot size is passed as both bounds, so the child gets exactly that size whatever
        // its content. At least three measurables are needed, or get throws
        // IndexOutOfBoundsException.
        Placeable top = measurables.get(0).measure(LayoutConstraints.create(sizes.sideWidth, sizes.sideWidth, sizes.sideHeight, sizes.sideHeight));
        Placeable center = measurables.get(1).measure(LayoutConstraints.create(sizes.centerWidth, sizes.centerWidth, sizes.centerHeight, sizes.centerHeight));
        Placeable bottom = measurables.get(2).measure(LayoutConstraints.create(sizes.sideWidth, sizes.sideWidth, sizes.sideHeight, sizes.sideHeight));
        Placeable fourth = null;
        if (this.$hasFourthSlot) {
            // The fourth child is measured only when the flag is set. It starts from the centre
            // slot constraints and takes the extra width through copy, so a fourth measurable must
            // exist in that case.
            fourth = measurables.get(3).measure(LayoutConstraints.copy(LayoutConstraints.create(sizes.centerWidth, sizes.centerWidth, sizes.centerHeight, sizes.centerHeight), sizes.extraWidth, sizes.extraWidth, 0, 0, 12));
        }
        int width = LayoutConstraints.maxWidth(constraints);
        int h = LayoutConstraints.maxHeight(constraints);
        // The fourth placeable is null when the flag is off, and the placer checks for null before
        // placing it. The same flag becomes the placer's centred switch.
        ThreeSlotRowPlacer placing = new ThreeSlotRowPlacer(constraints, sizes, this.$hasFourthSlot, this.$selectedIndex, top, center, bottom, fourth);
        // Layout size is the full max constraints, whatever sizes the children end up with.
        return Layout.layout(width, h, EmptyMap.INSTANCE, placing);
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
