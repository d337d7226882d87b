/*
 * Fills a QuranDataSource with fixed tables, each static array one column of facts about pages,
 * suras or juz. The constructor passes them all to the superclass with an empty override map and
 * the quarter starts that quarters() builds from flat pairs. The tables cross-check one another,
 * so changing one usually needs matching changes in others. The start tables never decrease, and
 * suras can share a start page: suras 82 and 83 both start on page 587, and PAGE_SURAHS names only
 * 82 there, the sura the page starts with.
 */
package translationsource;

import datasource.QuranDataSource;

import java.util.Collections;

import translation.TranslationItemRequest;

/**
 * The tables of the 604-page Madani page set (Hafs). They are the facts that the npm package
 * quran-meta (MIT licence, version 6.0.17) gives, turned into pages, suras and ayahs.
 */
public final class TranslationSource extends QuranDataSource {
    /** The page each sura starts on. */
    private static final int[] SURAH_START_PAGES = {
        1, 2, 50, 77, 106, 128, 151, 177, 187, 208, 221, 235, 249, 255, 262, 267, 282, 293, 305, 312,
        322, 332, 342, 350, 359, 367, 377, 385, 396, 404, 411, 415, 418, 428, 434, 440, 446, 453, 458, 467,
        477, 483, 489, 496, 499, 502, 507, 511, 515, 518, 520, 523, 526, 528, 531, 534, 537, 542, 545, 549,
        551, 553, 554, 556, 558, 560, 562, 564, 566, 568, 570, 572, 574, 575, 577, 578, 580, 582, 583, 585,
        586, 587, 587, 589, 590, 591, 591, 592, 593, 594, 595, 595, 596, 596, 597, 597, 598, 598, 599, 599,
        600, 600, 601, 601, 601, 602, 602, 602, 603, 603, 603, 604, 604, 604
    };

    /** The sura that each page starts with. */
    private static final int[] PAGE_SURAHS = {
        1, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2,
        2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2,
        2, 2, 2, 2, 2, 2, 2, 2, 2, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3,
        3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 4, 4, 4, 4,
        4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4,
        4, 4, 4, 4, 4, 4, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5,
        5, 5, 5, 5, 5, 5, 5, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6,
        6, 6, 6, 6, 6, 6, 6, 6, 6, 6, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7,
        7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 8, 8, 8, 8,
        8, 8, 8, 8, 8, 8, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9,
        9, 9, 9, 9, 9, 9, 9, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10,
        10, 11, 11, 11, 11, 11, 11, 11, 11, 11, 11, 11, 11, 11, 11, 12, 12, 12, 12, 12,
        12, 12, 12, 12, 12, 12, 12, 12, 13, 13, 13, 13, 13, 13, 13, 14, 14, 14, 14, 14,
        14, 15, 15, 15, 15, 15, 15, 16, 16, 16, 16, 16, 16, 16, 16, 16, 16, 16, 16, 16,
        16, 17, 17, 17, 17, 17, 17, 17, 17, 17, 17, 17, 17, 18, 18, 18, 18, 18, 18, 18,
        18, 18, 18, 18, 19, 19, 19, 19, 19, 19, 19, 19, 20, 20, 20, 20, 20, 20, 20, 20,
        20, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 22, 22, 22, 22, 22, 22, 22, 22, 22,
        22, 23, 23, 23, 23, 23, 23, 23, 23, 24, 24, 24, 24, 24, 24, 24, 24, 24, 24, 25,
        25, 25, 25, 25, 25, 25, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 27, 27, 27, 27,
        27, 27, 27, 27, 27, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 29, 29, 29, 29,
        29, 29, 29, 29, 30, 30, 30, 30, 30, 30, 31, 31, 31, 31, 32, 32, 32, 33, 33, 33,
        33, 33, 33, 33, 33, 33, 33, 34, 34, 34, 34, 34, 34, 34, 35, 35, 35, 35, 35, 35,
        36, 36, 36, 36, 36, 37, 37, 37, 37, 37, 37, 37, 38, 38, 38, 38, 38, 38, 39, 39,
        39, 39, 39, 39, 39, 39, 39, 40, 40, 40, 40, 40, 40, 40, 40, 40, 41, 41, 41, 41,
        41, 41, 42, 42, 42, 42, 42, 42, 42, 43, 43, 43, 43, 43, 43, 44, 44, 44, 45, 45,
        45, 45, 46, 46, 46, 46, 47, 47, 47, 47, 48, 48, 48, 48, 48, 49, 49, 50, 50, 50,
        51, 51, 51, 52, 52, 53, 53, 53, 54, 54, 54, 55, 55, 55, 56, 56, 56, 57, 57, 57,
        57, 58, 58, 58, 58, 59, 59, 59, 60, 60, 60, 61, 62, 62, 63, 64, 64, 65, 65, 66,
        66, 67, 67, 67, 68, 68, 69, 69, 70, 70, 71, 72, 72, 73, 73, 74, 74, 75, 76, 76,
        77, 78, 78, 79, 80, 81, 82, 83, 83, 85, 86, 87, 89, 89, 91, 92, 95, 97, 98, 100,
        103, 106, 109, 112
    };

