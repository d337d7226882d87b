/*
 * Measures children for one of two fixed arrangements and returns a layout the size of the maximum
 * constraints. The measured placeables go to a placer callback, which positions them later during
 * placement. Mode 0 measures the first child with the incoming constraints and centres it through
 * ModeSwitchPlacer. Every other mode sizes all children from one side length and lets
 * SpacedChildrenPlacer stack them. All intrinsic queries go to StringFormats, with this policy
 * passed along.
 */
package app.layout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import measure.IntrinsicMeasureScope;
import measure.Measurable;
import measure.MeasurePolicy;
import measure.MeasureResult;
import measure.MeasureScope;
import measure.Placeable;

import collections.CollectionsKt;
import collections.EmptyMap;

import kotlin.jvm.internal.Intrinsics;
import defaults.StringFormats;
import unit.LayoutConstraints;

/**
 * Measure policy with two modes.
 *
 * 0) Measures the first child and centres it horizontally at the top.
 * Any other mode) Measures every child at a fixed height derived from the width and spaces them evenly down the layout.
 */
public final class PlacementPolicy implements MeasurePolicy {
    public static final PlacementPolicy DEFAULT = new PlacementPolicy(0);
    public final int mode;

    public PlacementPolicy(int mode) {
        this.mode = mode;
    }

    @Override
    public final MeasureResult measure(MeasureScope Layout, List<? extends Measurable> measurables, long constraints) {
        switch (mode) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(Layout, "$this$Layout");
                    Intrinsics.checkNotNullParameter(measurables, "measurables");
                    // Only the first measurable is used. An empty list makes get(0) throw
                    // IndexOutOfBoundsException, and any further children are neither measured nor
                    // placed.
                    Placeable placeable = measurables.get(0).measure(constraints);
                    int width = LayoutConstraints.maxWidth(constraints);
                    int height = LayoutConstraints.maxHeight(constraints);
                    ModeSwitchPlacer placer = new ModeSwitchPlacer(constraints, placeable);
                    // No alignment lines are reported. The placer captures the constraints so it
                    // can compute the centring offset when placement runs.
                    return Layout.layout(width, height, EmptyMap.INSTANCE, placer);
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(Layout, "$this$Layout");
                    Intrinsics.checkNotNullParameter(measurables, "measurables");
                    // Side length of each child is the max width scaled by 0.16111112 and
                    // truncated, so a width of 1000 gives 161.
                    int width = (int) (LayoutConstraints.maxWidth(constraints) * 0.16111112F);
                    ArrayList<Placeable> placed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(measurables, 10));
                    Iterator<? extends Measurable> iterator = measurables.iterator();
                    while (iterator.hasNext()) {
                        // Each child is measured with constraints copied from the incoming ones,
                        // carrying the side length computed above.
                        placed.add(iterator.next().measure(LayoutConstraints.copy(constraints, 0, 0, width, width, 3)));
                    }
                    // Counts the gaps between children and is at least 1, so the placer never
                    // divides by zero. Four children give 3 steps, while one child or none give 1.
                    float steps = Math.max(placed.size() - 1, 1);
                    int layoutWidth = LayoutConstraints.maxWidth(constraints);
                    int height = LayoutConstraints.maxHeight(constraints);
                    // The side length is passed as the placer's inset, so the last child's top
                    // lands one side length above the bottom and its square ends at the max
                    // height.
                    SpacedChildrenPlacer placer = new SpacedChildrenPlacer(placed, constraints, width, steps);
                    return Layout.layout(layoutWidth, height, EmptyMap.INSTANCE, placer);
                }
        }
    }

    @Override // measure.MeasurePolicy
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, List<? extends Measurable> list, int size) {
        int mode = this.mode;
        // The delegation is the same in every mode, so intrinsic sizes do not depend on mode.
        return StringFormats.minIntrinsicWidth(this, scope, list, size);
    }

    @Override // measure.MeasurePolicy
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, List<? extends Measurable> list, int size) {
        int mode = this.mode;
        return StringFormats.maxIntrinsicWidth(this, scope, list, size);
    }

    @Override // measure.MeasurePolicy
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, List<? extends Measurable> list, int size) {
        int mode = this.mode;
        return StringFormats.minIntrinsicHeight(this, scope, list, size);
    }

    @Override // measure.MeasurePolicy
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, List<? extends Measurable> list, int size) {
        int mode = this.mode;
        return StringFormats.maxIntrinsicHeight(this, scope, list, size);
    }
}
