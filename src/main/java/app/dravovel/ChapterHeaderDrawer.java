/*
 * Draws a band of header art across the page image for each chapter header listed in the page
 * coordinates, as a decorator for a highlighting image view. The art is decoded once at half
 * resolution, reduced to an alpha mask and cached, so the paint's color filter can tint the whole
 * mask with one fixed color. Each band is sized and placed in the drawable's own coordinates,
 * mapped through the view's image matrix, and shifted by the view's padding before it is drawn.
 */
package app.dravovel;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;

import com.garvalix.labs.androidquran.R;
import com.garvalix.labs.androidquran.view.HighlightingImageView;

import kotlin.jvm.internal.Intrinsics;

import pagedata.PageCoordinates;
import pagedata.SurahHeader;

import java.util.ArrayList;

import decorators.PageDecorator;

public final class ChapterHeaderDrawer implements PageDecorator {
    /**
     * Alpha-only mask, decoded on the first draw that has at least one header; it stays null until
     * then and is then reused for every page.
     */
    public Bitmap headerBitmap;
    public final Paint headerPaint;
    /**
     * Reused for every header on every draw, so its contents are overwritten on each pass of the
     * loop.
     */
    public final RectF headerBounds = new RectF();

    public ChapterHeaderDrawer() {
        Paint paint = new Paint();
        // SRC_IN keeps the mask's alpha and replaces its color with the filter color, so the
        // header draws as one solid tint.
        paint.setColorFilter(new PorterDuffColorFilter(-16757440, PorterDuff.Mode.SRC_IN));
        paint.setDither(true);
        paint.setFilterBitmap(true);
        this.headerPaint = paint;
    }

    @Override
    public final void draw(PageCoordinates pageCoordinates, Canvas canvas, HighlightingImageView imageView) {
        Intrinsics.checkNotNullParameter(pageCoordinates, "pageCoordinates");
        // Nothing is drawn until the view has a nonzero width.
        if (imageView.getWidth() > 0) {
            ArrayList headers = pageCoordinates.headers;
            int size = headers.size();
            for (int i = 0; i < size; i++) {
                SurahHeader surahHeader = (SurahHeader) headers.get(i);
                if (this.headerBitmap == null) {
                    Resources resources = imageView.getContext().getResources();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // A sample size of 2 decodes at half width and half height, which is a quarter
                    // of the pixels.
                    options.inSampleSize = 2;
                    Bitmap decodeResource = BitmapFactory.decodeResource(resources, R.drawable.chapter_hdr, options);
                    // Only the transparency is kept, so the full decoded bitmap is recycled right
                    // after the mask is taken from it.
                    Bitmap extractAlpha = decodeResource.extractAlpha();
                    Intrinsics.checkNotNullExpressionValue(extractAlpha, "extractAlpha(...)");
                    this.headerBitmap = extractAlpha;
                    decodeResource.recycle();
                }
                float intrinsicWidth = imageView.getDrawable().getIntrinsicWidth();
                // The margin is 2.5% of the drawable width on each side and the band is 10% of the
                // width tall, centered on the header's y: for a width of 1000 and y = 400, the
                // rectangle is 25..975 across and 350..450 down.
                float margin = 0.025f * intrinsicWidth;
                float headerHeight = intrinsicWidth * 0.1f;
                float top = surahHeader.y - (headerHeight / 2);
                RectF rectF = this.headerBounds;
                rectF.set(margin, top, intrinsicWidth - margin, top + headerHeight);
                // Converts the rectangle from drawable coordinates to view coordinates, applying
                // the image's scale and offset.
                imageView.getImageMatrix().mapRect(rectF);
                // The image matrix does not include the view's padding, so the top padding is
                // added to move the band into canvas coordinates.
                rectF.top += imageView.getPaddingTop();
                rectF.bottom += imageView.getPaddingTop();
                rectF.left += imageView.getPaddingLeft();
                rectF.right += imageView.getPaddingRight();
                Bitmap bitmap = this.headerBitmap;
                if (bitmap != null) {
                    canvas.drawBitmap(bitmap, null, rectF, this.headerPaint);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("header");
                    throw null;
                }
            }
        }
    }
}