    /** The ayah that each page starts with. */
    private static final int[] PAGE_START_AYAHS = {
        1, 1, 6, 17, 25, 30, 38, 49, 58, 62, 70, 77, 84, 89, 94, 102, 106, 113, 120, 127,
        135, 142, 146, 154, 164, 170, 177, 182, 187, 191, 197, 203, 211, 216, 220, 225, 231, 234, 238, 246,
        249, 253, 257, 260, 265, 270, 275, 282, 283, 1, 10, 16, 23, 30, 38, 46, 53, 62, 71, 78,
        84, 92, 101, 109, 116, 122, 133, 141, 149, 154, 158, 166, 174, 181, 187, 195, 1, 7, 12, 15,
        20, 24, 27, 34, 38, 45, 52, 60, 66, 75, 80, 87, 92, 95, 102, 106, 114, 122, 128, 135,
        141, 148, 155, 163, 171, 176, 3, 6, 10, 14, 18, 24, 32, 37, 42, 46, 51, 58, 65, 71,
        77, 83, 90, 96, 104, 109, 114, 1, 9, 19, 28, 36, 45, 53, 60, 69, 74, 82, 91, 95,
        102, 111, 119, 125, 132, 138, 143, 147, 152, 158, 1, 12, 23, 31, 38, 44, 52, 58, 68, 74,
        82, 88, 96, 105, 121, 131, 138, 144, 150, 156, 160, 164, 171, 179, 188, 196, 1, 9, 17, 26,
        34, 41, 46, 53, 62, 70, 1, 7, 14, 21, 27, 32, 37, 41, 48, 55, 62, 69, 73, 80,
        87, 94, 100, 107, 112, 118, 123, 1, 7, 15, 21, 26, 34, 43, 54, 62, 71, 79, 89, 98,
        107, 6, 13, 20, 29, 38, 46, 54, 63, 72, 82, 89, 98, 109, 118, 5, 15, 23, 31, 38,
        44, 53, 64, 70, 79, 87, 96, 104, 1, 6, 14, 19, 29, 35, 43, 6, 11, 19, 25, 34,
        43, 1, 16, 32, 52, 71, 91, 7, 15, 27, 35, 43, 55, 65, 73, 80, 88, 94, 103, 111,
        119, 1, 8, 18, 28, 39, 50, 59, 67, 76, 87, 97, 105, 5, 16, 21, 28, 35, 46, 54,
        62, 75, 84, 98, 1, 12, 26, 39, 52, 65, 77, 96, 13, 38, 52, 65, 77, 88, 99, 114,
        126, 1, 11, 25, 36, 45, 58, 73, 82, 91, 102, 1, 6, 16, 24, 31, 39, 47, 56, 65,
        73, 1, 18, 28, 43, 60, 75, 90, 105, 1, 11, 21, 28, 32, 37, 44, 54, 59, 62, 3,
        12, 21, 33, 44, 56, 68, 1, 20, 40, 61, 84, 112, 137, 160, 184, 207, 1, 14, 23, 36,
        45, 56, 64, 77, 89, 6, 14, 22, 29, 36, 44, 51, 60, 71, 78, 85, 7, 15, 24, 31,
        39, 46, 53, 64, 6, 16, 25, 33, 42, 51, 1, 12, 20, 29, 1, 12, 21, 1, 7, 16,
        23, 31, 36, 44, 51, 55, 63, 1, 8, 15, 23, 32, 40, 49, 4, 12, 19, 31, 39, 45,
        13, 28, 41, 55, 71, 1, 25, 52, 77, 103, 127, 154, 1, 17, 27, 43, 62, 84, 6, 11,
        22, 32, 41, 48, 57, 68, 75, 8, 17, 26, 34, 41, 50, 59, 67, 78, 1, 12, 21, 30,
        39, 47, 1, 11, 16, 23, 32, 45, 52, 11, 23, 34, 48, 61, 74, 1, 19, 40, 1, 14,
        23, 33, 6, 15, 21, 29, 1, 12, 20, 30, 1, 10, 16, 24, 29, 5, 12, 1, 16, 36,
        7, 31, 52, 15, 32, 1, 27, 45, 7, 28, 50, 17, 41, 68, 17, 51, 77, 4, 12, 19,
        25, 1, 7, 12, 22, 4, 10, 17, 1, 6, 12, 6, 1, 9, 5, 1, 10, 1, 6, 1,
        8, 1, 13, 27, 16, 43, 9, 35, 11, 40, 11, 1, 14, 1, 20, 18, 48, 20, 6, 26,
        20, 1, 31, 16, 1, 1, 1, 7, 35, 1, 1, 16, 1, 24, 1, 15, 1, 1, 8, 10,
        1, 1, 1, 1
    };

