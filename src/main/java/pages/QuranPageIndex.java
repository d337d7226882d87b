/*
 * Copies page and sura tables from a QuranDataSource and does page arithmetic on them. It finds
 * the juz and sura of a page, the first and last ayah on a page and the page holding a sura and
 * ayah, and it maps pages to pager positions and back. Pages run from 1 to the source's page
 * count, and arrays indexed by page use page - 1. getVersesForPage combines getPageBounds with
 * absoluteAyahIndex to count the ayahs on a page.
 */
package pages;

import datasource.QuranDataSource;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import translation.TranslationItemRequest;
import translation.TranslationRequest;

public final class QuranPageIndex {
    public final int[] surahStartPages;
    public final int[] pageSurahs;
    public final int[] pageStartAyahs;
    public final int[] juzStartPages;
    public final Map pageOverrides;
    public final int[] pageAyahCounts;
    public final int[] surahAyahCounts;
    public final boolean[] pageIsSajda;
    public final Integer[] pageRevisionMarks;
    public final TranslationItemRequest[] pageSegments;
    public final int firstPage;
    public final int lastPage;
    public final int pageCount;
    public final int middlePage;

    public QuranPageIndex(QuranDataSource quranDataSource) {
        Intrinsics.checkNotNullParameter(quranDataSource, "quranDataSource");
        this.surahStartPages = quranDataSource.getSurahStartPages();
        this.pageSurahs = quranDataSource.getPageSurahs();
        this.pageStartAyahs = quranDataSource.getPageStartAyahs();
        this.juzStartPages = quranDataSource.getJuzStartPages();
        this.pageOverrides = quranDataSource.getPageOverrides();
        this.pageAyahCounts = quranDataSource.getPageAyahCounts();
        this.surahAyahCounts = quranDataSource.surahAyahCounts;
        this.pageIsSajda = quranDataSource.pageIsSajda;
        this.pageRevisionMarks = quranDataSource.pageRevisionMarks;
        this.pageSegments = quranDataSource.pageSegments;
        this.firstPage = 1;
        this.lastPage = quranDataSource.getPageCount();
        this.pageCount = lastPage;
        int half = pageCount / 2;
        // Half the page count rounded up: 604 pages give 302, and 605 give 303.
        this.middlePage = pageCount % 2 + half;
    }

    public final int absoluteAyahIndex(int surah, int ayah) {
        int index = 0;
        // Sums the ayah counts of all earlier suras; with 7 ayahs in sura 1, sura 2 ayah 5 gives
        // 12.
        for (int i = 0; i < surah - 1; i++) {
            index += this.surahAyahCounts[i];
        }
        return index + ayah;
    }

    public final int determineJuz(int page) {
        int result = determineJuzFromPage(page);
        // An entry in pageOverrides replaces the computed juz for that page.
        Integer override = (Integer) this.pageOverrides.get(page);
        return override != null ? override.intValue() : result;
    }

    public final int determineJuzFromPage(int page) {
        int[] juzStartPages = this.juzStartPages;
        // Walks the juz start pages in order: a start equal to the page gives that juz, and a
        // greater start gives the previous juz. With starts 1, 22 and 42, both page 22 and page 30
        // return 2; pages past every start fall through to 30.
        for (int juzIndex = 0; juzIndex < juzStartPages.length; juzIndex++) {
            int pageValue = juzStartPages[juzIndex];
            if (pageValue > page) return juzIndex;
            if (pageValue == page) return juzIndex + 1;
        }
        return 30;
    }

    public final int getSurahAyahCounts(int sura) {
        // Suras outside 1..114 return -1 instead of indexing the array.
        if (sura >= 1 && sura <= 114) {
            return this.surahAyahCounts[sura - 1];
        }
        return -1;
    }

