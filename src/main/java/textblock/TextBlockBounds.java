package textblock;

import android.graphics.RectF;

/** The rectangle of a block of text on a page and the range of glyphs it holds. */
public final class TextBlockBounds {
    /**
     * The rect is held, not copied, so changing it changes this block.
     */
    public final RectF rect;
    public final int start;
    public final int end;

    public TextBlockBounds(RectF rect, int start, int end) {
        this.rect = rect;
        this.start = start;
        this.end = end;
    }

    public RectF getRect() {
        return rect;
    }
}