    /** The page each juz starts on. */
    private static final int[] JUZ_START_PAGES = {
        1, 22, 42, 62, 82, 102, 121, 142, 162, 182, 201, 222, 242, 262, 282, 302, 322, 342, 362, 382,
        402, 422, 442, 462, 482, 502, 522, 542, 562, 582
    };

    /**
     * Ayahs in each sura, at index sura - 1, kept as the public surahAyahCounts; sura 1 has 7 and
     * sura 114 has 6. It fixes how far a sura's last page reaches: page 49 starts at 2:283 and
     * page 50 at 3:1, so page 49 holds 286 - 283 + 1 = 4 ayahs, which is page 49's entry in
     * PAGE_AYAH_COUNTS.
     */
    private static final int[] SURAH_AYAH_COUNTS = {
        7, 286, 200, 176, 120, 165, 206, 75, 129, 109, 123, 111, 43, 52, 99, 128, 111, 110, 98, 135,
        112, 78, 118, 64, 77, 227, 93, 88, 69, 60, 34, 30, 73, 54, 45, 83, 182, 88, 75, 85,
        54, 53, 89, 59, 37, 35, 38, 29, 18, 45, 60, 49, 62, 55, 78, 96, 29, 22, 24, 13,
        14, 11, 11, 18, 12, 12, 30, 52, 52, 44, 28, 28, 20, 56, 40, 31, 50, 40, 46, 42,
        29, 19, 36, 25, 22, 17, 19, 26, 30, 20, 15, 21, 11, 8, 8, 19, 5, 8, 8, 11,
        11, 8, 3, 9, 5, 4, 7, 3, 6, 3, 5, 4, 5, 6
    };

