/*
 * Places up to nine measured items inside a box of the given width and height. When the measurable
 * box holds an item, that item is placed between its expanded and minimized horizontal alignments
 * using fraction, and the row items sit just below it. Otherwise the row items sit at a vertical
 * offset read from the spec and scaled by density. In both branches the footer goes at the bottom,
 * endItem and topItem are centered vertically above the footer, and the row runs rightward from
 * endItem.
 */
package app.ui2;

import flow.FlowCollectorImpl;
import kotlin.jvm.functions.Function1;
import interp.Interpolation;
import jvm.ValueBox;
import lang.UnitValue;
import layout.MeasureContext;
import layout.MeasuredItem;
import layout.PlacementArea;
import material.LayoutTokens;
import unit.ConstraintsHolder;

public final class ColumnLayoutBlock implements Function1 {
    /**
     * A non-null value here selects the first placement branch and is then used as the floating
     * item.
     */
    public final ValueBox measurable;
    public final LayoutSpec measureScope;
    public final int spacing;
    public final MeasureContext placeable;
    public final int width;
    public final int height;
    public final MeasuredItem startItem;
    public final MeasuredItem centerItem;
    public final MeasuredItem endItem;
    public final MeasuredItem topItem;
    public final MeasuredItem bottomItem;
    public final MeasuredItem gapItem;
    public final MeasuredItem headerItem;
    public final MeasuredItem footerItem;
    public final float fraction;

    /**
     * The flags parameter is accepted but not stored.
     */
    public ColumnLayoutBlock(ValueBox measurable, LayoutSpec measureScope, int flags, int spacing, MeasureContext placeable, int width, int height, MeasuredItem startItem, MeasuredItem centerItem, MeasuredItem endItem, MeasuredItem topItem, MeasuredItem bottomItem, MeasuredItem gapItem, MeasuredItem headerItem, MeasuredItem footerItem, float fraction) {
        this.measurable = measurable;
        this.measureScope = measureScope;
        this.spacing = spacing;
        this.placeable = placeable;
        this.width = width;
        this.height = height;
        this.startItem = startItem;
        this.centerItem = centerItem;
        this.endItem = endItem;
        this.topItem = topItem;
        this.bottomItem = bottomItem;
        this.gapItem = gapItem;
        this.headerItem = headerItem;
        this.footerItem = footerItem;
        this.fraction = fraction;
    }

