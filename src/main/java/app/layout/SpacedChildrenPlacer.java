/*
 * Places already measured children at x = 0, one below another, with their tops spread evenly from
 * 0 down to the max height minus the inset. Each child's top is floor((maxHeight - inset) / steps
 * * index), rounded to int.
 */
package app.layout;

import app.view.util.ViewUtils;

import java.util.ArrayList;

import base.UnitValue;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import flow.FlowCollectorImpl;
import measure.Placeable;
import measure.PlacementScope;
import unit.LayoutConstraints;

/**
 * Spaces [children] evenly down the available height, all at x = 0.
 */
public final class SpacedChildrenPlacer implements Function1<PlacementScope, UnitValue> {
    public final ArrayList<Placeable> children;
    public final long constraints;
    public final int inset;
    public final float steps;

    public SpacedChildrenPlacer(ArrayList<Placeable> children, long constraints, int inset, float steps) {
        this.children = children;
        this.constraints = constraints;
        this.inset = inset;
        this.steps = steps;
    }

    @Override // kotlin.jvm.functions.Function1
    public final UnitValue invoke(PlacementScope scope) {
        PlacementScope layout = scope;
        Intrinsics.checkNotNullParameter(layout, "$this$layout");
        ArrayList<Placeable> arrayList = children;
        int size = arrayList.size();
        int index = 0;
        int position = 0;
        while (index < size) {
            Placeable placeable = arrayList.get(index);
            index++;
            int next = position + 1;
            // Guards the running position against int overflow before it is used as a multiplier.
            if (position < 0) {
                ViewUtils.throwIndexOverflow();
                throw null;
            }
            // For example, with max height 1000, inset 161 and 3 steps, four children get tops of
            // 0, 279, 559 and 839. A single child has 1 step and sits at 0.
            PlacementScope.place(layout, placeable, 0, FlowCollectorImpl.roundToInt((float) Math.floor(((LayoutConstraints.maxHeight(constraints) - inset) / steps) * position)));
            position = next;
        }
        return UnitValue.INSTANCE;
    }
}