    /**
     * Counts follow from consecutive page starts in one sura: page 2 starts at 2:1 and page 3 at
     * 2:6, so page 2 has 6 - 1 = 5, and page 3 has 17 - 6 = 11. A page that ends a sura counts up
     * to the sura's last ayah. A page with several suras adds them all: page 604 starts sura 112,
     * and its entry is 4 + 5 + 6 = 15, the counts of suras 112 to 114. Page 1 has 7, the whole of
     * sura 1.
     */
    private static final int[] PAGE_AYAH_COUNTS = {
        7, 5, 11, 8, 5, 8, 11, 9, 4, 8, 7, 7, 5, 5, 8, 4, 7, 7, 7, 8,
        7, 4, 8, 10, 6, 7, 5, 5, 4, 6, 6, 8, 5, 4, 5, 6, 3, 4, 8, 3,
        4, 4, 3, 5, 5, 5, 7, 1, 4, 9, 6, 7, 7, 8, 8, 7, 9, 9, 7, 6,
        8, 9, 8, 7, 6, 11, 8, 8, 5, 4, 8, 8, 7, 6, 8, 6, 6, 5, 3, 5,
        4, 3, 7, 4, 7, 7, 8, 6, 9, 5, 7, 5, 3, 7, 4, 8, 8, 6, 7, 6,
        7, 7, 8, 8, 5, 3, 3, 4, 4, 4, 6, 8, 5, 5, 4, 5, 7, 7, 6, 6,
        6, 7, 6, 8, 5, 5, 7, 8, 10, 9, 8, 9, 8, 7, 9, 5, 8, 9, 4, 7,
        9, 8, 6, 7, 6, 5, 4, 5, 6, 8, 11, 11, 8, 7, 6, 8, 6, 10, 6, 8,
        6, 8, 9, 16, 10, 7, 6, 6, 6, 4, 4, 7, 8, 9, 8, 11, 8, 8, 9, 8,
        7, 5, 7, 9, 8, 6, 6, 7, 7, 6, 5, 5, 4, 7, 7, 7, 7, 4, 7, 7,
        7, 6, 7, 5, 6, 5, 7, 6, 8, 6, 5, 8, 9, 11, 8, 9, 8, 10, 9, 9,
        8, 7, 7, 9, 9, 8, 8, 9, 9, 10, 7, 9, 11, 9, 10, 10, 8, 8, 7, 6,
        9, 11, 6, 9, 8, 9, 8, 8, 5, 8, 5, 10, 6, 8, 6, 5, 8, 6, 9, 9,
        10, 15, 16, 20, 19, 20, 15, 8, 12, 8, 8, 12, 10, 8, 7, 8, 6, 9, 8, 8,
        10, 7, 10, 10, 11, 11, 9, 8, 9, 11, 10, 8, 11, 11, 5, 7, 7, 11, 8, 8,
        13, 9, 14, 13, 11, 14, 13, 13, 13, 12, 19, 15, 25, 14, 13, 12, 11, 11, 15, 12,
        10, 10, 14, 11, 9, 13, 15, 9, 9, 11, 11, 5, 10, 8, 7, 8, 8, 9, 9, 8,
        6, 17, 10, 15, 17, 15, 15, 15, 14, 10, 10, 7, 4, 5, 7, 10, 5, 3, 5, 9,
        9, 12, 11, 12, 12, 10, 19, 20, 21, 23, 28, 25, 23, 24, 23, 21, 13, 9, 13, 9,
        11, 8, 13, 12, 10, 8, 8, 7, 7, 8, 7, 9, 11, 7, 7, 10, 8, 9, 7, 8,
        7, 7, 11, 11, 10, 9, 8, 9, 9, 10, 11, 8, 9, 6, 11, 9, 10, 6, 9, 7,
        8, 5, 8, 7, 4, 8, 11, 7, 7, 8, 9, 8, 9, 9, 8, 7, 12, 8, 6, 13,
        15, 13, 14, 16, 13, 24, 27, 25, 26, 24, 27, 29, 16, 10, 16, 19, 22, 10, 5, 11,
        10, 9, 7, 9, 11, 7, 8, 9, 9, 8, 7, 9, 9, 8, 11, 8, 11, 9, 9, 9,
        8, 8, 10, 5, 7, 9, 13, 7, 12, 12, 11, 14, 13, 13, 16, 18, 21, 20, 13, 9,
        10, 10, 9, 6, 8, 7, 11, 8, 10, 9, 9, 6, 8, 5, 5, 7, 7, 15, 20, 16,
        24, 21, 23, 17, 18, 26, 18, 24, 21, 22, 22, 24, 27, 27, 34, 26, 23, 8, 7, 6,
        5, 6, 5, 10, 4, 6, 7, 8, 5, 6, 7, 9, 8, 7, 7, 9, 9, 5, 7, 7,
        5, 12, 14, 19, 27, 18, 26, 28, 29, 15, 18, 13, 15, 19, 18, 30, 28, 26, 20, 25,
        31, 30, 25, 31, 42, 29, 25, 28, 27, 22, 32, 30, 23, 27, 29, 26, 27, 12, 18, 21,
        17, 14, 14, 15
    };