    @Override
    public Object invoke(Object scopeArg) {
        PlacementArea scope = (PlacementArea) scopeArg;
        // This value is read only to choose the branch. The first branch reads the box again and
        // casts the value to MeasuredItem.
        Object current = this.measurable.value;
        LayoutSpec measureScope = this.measureScope;
        MeasureContext placeable = this.placeable;
        int width = this.width;
        int height = this.height;
        MeasuredItem startItem = this.startItem;
        MeasuredItem centerItem = this.centerItem;
        MeasuredItem endItem = this.endItem;
        MeasuredItem topItem = this.topItem;
        MeasuredItem bottomItem = this.bottomItem;
        MeasuredItem gapItem = this.gapItem;
        MeasuredItem headerItem = this.headerItem;
        MeasuredItem footerItem = this.footerItem;
        if (current != null) {
            int spacing = this.spacing;
            // Despite its name, startX is a vertical value: the spec's padding converted to
            // pixels, plus spacing. It is one endpoint of the floating item's y.
            int startX = placeable.roundToPx(measureScope.padding) + spacing;
            MeasuredItem item = (MeasuredItem) this.measurable.value;
            // endX is also vertical: the row items are placed at the floating item's height plus
            // spacing, so they start below it.
            int endX = item.height + spacing;
            ConstraintsHolder direction = placeable.getLayoutDirection();
            AttachedAlignment alignment = measureScope.position;
            PlacementArea.place(scope, headerItem, 0, 0);
            // contentHeight excludes the footer. For example, height 100 and footer height 20 give
            // 80, so a 30-pixel-tall endItem is centered at round(50 / 2) = 25.
            int contentHeight = height - (footerItem != null ? footerItem.height : 0);
            if (endItem != null) {
                // The (1 + 0.0F) factor equals 1, so this is plain vertical centering within
                // contentHeight.
                PlacementArea.placeRelative(scope, endItem, 0, Math.round((1 + 0.0F) * ((contentHeight - endItem.height) / 2.0F)));
            }
            float toRTLSign = this.fraction;
            // The floating item's y blends between padding + spacing and spacing, using fraction
            // as the weight.
            int endX2 = Interpolation.lerp(startX, toRTLSign, spacing);
            int y1;
            // y1 is a horizontal lead-in added to both aligned x values. It is endItem's width in
            // Ltr and topItem's width in any other direction.
            if (direction == ConstraintsHolder.Ltr) {
                y1 = endItem != null ? endItem.width : 0;
            } else {
                y1 = topItem != null ? topItem.width : 0;
            }
            float token = LayoutTokens.baseValue;
            // The space available for alignment is the full width minus the endItem and topItem
            // widths. The expanded alignment positions item.width inside that space for the
            // current direction, and y1 shifts the result.
            int expandedX = alignment.expandedAlignment.align(item.width, width - (endItem != null ? endItem.width : 0) - (topItem != null ? topItem.width : 0), direction) + y1;
            if (!(alignment instanceof AttachedAlignment)) {
                throw new IllegalArgumentException("Unknown position: " + alignment);
            }
            // The x value blends the expanded and minimized aligned positions by fraction. The y
            // value is the blended endX2 computed above.
            PlacementArea.place(scope, item,
                    Interpolation.lerp(expandedX, toRTLSign,
                    alignment.minimizedAlignment.align(item.width, width - (endItem != null ? endItem.width : 0) - (topItem != null ? topItem.width : 0), direction) + y1), endX2);
            if (bottomItem != null) {
                // bottomItem starts right after endItem's width, at the row's y.
                PlacementArea.placeRelative(scope, bottomItem, endItem != null ? endItem.width : 0, endX);
            }
            // rowStart is the x just past endItem and bottomItem. startItem and centerItem share
            // this origin, so they overlap.
            int rowStart = (endItem != null ? endItem.width : 0) + (bottomItem != null ? bottomItem.width : 0);
            PlacementArea.placeRelative(scope, startItem, rowStart, endX);
            if (centerItem != null) {
                PlacementArea.placeRelative(scope, centerItem, rowStart, endX);
            }
            if (gapItem != null) {
                // gapItem is right-aligned against topItem: its x is the width minus topItem's
                // width minus its own width.
                PlacementArea.placeRelative(scope, gapItem, width - (topItem != null ? topItem.width : 0) - gapItem.width, endX);
            }
            if (topItem != null) {
                // topItem sits flush with the right edge and is centered vertically within
                // contentHeight.
                PlacementArea.placeRelative(scope, topItem, width - topItem.width, Math.round((1 + 0.0F) * ((contentHeight - topItem.height) / 2.0F)));
            }
            if (footerItem != null) {
                // The footer starts at contentHeight, so its bottom edge meets height.
                PlacementArea.placeRelative(scope, footerItem, 0, contentHeight);
            }
        } else {
            float density = placeable.getDensity();
            // The header goes at the packed offset 0L, which is the area's origin.
            PlacementArea.placeAtOffset(scope, headerItem, 0L);
            int contentHeight = height - (footerItem != null ? footerItem.height : 0);
            // Row items use the spec offset's current value multiplied by density and rounded to
            // whole pixels as their y.
            int top = FlowCollectorImpl.roundToInt(measureScope.offset.current() * density);
            if (endItem != null) {
                PlacementArea.placeRelative(scope, endItem, 0, Math.round((1 + 0.0F) * ((contentHeight - endItem.height) / 2.0F)));
            }
            if (bottomItem != null) {
                PlacementArea.placeRelative(scope, bottomItem, endItem != null ? endItem.width : 0, top);
            }
            int rowStart = (endItem != null ? endItem.width : 0) + (bottomItem != null ? bottomItem.width : 0);
            PlacementArea.placeRelative(scope, startItem, rowStart, top);
            if (centerItem != null) {
                PlacementArea.placeRelative(scope, centerItem, rowStart, top);
            }
            if (gapItem != null) {
                PlacementArea.placeRelative(scope, gapItem, width - (topItem != null ? topItem.width : 0) - gapItem.width, top);
            }
            if (topItem != null) {
                PlacementArea.placeRelative(scope, topItem, width - topItem.width, Math.round((1 + 0.0F) * ((contentHeight - topItem.height) / 2.0F)));
            }
            if (footerItem != null) {
                PlacementArea.placeRelative(scope, footerItem, 0, contentHeight);
            }
        }
        return UnitValue.INSTANCE;
    }
}
