/*
 * Immutable set of five sizes (Quran image width and height, header/footer width and height, and
 * sidelines width) with value equality over all five.
 */
package measurements;

public final class SizeResult {
    public final int quranImageWidth;
    public final int quranImageHeight;
    public final int headerFooterWidth;
    public final int headerFooterHeight;
    public final int sidelinesWidth;

    public SizeResult(int quranImageWidth, int quranImageHeight, int headerFooterWidth, int headerFooterHeight, int sidelinesWidth) {
        this.quranImageWidth = quranImageWidth;
        this.quranImageHeight = quranImageHeight;
        this.headerFooterWidth = headerFooterWidth;
        this.headerFooterHeight = headerFooterHeight;
        this.sidelinesWidth = sidelinesWidth;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SizeResult)) return false;
        SizeResult o = (SizeResult) other;
        return quranImageWidth == o.quranImageWidth
            && quranImageHeight == o.quranImageHeight
            && headerFooterWidth == o.headerFooterWidth
            && headerFooterHeight == o.headerFooterHeight
            && sidelinesWidth == o.sidelinesWidth;
    }

    @Override
    public int hashCode() {
        // Combines the five fields in declaration order with the usual multiply-by-31 scheme, so
        // instances equal by equals always give equal hashes.
        return (((quranImageWidth * 31 + quranImageHeight) * 31 + headerFooterWidth) * 31 + headerFooterHeight) * 31
            + sidelinesWidth;
    }

    @Override
    public String toString() {
        // The printed label is Measurements rather than the class name, so log searches must use
        // that word.
        return "Measurements(" + "quranImageWidth=" + quranImageWidth + ", quranImageHeight=" + quranImageHeight + ", headerFooterWidth=" + headerFooterWidth + ", headerFooterHeight=" + headerFooterHeight + ", sidelinesWidth=" + sidelinesWidth + ')';
    }
}
