/*
 * Tests page geometry. GlyphBoundsAdjuster runs on the shared four-glyph page and gives line
 * rectangles for argument 0 or per-line glyph lists for argument 1. LineMerger combines two
 * stacked text blocks into one, or into three when there is a gap.
 */
package quran.glyph;

import static org.junit.Assert.assertEquals;

import android.graphics.RectF;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import label.LineLabel;
import layout.PageLayout;
import model.Glyph;

import org.junit.Test;

import pelrato.LineMerger;
import textblock.TextBlockBounds;

public class PageGeometryTest {
  /** Lines 1 and 2 hold sura 1, line 3 sura 2; line 1's glyphs run right to left. */
  private final PageLayout page = new PageLayout(Arrays.asList(
      new GlyphCoords(new Glyph(1, 6, 1), 1, new RectF(60, 10, 100, 30)),
      new GlyphCoords(new Glyph(1, 6, 2), 1, new RectF(20, 12, 50, 28)),
      new GlyphCoords(new Glyph(1, 7, 1), 2, new RectF(40, 40, 90, 60)),
      new GlyphCoords(new Glyph(2, 1, 1), 3, new RectF(10, 80, 95, 100))));

  @Test
  @SuppressWarnings("unchecked")
  public void linesStretchAndCloseGapsWithinASection() {
    // The cast is unchecked because the type that invoke returns depends on the mode argument.
    Map<Integer, RectF> lines = (Map<Integer, RectF>) new GlyphBoundsAdjuster(page, 0).invoke();

    assertEquals(new RectF(10, 10, 100, 35), lines.get(1));
    assertEquals(new RectF(10, 35, 100, 60), lines.get(2));
    assertEquals(new RectF(10, 80, 100, 100), lines.get(3));
  }

  @Test
  @SuppressWarnings("unchecked")
  public void glyphsMeetTheirNeighboursAndTheLineEdges() {
    Map<Integer, List<GlyphCoords>> glyphs =
        (Map<Integer, List<GlyphCoords>>) new GlyphBoundsAdjuster(page, 1).invoke();

    // The glyphs 60–100 and 20–50 meet at 55, the midpoint of their gap.
    assertEquals(new RectF(55, 10, 100, 35), glyphs.get(1).get(0).bounds);
    assertEquals(new RectF(20, 10, 55, 35), glyphs.get(1).get(1).bounds);
    assertEquals(new RectF(40, 35, 90, 60), glyphs.get(2).get(0).bounds);
    assertEquals(new Glyph(2, 1, 1), glyphs.get(3).get(0).glyph);
  }

  @Test
  public void alignedLinesMergeIntoOneBlock() {
    TextBlockBounds top = new TextBlockBounds(new RectF(100, 0, 900, 50), 1, 5);
    TextBlockBounds bottom = new TextBlockBounds(new RectF(105, 50, 895, 100), 6, 9);

    List<TextBlockBounds> merged = new LineMerger(new LineLabel("w1000")).mergeLines(top, bottom);

    assertEquals(1, merged.size());
    // The result takes the outer sides: 100 over 105, and 900 over 895.
    assertEquals(new RectF(100, 0, 900, 100), merged.get(0).getRect());
  }

  @Test
  public void overlappingLinesGetAFillerInTheGap() {
    TextBlockBounds top = new TextBlockBounds(new RectF(300, 0, 900, 50), 1, 5);
    TextBlockBounds bottom = new TextBlockBounds(new RectF(100, 70, 600, 120), 6, 9);

    List<TextBlockBounds> merged = new LineMerger(new LineLabel("w1000")).mergeLines(top, bottom);

    assertEquals(3, merged.size());
    // The filler fills the vertical gap 50–70 across the bottom block's span of 100–600.
    assertEquals(new RectF(100, 50, 600, 70), merged.get(1).getRect());
    assertEquals(1, merged.get(1).start);
  }
}