    /**
     * Read at index page - 1, like every page table, and passed on as pageIsSajda; most entries
     * are false. It must stay in step with the other page tables, since inserting or removing one
     * entry moves every later page's flag onto its neighbour.
     */
    private static final boolean[] PAGE_IS_SAJDA = {
        false, false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, true, false, false, false, false,
        false, false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false, false,
        true, false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false, false,
        false, true, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false, false,
        false, false, true, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, true, false,
        false, false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false, false,
        false, false, false, true, false, false, false, false, false, false,
        true, false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false, false,
        false, false, false, false, true, false, false, false, false, false,
        false, false, false, false, false, false, false, false, true, false,
        false, false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, true, false, false, false, false,
        false, false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false, false,
        false, false, false, true, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false, true,
        false, false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, true, false, false,
        false, false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, true, false,
        false, false, false, false, false, false, true, false, false, false,
        false, false, false, false
    };

    /**
     * Passed on as pageRevisionMarks, at index page - 1. An entry is null, not 0, on a page
     * without a quarter start, so unboxing one without a null check throws. It agrees with
     * QUARTER_STARTS and the page starts: quarter 2 starts at 2:26, between page 5's start 2:25
     * and page 6's 2:30, so index 4 holds 2. Quarter 9 starts at 2:142, exactly where page 22
     * starts, so index 21 holds 9.
     */
    private static final Integer[] PAGE_QUARTER_MARKS = {
        1, null, null, null, 2, null, 3, null, 4, null, 5, null, null, 6, null,
        null, 7, null, 8, null, null, 9, null, 10, null, null, 11, null, 12, null,
        null, 13, null, 14, null, null, 15, null, 16, null, null, 17, null, 18, null,
        19, null, null, 20, null, 21, null, null, 22, null, 23, null, null, 24, null,
        null, 25, null, 26, null, null, 27, null, 28, null, null, 29, null, 30, null,
        null, 31, null, 32, null, null, 33, null, 34, null, null, 35, null, 36, null,
        null, 37, null, 38, null, null, 39, null, null, 40, null, 41, null, 42, null,
        43, null, null, 44, null, null, 45, null, 46, null, null, 47, null, 48, null,
        49, null, null, 50, null, 51, null, null, 52, null, null, 53, null, 54, null,
        null, 55, null, null, 56, null, 57, null, 58, null, 59, null, 60, null, null,
        61, null, null, 62, null, 63, null, 64, null, null, null, 65, null, 66, null,
        null, 67, null, null, 68, null, null, 69, null, 70, null, 71, null, 72, null,
        null, 73, null, 74, null, null, 75, null, 76, null, null, 77, null, 78, null,
        79, null, null, 80, null, 81, null, null, 82, null, 83, null, null, 84, null,
        null, 85, null, 86, null, null, 87, null, 88, null, null, 89, null, 90, null,
        91, null, 92, null, null, 93, null, 94, null, null, 95, null, 96, null, null,
        null, 97, null, 98, null, null, 99, null, 100, null, null, 101, null, 102, null,
        103, null, null, 104, null, null, 105, null, 106, null, null, 107, null, null, 108,
        null, 109, null, null, 110, null, 111, null, null, 112, null, 113, null, 114, null,
        null, 115, null, 116, null, null, 117, null, null, 118, null, 119, null, 120, null,
        null, 121, null, 122, null, 123, null, null, 124, null, null, 125, null, null, 126,
        null, 127, null, 128, null, null, 129, null, 130, null, 131, null, null, 132, null,
        null, 133, null, 134, null, 135, null, null, 136, null, null, 137, null, 138, null,
        null, 139, null, null, 140, null, 141, null, 142, null, 143, null, null, 144, null,
        null, 145, null, 146, null, null, 147, null, 148, null, 149, null, null, 150, null,
        null, 151, null, 152, null, null, 153, null, 154, null, 155, null, null, 156, null,
        null, 157, null, 158, null, 159, null, null, 160, null, null, 161, null, 162, null,
        null, 163, null, null, 164, null, null, 165, null, 166, null, null, 167, null, 168,
        null, 169, null, null, 170, 171, null, null, 172, null, 173, null, 174, null, null,
        175, null, null, 176, null, null, 177, null, 178, null, 179, null, null, 180, null,
        181, null, null, 182, null, 183, null, null, 184, null, null, 185, null, 186, null,
        null, 187, null, 188, null, null, 189, null, 190, null, null, 191, null, 192, null,
        null, 193, null, 194, null, 195, null, 196, null, null, 197, null, 198, null, null,
        199, null, null, 200, null, null, 201, null, null, 202, null, 203, null, null, 204,
        null, null, 205, null, 206, null, 207, null, 208, null, null, 209, null, 210, null,
        211, null, null, 212, null, 213, null, null, 214, null, 215, null, null, 216, null,
        null, 217, null, 218, null, null, 219, null, null, 220, null, null, 221, 222, null,
        null, null, 223, null, 224, null, 225, null, 226, null, 227, null, null, 228, null,
        null, 229, null, null, 230, null, 231, null, 232, null, null, 233, null, null, 234,
        null, 235, null, 236, null, 237, null, null, 238, null, 239, null, null, 240, null,
        null, null, null, null
    };

