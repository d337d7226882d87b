package datasource;

import java.util.Map;

import translation.TranslationItemRequest;

/**
 * The tables of a page set that QuranPageIndex is built from. Page tables are indexed page - 1
 * and sura tables sura - 1.
 */
public class QuranDataSource {
    private final int[] surahStartPages;
    private final int[] pageSurahs;
    private final int[] pageStartAyahs;
    private final int[] juzStartPages;
    /**
     * Keys are page numbers and values are juz numbers. The map is empty when every page's juz
     * follows from juzStartPages.
     */
    private final Map<Integer, Integer> pageOverrides;
    private final int[] pageAyahCounts;
    public final int[] surahAyahCounts;
    /** Whether each page holds an ayah of prostration. */
    public final boolean[] pageIsSajda;
    /** The hizb quarter (1 to 240) that starts on each page; null where none does. */
    public final Integer[] pageRevisionMarks;
    /** Where each hizb quarter starts, juz by juz (eight to a juz). */
    public final TranslationItemRequest[] pageSegments;

    /**
     * The arrays and the map are kept as given, and the getters return them without copying.
     * Writing into one changes it for every reader.
     */
    public QuranDataSource(int[] surahStartPages, int[] pageSurahs, int[] pageStartAyahs, int[] juzStartPages,
            Map<Integer, Integer> pageOverrides, int[] pageAyahCounts, int[] surahAyahCounts, boolean[] pageIsSajda,
            Integer[] pageRevisionMarks, TranslationItemRequest[] pageSegments) {
        this.surahStartPages = surahStartPages;
        this.pageSurahs = pageSurahs;
        this.pageStartAyahs = pageStartAyahs;
        this.juzStartPages = juzStartPages;
        this.pageOverrides = pageOverrides;
        this.pageAyahCounts = pageAyahCounts;
        this.surahAyahCounts = surahAyahCounts;
        this.pageIsSajda = pageIsSajda;
        this.pageRevisionMarks = pageRevisionMarks;
        this.pageSegments = pageSegments;
    }

    public int[] getSurahStartPages() {
        return surahStartPages;
    }

    public int[] getPageSurahs() {
        return pageSurahs;
    }

    public int[] getPageStartAyahs() {
        return pageStartAyahs;
    }

    public int[] getJuzStartPages() {
        return juzStartPages;
    }

    /** The juz to show for a page where it isn't the one that the juz starts give. */
    public Map<Integer, Integer> getPageOverrides() {
        return pageOverrides;
    }

    /** The number of ayahs that start on each page. */
    public int[] getPageAyahCounts() {
        return pageAyahCounts;
    }

    /**
     * The page count is the length of pageSurahs, so every page table must be that long.
     */
    public int getPageCount() {
        return pageSurahs.length;
    }
}
