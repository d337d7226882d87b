package layout;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

import quran.glyph.GlyphBoundsAdjuster;
import quran.glyph.GlyphCoords;

/**
 * The glyphs of one page by line, with the bounds that highlighting takes from them: each line's
 * bounds are the union of its glyphs', the page's the union of its lines'. A line's glyphs are
 * kept in the order given, right to left.
 */
public final class PageLayout {
    public final Map<Integer, List<GlyphCoords>> lineGlyphs = new LinkedHashMap<>();
    public final Map<Integer, RectF> lineBounds = new LinkedHashMap<>();
    public final RectF pageBounds = new RectF();
    /** The line bounds stretched to the page width with the gaps in a section closed. */
    public final Lazy<Object> expandedLineBounds = LazyKt.lazy(new GlyphBoundsAdjuster(this, 0));

    public PageLayout(List<GlyphCoords> glyphs) {
        for (GlyphCoords glyph : glyphs) {
            // A line's list is made when its first glyph arrives, so lines keep the order in which
            // they first appear.
            lineGlyphs.computeIfAbsent(glyph.line, line -> new ArrayList<>()).add(glyph);
            // A new line starts as a copy of its first glyph's bounds, so the union just after it
            // changes nothing.
            RectF line = lineBounds.computeIfAbsent(glyph.line, key -> new RectF(glyph.bounds));
            line.union(glyph.bounds);
            // pageBounds starts empty, and RectF.union then takes the glyph's bounds as they are.
            // With no glyphs it stays at 0, 0, 0, 0.
            pageBounds.union(glyph.bounds);
        }
    }

    /**
     * The section of a line: the sura of its first glyph, as a sura header divides a page. Null
     * for a line without glyphs.
     */
    public Integer sectionOf(int line) {
        List<GlyphCoords> glyphs = lineGlyphs.get(line);
        // A list is only made when a glyph is added, so a line that is present always has a first
        // glyph.
        return glyphs == null ? null : glyphs.get(0).glyph.sura;
    }

    /** The height halfway between the bottom of upper and the top of lower. */
    public static float splitBetween(RectF upper, RectF lower) {
        // For example, an upper bottom of 100 and a lower top of 120 give 110.
        return (upper.bottom + lower.top) / 2f;
    }
}