    /** Sura and ayah of the start of each of the 240 hizb quarters, in pairs. */
    private static final int[] QUARTER_STARTS = {
        1, 1, 2, 26, 2, 44, 2, 60, 2, 75, 2, 92, 2, 106, 2, 124, 2, 142, 2, 158,
        2, 177, 2, 189, 2, 203, 2, 219, 2, 233, 2, 243, 2, 253, 2, 263, 2, 272, 2, 283,
        3, 15, 3, 33, 3, 52, 3, 75, 3, 93, 3, 113, 3, 133, 3, 153, 3, 171, 3, 186,
        4, 1, 4, 12, 4, 24, 4, 36, 4, 58, 4, 74, 4, 88, 4, 100, 4, 114, 4, 135,
        4, 148, 4, 163, 5, 1, 5, 12, 5, 27, 5, 41, 5, 51, 5, 67, 5, 82, 5, 97,
        5, 109, 6, 13, 6, 36, 6, 59, 6, 74, 6, 95, 6, 111, 6, 127, 6, 141, 6, 151,
        7, 1, 7, 31, 7, 47, 7, 65, 7, 88, 7, 117, 7, 142, 7, 156, 7, 171, 7, 189,
        8, 1, 8, 22, 8, 41, 8, 61, 9, 1, 9, 19, 9, 34, 9, 46, 9, 60, 9, 75,
        9, 93, 9, 111, 9, 122, 10, 11, 10, 26, 10, 53, 10, 71, 10, 90, 11, 6, 11, 24,
        11, 41, 11, 61, 11, 84, 11, 108, 12, 7, 12, 30, 12, 53, 12, 77, 12, 101, 13, 5,
        13, 19, 13, 35, 14, 10, 14, 28, 15, 1, 15, 50, 16, 1, 16, 30, 16, 51, 16, 75,
        16, 90, 16, 111, 17, 1, 17, 23, 17, 50, 17, 70, 17, 99, 18, 17, 18, 32, 18, 51,
        18, 75, 18, 99, 19, 22, 19, 59, 20, 1, 20, 55, 20, 83, 20, 111, 21, 1, 21, 29,
        21, 51, 21, 83, 22, 1, 22, 19, 22, 38, 22, 60, 23, 1, 23, 36, 23, 75, 24, 1,
        24, 21, 24, 35, 24, 53, 25, 1, 25, 21, 25, 53, 26, 1, 26, 52, 26, 111, 26, 181,
        27, 1, 27, 27, 27, 56, 27, 82, 28, 12, 28, 29, 28, 51, 28, 76, 29, 1, 29, 26,
        29, 46, 30, 1, 30, 31, 30, 54, 31, 22, 32, 11, 33, 1, 33, 18, 33, 31, 33, 51,
        33, 60, 34, 10, 34, 24, 34, 46, 35, 15, 35, 41, 36, 28, 36, 60, 37, 22, 37, 83,
        37, 145, 38, 21, 38, 52, 39, 8, 39, 32, 39, 53, 40, 1, 40, 21, 40, 41, 40, 66,
        41, 9, 41, 25, 41, 47, 42, 13, 42, 27, 42, 51, 43, 24, 43, 57, 44, 17, 45, 12,
        46, 1, 46, 21, 47, 10, 47, 33, 48, 18, 49, 1, 49, 14, 50, 27, 51, 31, 52, 24,
        53, 26, 54, 9, 55, 1, 56, 1, 56, 75, 57, 16, 58, 1, 58, 14, 59, 11, 60, 7,
        62, 1, 63, 4, 65, 1, 66, 1, 67, 1, 68, 1, 69, 1, 70, 19, 72, 1, 73, 20,
        75, 1, 76, 19, 78, 1, 80, 1, 82, 1, 84, 1, 87, 1, 90, 1, 94, 1, 100, 9
    };

