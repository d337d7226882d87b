/*
 * Computes enlarged rectangles from a page layout, choosing by mode each time it is invoked as a
 * Function0. Mode 0 maps each line number to a copy of its bounds stretched to the page's left and
 * right edges. In that copy the first line reaches the page top, the last line reaches the page
 * bottom, and inner edges meet a neighbouring line of the same section. Any other mode maps each
 * line to its glyphs, each made as tall as the line's entry in layout.expandedLineBounds and
 * widened halfway toward its neighbours or out to the line's ends. Every result is a new RectF, so
 * the layout's own rectangles are left unchanged.
 */
package quran.glyph;

import android.graphics.RectF;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import layout.PageLayout;

import kotlin.jvm.internal.Intrinsics;

public final class GlyphBoundsAdjuster implements Function0 {
    /**
     * Chooses the branch in invoke: 0 adjusts line bounds, and every other value adjusts glyph
     * bounds.
     */
    public final int mode;
    public final PageLayout layout;

    public GlyphBoundsAdjuster(PageLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Stretch each line to the page width and close vertical gaps between lines of the same section
                PageLayout pageLayout = this.layout;
                Map<Integer, RectF> lineBounds = pageLayout.lineBounds;
                RectF pageBounds = pageLayout.pageBounds;
                // Smallest and largest line keys; both are null only for an empty map, and then
                // the loop never runs and an empty map is returned.
                Integer firstLine = CollectionsKt.minOrNull(lineBounds.keySet());
                Integer lastLine = CollectionsKt.maxOrNull(lineBounds.keySet());
                // Insertion-ordered, so the results follow lineBounds' iteration order and reuse
                // its key objects.
                LinkedHashMap expanded = new LinkedHashMap(MapsKt.mapCapacity(lineBounds.size()));
                Iterator it = lineBounds.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    Object key = entry.getKey();
                    int line = ((Number) entry.getKey()).intValue();
                    RectF bounds = (RectF) entry.getValue();
                    Integer section = pageLayout.sectionOf(line);
                    int previousLine = line - 1;
                    RectF previous = (RectF) lineBounds.get(Integer.valueOf(previousLine));
                    RectF next = null;
                    if (previous != null) {
                        // A line from another section does not count as a neighbour, so this line
                        // keeps its own top; sectionOf results are compared with areEqual, so two
                        // null sections count as the same.
                        if (!Intrinsics.areEqual(pageLayout.sectionOf(previousLine), section)) {
                            previous = null;
                        }
                    }
                    int nextLine = line + 1;
                    RectF candidate = (RectF) lineBounds.get(Integer.valueOf(nextLine));
                    // The line below is used only when it exists and is in the same section;
                    // otherwise the line keeps its own bottom.
                    if (candidate != null && Intrinsics.areEqual(pageLayout.sectionOf(nextLine), section)) {
                        next = candidate;
                    }
                    // The rectangle is copied so the stored one is not altered; only left and
                    // right are forced to the page edges.
                    RectF result = new RectF(bounds);
                    result.left = pageBounds.left;
                    result.right = pageBounds.right;
                    // Top edge, in order of priority: the page top for the smallest line number,
                    // then the split with the same-section line above, then the line's own top.
                    result.top = (firstLine == null || line != firstLine.intValue()) ? previous != null ? PageLayout.splitBetween(previous, result) : bounds.top : pageBounds.top;
                    // The bottom edge mirrors the top: the page bottom for the largest line
                    // number, then the split with the same-section line below, then the line's own
                    // bottom.
                    result.bottom = (lastLine == null || line != lastLine.intValue()) ? next != null ? PageLayout.splitBetween(result, next) : bounds.bottom : pageBounds.bottom;
                    expanded.put(key, result);
                }
                return expanded;
            default:
                // Widen each glyph to meet its neighbours halfway and to the line edges at both ends
                PageLayout glyphLayout = this.layout;
                Lazy expandedLineBounds = glyphLayout.expandedLineBounds;
                Map<Integer, List<GlyphCoords>> lineGlyphs = glyphLayout.lineGlyphs;
                Map<Integer, RectF> glyphLineBounds = glyphLayout.lineBounds;
                LinkedHashMap adjusted = new LinkedHashMap(MapsKt.mapCapacity(lineGlyphs.size()));
                Iterator lineIterator = lineGlyphs.entrySet().iterator();
                while (lineIterator.hasNext()) {
                    Map.Entry lineEntry = (Map.Entry) lineIterator.next();
                    Object lineKey = lineEntry.getKey();
                    int lineNumber = ((Number) lineEntry.getKey()).intValue();
                    List<GlyphCoords> glyphs = (List) lineEntry.getValue();
                    ArrayList adjustedGlyphs = new ArrayList(CollectionsKt.collectionSizeOrDefault(glyphs, 10));
                    int index = 0;
                    for (GlyphCoords glyphCoords : glyphs) {
                        int nextIndex = index + 1;
                        // index goes negative only if the int counter overflows, and this guard
                        // throws rather than go on with a wrong index.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        GlyphCoords current = glyphCoords;
                        GlyphCoords previousGlyph = CollectionsKt.getOrNull(glyphs, index - 1);
                        GlyphCoords nextGlyph = CollectionsKt.getOrNull(glyphs, nextIndex);
                        RectF adjustedBounds = new RectF(current.bounds);
                        // Each glyph takes the full height of its line's expanded rectangle; a
                        // line missing from that map makes checkNotNull throw.
                        Object topBounds = ((Map) expandedLineBounds.getValue()).get(Integer.valueOf(lineNumber));
                        Intrinsics.checkNotNull(topBounds);
                        adjustedBounds.top = ((RectF) topBounds).top;
                        Object bottomBounds = ((Map) expandedLineBounds.getValue()).get(Integer.valueOf(lineNumber));
                        Intrinsics.checkNotNull(bottomBounds);
                        adjustedBounds.bottom = ((RectF) bottomBounds).bottom;
                        float right;
                        // The first glyph in the list reaches the line's right edge, so the list
                        // runs from the right end of the line. Each other glyph moves its right
                        // edge to the middle of the gap before the previous glyph;
                        // adjustedBounds.right is still the glyph's own right here, so own right
                        // 100 and previous left 120 give 100 + (120 - 100) / 2 = 110.
                        if (index == 0) {
                            Object rowBounds = glyphLineBounds.get(Integer.valueOf(lineNumber));
                            Intrinsics.checkNotNull(rowBounds);
                            right = ((RectF) rowBounds).right;
                        } else if (previousGlyph != null) {
                            float ownRight = adjustedBounds.right;
                            right = ((previousGlyph.bounds.left - ownRight) / 2.0f) + ownRight;
                        } else {
                            right = current.bounds.right;
                        }
                        adjustedBounds.right = right;
                        float left;
                        // The last glyph reaches the line's left edge, and each other glyph meets
                        // the next one halfway: next right 40 and own left 60 give 40 + (60 - 40)
                        // / 2 = 50. A glyph that is alone on its line is both first and last, so
                        // it spans the whole line width.
                        if (index == glyphs.size() - 1) {
                            Object rowBounds = glyphLineBounds.get(Integer.valueOf(lineNumber));
                            Intrinsics.checkNotNull(rowBounds);
                            left = ((RectF) rowBounds).left;
                        } else if (nextGlyph != null) {
                            RectF nextBounds = nextGlyph.bounds;
                            float nextRight = nextBounds.right;
                            left = nextRight + ((adjustedBounds.left - nextRight) / 2.0f);
                        } else {
                            left = current.bounds.left;
                        }
                        adjustedBounds.left = left;
                        // A new GlyphCoords keeps the glyph and line and leaves the input list
                        // unchanged.
                        adjustedGlyphs.add(new GlyphCoords(current.glyph, current.line, adjustedBounds));
                        index = nextIndex;
                    }
                    adjusted.put(lineKey, adjustedGlyphs);
                }
                return adjusted;
        }
    }
}
