/*
 * Draws a handle through HandleDrawing, sizing and offsetting it to fit the draw area and
 * mirroring it horizontally for right-to-left layouts.
 */
package app.ui2;

import android.support.v4.media.session.DrawingContext;

import base.UnitValue;
import drawing.DrawScope;
import functions.Lambda1;
import helpers.CanvasTransform;
import app.flow.CommonHelpers;
import units.Direction;

public final class RtlAwareDrawLambda implements Lambda1 {
    public final long packedSize;
    public final int position;

    /**
     * The constructor takes position first and the packed size second, the reverse of the field
     * order.
     */
    public RtlAwareDrawLambda(int position, long sizeValue) {
        this.packedSize = sizeValue;
        this.position = position;
    }

    @Override
    public final Object invoke(Object receiver) {
        DrawScope scope = (DrawScope)receiver;
        // The handle size is the configured handle size in pixels, capped by the float stored in
        // the low 32 bits of the packed draw size.
        float size = Math.min(scope.toPx(HandleDrawing.handleSize), Float.intBitsToFloat((int)(scope.sizePacked() & 0xFFFFFFFFL)));
        float _handleWidthPxHalf = scope.toPx(IconButtonKt.defaultPadding);
        // w is the space left on each side when the handle is centered along that dimension. For a
        // 40 px dimension and a 24 px handle, w is 8.
        float w = (Float.intBitsToFloat((int)(0xFFFFFFFFL & scope.sizePacked())) - size) / 2;
        float perpAxisOffset = _handleWidthPxHalf;
        // The offset is the padding in pixels unless w is not larger. With 12 px padding and a w
        // of 8, the offset becomes 8; a NaN w is also taken.
        if (!(w > _handleWidthPxHalf)) {
            perpAxisOffset = w;
        }
        if (scope.getLayoutDirection() == Direction.Rtl) {
            // Mirror horizontally around the center for right-to-left layouts.
            long pivot = scope.center();
            DrawingContext drawContext = scope.drawContext();
            long savedSize = drawContext.size();
            // The canvas is saved before scale(-1, 1) around the center. restoreCanvas in the
            // finally block undoes this with the saved size, even if drawing throws.
            drawContext.canvas().save();
            try {
                ((CanvasTransform) drawContext.transform).scale(-1.0f, 1.0f, pivot);
                HandleDrawing.drawHandle(scope, this.position, this.packedSize, size, perpAxisOffset);
            } finally {
                CommonHelpers.restoreCanvas(drawContext, savedSize);
            }
        } else {
            HandleDrawing.drawHandle(scope, this.position, this.packedSize, size, perpAxisOffset);
        }
        return UnitValue.INSTANCE;
    }
}
