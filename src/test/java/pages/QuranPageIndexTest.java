/*
 * Checks QuranPageIndex, taken from the running QuranApplication, on the page, sura, juz and verse
 * lookups. It also checks the mapping between pager positions and page numbers, in single-page and
 * two-page modes. Last, it checks that the application's page set picks the key 1920 for both a
 * portrait and a landscape display.
 */
package pages;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.layout2.DisplaySize;
import app.layout2.ReaderConfig;

import com.garvalix.labs.androidquran.QuranApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import translation.TranslationRequest;

@RunWith(RobolectricTestRunner.class)
public class QuranPageIndexTest {
  private final QuranApplication app = (QuranApplication) RuntimeEnvironment.getApplication();
  private final QuranPageIndex index = app.pageIndex;

  @Test
  public void findsThePageOfAnAyah() {
    assertEquals(42, index.getPageForSuraAyah(2, 255));
    assertEquals(604, index.getPageForSuraAyah(114, 1));
    // Ayah 0 still maps to page 1, while sura 115, past the last sura, gives -1.
    assertEquals(1, index.getPageForSuraAyah(1, 0));
    assertEquals(-1, index.getPageForSuraAyah(115, 1));
    assertEquals(2, index.getPageForSuraAyah(2, 1));
    // The last ayah, 114:6, has the absolute index 6236.
    assertEquals(6236, index.absoluteAyahIndex(114, 6));
  }

  @Test
  public void findsTheSuraAndJuzOfAPage() {
    assertEquals(1, index.determineSuraFromPage(1));
    assertEquals(2, index.determineSuraFromPage(49));
    // Page 604 begins with sura 112, and page 49 begins inside sura 2, at ayah 283.
    assertEquals(112, index.determineSuraFromPage(604));
    assertEquals(1, index.determineJuz(1));
    assertEquals(3, index.determineJuz(42));
    assertEquals(29, index.determineJuz(581));
    assertEquals(30, index.determineJuz(582));
    assertEquals(30, index.determineJuz(604));
    assertEquals(286, index.getSurahAyahCounts(2));
    assertEquals(-1, index.getSurahAyahCounts(0));
  }

  @Test
  public void givesThePageBoundsAndVerseRange() {
    assertArrayEquals(new int[] {1, 1, 1, 7}, index.getPageBounds(1));
    assertArrayEquals(new int[] {2, 283, 2, 286}, index.getPageBounds(49));
    assertArrayEquals(new int[] {3, 92, 3, 100}, index.getPageBounds(62));
    // Page 700 is past the end, yet it gives page 604's bounds, 112:1 to 114:6.
    assertArrayEquals(new int[] {112, 1, 114, 6}, index.getPageBounds(700));

    TranslationRequest range = index.getVersesForPage(49);
    // Page 49 spans 2:283 to 2:286, which is four ayahs; page 604 holds 4 + 5 + 6 = 15 across
    // suras 112 to 114.
    assertEquals(4, range.versesInRange);
    assertEquals(15, index.getVersesForPage(604).versesInRange);
  }

  @Test
  public void mapsPagerPositionsToPagesAndBack() {
    // Single-page positions run in reverse, position = 604 − page, so position 0 is page 604 and
    // position 602 is page 2.
    assertEquals(604, index.getPageFromPosition(0, false));
    assertEquals(602, index.getPositionFromPage(2, false));
    assertEquals(2, index.getPageFromPosition(602, false));

    // In two-page mode, pages 604 and 603 share position 0, which maps back to 603, and page 1
    // sits at position 301.
    assertEquals(603, index.getPageFromPosition(0, true));
    assertEquals(0, index.getPositionFromPage(604, true));
    assertEquals(0, index.getPositionFromPage(603, true));
    assertEquals(1, index.getPageFromPosition(301, true));
  }

  @Test
  public void pageSetPicksOneImageWidthForEveryDisplay() {
    ReaderConfig pageSet = app.pageSet;

    // A portrait 1080×1920 display and a landscape 2560×1600 display both resolve to the key 1920,
    // and the translation source counts 604 pages.
    assertEquals("1920", pageSet.resolveSize(new DisplaySize(1080, 1920)).getKey());
    assertEquals("1920", pageSet.resolveSize(new DisplaySize(2560, 1600)).getKey());
    assertEquals(604, pageSet.getTranslationSource().getPageCount());
  }
}