    // returns {start sura, start ayah, end sura, end ayah} of the page
    public final int[] getPageBounds(int page) {
        // Out-of-range pages are clamped to the first or last page before lookup.
        int lastPage = this.lastPage;
        if (page > lastPage) {
            page = lastPage;
        } else if (page < this.firstPage) {
            page = this.firstPage;
        }
        int[] bounds = new int[4];
        int index = page - 1;
        int startSura = this.pageSurahs[index];
        bounds[0] = startSura;
        bounds[1] = this.pageStartAyahs[index];
        // The last page always ends at sura 114, ayah 6.
        if (page == lastPage) {
            bounds[2] = 114;
            bounds[3] = 6;
            return bounds;
        }
        // Index page is the next page in 1-based terms, so its start fixes where this page ends.
        int nextSura = this.pageSurahs[page];
        int nextAyah = this.pageStartAyahs[page];
        if (nextSura == startSura) {
            bounds[2] = startSura;
            bounds[3] = nextAyah - 1;
            return bounds;
        }
        // The next page starts partway through a sura, so this page ends on the ayah before it in
        // that sura.
        if (nextAyah > 1) {
            bounds[2] = nextSura;
            bounds[3] = nextAyah - 1;
            return bounds;
        }
        // The next page starts at ayah 1, so this page ends on the last ayah of the previous sura;
        // index nextSura - 2 holds that sura's count, e.g. index 1 for sura 2.
        bounds[2] = nextSura - 1;
        bounds[3] = this.surahAyahCounts[nextSura - 2];
        return bounds;
    }

    public final int getPageFromPosition(int position, boolean dualPages) {
        if (dualPages) {
            // Dual mode maps position p to odd page (middlePage - p) * 2 - 1; with middlePage 302,
            // position 0 gives 603 and position 301 gives 1. Single mode counts down from the last
            // page.
            return (this.middlePage - position) * 2 - 1;
        }
        return this.pageCount - position;
    }

    public final int getPageForSuraAyah(int sura, int ayah) {
        // Ayah 0 is read as ayah 1; a sura outside 1..114 or an ayah above 286 returns -1.
        if (ayah == 0) {
            ayah = 1;
        }
        if (sura >= 1 && sura <= 114 && ayah >= 1 && ayah <= 286) {
            int page;
            // Starts at the sura's start page as a 0-based index and stops at the first page that
            // begins after the ayah. The loop value is then the 1-based number of the page before
            // it, which holds the ayah. If no such page exists, lastPage is returned.
            for (page = this.surahStartPages[sura - 1] - 1; page < this.lastPage; page++) {
                int pageSura = this.pageSurahs[page];
                if (pageSura > sura || pageSura == sura && this.pageStartAyahs[page] > ayah) {
                    break;
                }
            }
            return page;
        }
        return -1;
    }

    public final int getPositionFromPage(int page, boolean dualPages) {
        int count;
        if (dualPages) {
            // Odd pages round up to the even page and are then halved. Example: with middlePage
            // 302, page 603 becomes 604, then 302, then position 0, matching getPageFromPosition.
            if (page % 2 != 0) {
                page++;
            }
            count = this.middlePage;
            page /= 2;
        } else {
            count = this.pageCount;
        }
        return count - page;
    }

    public final int determineSuraFromPage(int page) {
        // An exact start-page match gives that sura; the first greater start gives the sura before
        // it.
        for (int index = 0; index < 114; index++) {
            int startPage = this.surahStartPages[index];
            if (startPage == page) return index + 1;
            if (startPage > page) return index;
        }
        return -1;
    }

    public final TranslationRequest getVersesForPage(int page) {
        int[] bounds = getPageBounds(page);
        // The difference of absolute indices plus one counts both end ayahs, so ayahs 8 to 20 give
        // 13.
        int verseCount = Math.abs(absoluteAyahIndex(bounds[0], bounds[1]) - absoluteAyahIndex(bounds[2], bounds[3])) + 1;
        return new TranslationRequest(bounds[0], bounds[1], bounds[2], bounds[3], verseCount);
    }

    public final boolean isValidPage(int page) {
        return page <= this.lastPage && this.firstPage <= page;
    }
}
