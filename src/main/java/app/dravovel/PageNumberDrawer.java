/*
 * Draws a marker with its ayah number at each ayah position on a page image. The drawable's full
 * bounds are mapped through the image matrix to get the displayed page width, which sets both the
 * marker size (5% of that width) and the text size. Each position is mapped from drawable to view
 * coordinates. The marker is drawn by translating the canvas to the marker's top-left corner and
 * back, and then the number is drawn centered on the same point, formatted for the ar-EG locale.
 */
package app.dravovel;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.garvalix.labs.androidquran.view.HighlightingImageView;

import kotlin.jvm.internal.Intrinsics;

import pagedata.AyahPosition;
import pagedata.PageCoordinates;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import markers.MarkerDrawable;

import decorators.PageDecorator;

public final class PageNumberDrawer implements PageDecorator {
    public final MarkerDrawable marker;
    public final NumberFormat numberFormat;
    public final Paint textPaint;
    /**
     * Used when the ayah number is 100 or less; numbers above 100 use the 0.03 ratio, which gives
     * smaller text.
     */
    public final float smallSizeRatio = 0.0375f;
    public final float largeSizeRatio = 0.03f;
    /**
     * Two-element buffer reused by mapPoints, overwritten for each ayah so that no array is
     * allocated per marker.
     */
    public final float[] pointBuffer = {0.0f, 0.0f};
    public final RectF drawableBounds = new RectF();

    public PageNumberDrawer(MarkerDrawable marker) {
        this.marker = marker;
        // Integer formatter for the ar-EG locale, so numbers are rendered with that locale's
        // digits and grouping.
        this.numberFormat = NumberFormat.getIntegerInstance(new Locale("ar", "EG"));
        Paint paint = new Paint(193);
        paint.setColor(-16777216);
        paint.setTextAlign(Paint.Align.CENTER);
        this.textPaint = paint;
    }

    @Override
    public final void draw(PageCoordinates pageCoordinates, Canvas canvas, HighlightingImageView imageView) {
        Intrinsics.checkNotNullParameter(pageCoordinates, "pageCoordinates");
        Drawable drawable = imageView.getDrawable();
        // Without a drawable there is nothing to measure or map, so no markers are drawn.
        if (drawable == null) {
            return;
        }
        Matrix matrix = imageView.getImageMatrix();
        float intrinsicWidth = drawable.getIntrinsicWidth();
        float intrinsicHeight = drawable.getIntrinsicHeight();
        RectF rectF = this.drawableBounds;
        rectF.set(0.0f, 0.0f, intrinsicWidth, intrinsicHeight);
        matrix.mapRect(rectF);
        float pageWidth = rectF.right - rectF.left;
        // For a displayed page width of 800 the marker is a 40 px square, and halfMarker is 20.
        int markerSize = (int) (pageWidth * 0.05f);
        MarkerDrawable markerDrawable = this.marker;
        // The bounds stay at the origin; each marker is placed by translating the canvas, so one
        // set of bounds serves every position.
        markerDrawable.getBounds().set(0, 0, markerSize, markerSize);
        ArrayList ayahPositions = pageCoordinates.ayahPositions;
        int size = ayahPositions.size();
        for (int index = 0; index < size; index++) {
            AyahPosition ayahPosition = (AyahPosition) ayahPositions.get(index);
            int ayah = ayahPosition.ayah;
            float[] point = this.pointBuffer;
            point[0] = ayahPosition.x;
            point[1] = ayahPosition.y;
            matrix.mapPoints(point);
            float markerX = point[0];
            // Integer division drops the half pixel for odd sizes, so for example 41 gives 20.
            float halfMarker = markerSize / 2;
            float left = (markerX - halfMarker) + imageView.getPaddingLeft();
            float top = (point[1] - halfMarker) + imageView.getPaddingTop();
            // The translation is undone right after drawing, so the text and any later drawing are
            // not offset.
            canvas.translate(left, top);
            markerDrawable.draw(canvas);
            canvas.translate(-left, -top);
            // With a page width of 800, ayah 7 gives a text size of 30 px and ayah 150 gives 24
            // px.
            float textSize = pageWidth * (ayah > 100 ? this.largeSizeRatio : this.smallSizeRatio);
            Paint paint = this.textPaint;
            paint.setTextSize(textSize);
            // The middle term vertically centers the number on the marker.
            canvas.drawText(this.numberFormat.format(Integer.valueOf(ayah)), point[0] + imageView.getPaddingLeft(), point[1] + (((paint.descent() - paint.ascent()) / 2) - paint.descent()) + imageView.getPaddingTop() + 4.0f, paint);
        }
    }
}