    /**
     * Every instance gets these same static arrays, and QuranDataSource stores them without
     * copying, so all TranslationSource objects share them: a write through a public array such as
     * pageIsSajda reaches each of them. The page count is the length of PAGE_SURAHS, so the other
     * page tables need that same length, or lookups near the last page run past their end.
     */
    public TranslationSource() {
        // Arguments follow the superclass order: sura starts, page suras, page start ayahs, juz
        // starts, overrides, page ayah counts, sura ayah counts, sajda flags, quarter marks,
        // quarter starts. For page 50, PAGE_SURAHS[49] is 3 and PAGE_START_AYAHS[49] is 1,
        // matching SURAH_START_PAGES[2] = 50. The empty map gives no page overrides, so each
        // page's juz is the one the juz starts give. quarters() is static because it runs inside
        // the super call, before this object exists.
        super(SURAH_START_PAGES, PAGE_SURAHS, PAGE_START_AYAHS, JUZ_START_PAGES, Collections.emptyMap(),
                PAGE_AYAH_COUNTS, SURAH_AYAH_COUNTS, PAGE_IS_SAJDA, PAGE_QUARTER_MARKS, quarters());
    }

    /**
     * Turns QUARTER_STARTS, where each quarter takes two numbers (sura, then ayah), into
     * TranslationItemRequest values. It reads only static data, so the constructor's super call
     * can use it. Each call returns a new array, which the superclass keeps as pageSegments.
     */
    private static TranslationItemRequest[] quarters() {
        // One slot per pair: 480 numbers make 240 quarters, eight for each of the 30 juz. Integer
        // division would drop an unpaired last number, so the table has to keep an even length.
        TranslationItemRequest[] quarters = new TranslationItemRequest[QUARTER_STARTS.length / 2];
        // The loop bound is the result's length, so element 2i + 1 never runs past the table.
        for (int i = 0; i < quarters.length; i++) {
            // Quarter i reads elements 2i and 2i + 1: i = 0 gives 1:1, i = 1 reads elements 2 and
            // 3 and gives 2:26, and i = 239 reads the last pair, 100:9.
            quarters[i] = new TranslationItemRequest(QUARTER_STARTS[2 * i], QUARTER_STARTS[2 * i + 1]);
        }
        // Filled in quarter order, so index q - 1 holds quarter q, and juz j's eight quarters sit
        // at indices 8(j - 1) to 8j - 1. Juz 2 starts at index 8, which is 2:142, on page 22, and
        // page 22 is JUZ_START_PAGES[1].
        return quarters;
    }
}
