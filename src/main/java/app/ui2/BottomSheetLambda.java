/*
 * Captures a bottom sheet's state, sizes, colors, elevations, content and shape, so composition
 * can later call it with only a composer. Invoking it forwards every captured value to
 * BottomSheetComposables.BottomSheet in a fixed order.
 */
package app.ui2;

import base.UnitValue;
import composer.Composer;
import composer.ComposerHelpers;
import content.ComposableContent;
import functions.Lambda2;
import graphics.ShapeSpec;

public final class BottomSheetLambda implements Lambda2 {
    public final SheetState sheetState;
    public final float peekHeight;
    public final float expandedHeight;
    public final boolean swipeable;
    public final ShapeSpec tween;
    public final long containerColor;
    public final long contentColor;
    public final float elevation;
    public final float tonalElevation;
    public final Lambda2 content;
    public final ComposableContent shape;

    /**
     * Parameter names do not match the fields they fill, so arguments are matched by position. The
     * sixth and seventh arguments, both long, become containerColor and contentColor, and the
     * tenth becomes content.
     */
    public BottomSheetLambda(SheetState sheetState, float collapsedY, float contentHeight, boolean velocityTuner,
                             ShapeSpec positionDrag, long peekHeight, long expandedHeight, float horizontalArrangement,
                             float verticalArrangement, Lambda2 modifier, ComposableContent shape, int fillMaxSize) {
        this.sheetState = sheetState;
        this.peekHeight = collapsedY;
        this.expandedHeight = contentHeight;
        this.swipeable = velocityTuner;
        this.tween = positionDrag;
        this.containerColor = peekHeight;
        this.contentColor = expandedHeight;
        this.elevation = horizontalArrangement;
        this.tonalElevation = verticalArrangement;
        this.content = modifier;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object composerParam, Object i2) {
        // The second argument is only checked to be a non-null Integer, and its value is ignored.
        // BottomSheet always gets changed flags built from the constant 1 instead.
        Composer composer = (Composer)composerParam;
        ((Integer)i2).getClass();
        int composed = ComposerHelpers.updateChangedFlags(1);
        BottomSheetComposables.BottomSheet(
                this.sheetState, this.peekHeight, this.expandedHeight, this.swipeable, this.tween,
                this.containerColor, this.contentColor, this.elevation, this.tonalElevation,
                this.content, this.shape, composer, composed);
        return UnitValue.INSTANCE;
    }
}
