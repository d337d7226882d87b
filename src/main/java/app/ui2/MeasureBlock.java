/*
 * Places one measured item into a PlacementArea in a way chosen by kind. Kinds 1 and 2 use x and y
 * as the item's position. Kind 0 and any other value treat x and y as a container size and center
 * the item inside it.
 */
package app.ui2;

import flow.FlowCollectorImpl;
import kotlin.jvm.functions.Function1;
import lang.UnitValue;
import layout.MeasuredItem;
import layout.PlacementArea;

public final class MeasureBlock implements Function1 {
    /**
     * Values other than 0, 1 and 2 behave like kind 0.
     */
    public final int kind;
    public final int x;
    public final MeasuredItem placeable;
    public final int y;

    public MeasureBlock(int x, MeasuredItem placeable, int y, int kind) {
        this.kind = kind;
        this.x = x;
        this.placeable = placeable;
        this.y = y;
    }

    @Override
    public Object invoke(Object scope) {
        switch (this.kind) {
            case 0: {
                PlacementArea region = (PlacementArea) scope;
                MeasuredItem placeable = this.placeable;
                // Each offset is half the leftover space, rounded to whole pixels. For example, a
                // box 100 wide with an item 40 wide gives (100 - 40) / 2 = 30. If the item is
                // larger than the box, the offset turns negative and the item overhangs both sides
                // equally.
                PlacementArea.place(region, placeable, FlowCollectorImpl.roundToInt((this.x - placeable.width) / 2.0F), FlowCollectorImpl.roundToInt((this.y - placeable.height) / 2.0F));
                return UnitValue.INSTANCE;
            }
            case 1: {
                PlacementArea region = (PlacementArea) scope;
                MeasuredItem placeable = this.placeable;
                // Here x and y are taken as the item's direct position within the area.
                PlacementArea.place(region, placeable, this.x, this.y);
                return UnitValue.INSTANCE;
            }
            case 2: {
                PlacementArea region = (PlacementArea) scope;
                MeasuredItem placeable = this.placeable;
                PlacementArea.place(region, placeable, this.x, this.y);
                return UnitValue.INSTANCE;
            }
            default: {
                PlacementArea region = (PlacementArea) scope;
                MeasuredItem placeable = this.placeable;
                PlacementArea.place(region, placeable, FlowCollectorImpl.roundToInt((this.x - placeable.width) / 2.0F), FlowCollectorImpl.roundToInt((this.y - placeable.height) / 2.0F));
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * This constructor sets the same four fields as the first one, with placeable as the first
     * argument, so call sites pick a constructor by argument order.
     */
    public MeasureBlock(MeasuredItem placeable, int x, int y, int kind) {
        this.kind = kind;
        this.placeable = placeable;
        this.x = x;
        this.y = y;
    }
}
