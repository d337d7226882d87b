/*
 * Holds a sura number with an optional start and end ayah id; the ids are boxed, so either can be
 * null.
 */
package bookmarks;

public final class AyahKey {
    public final int surahId;
    public final Integer startId;
    public final Integer endId;

    public AyahKey(int surahId, Integer startId, Integer endId) {
        this.surahId = surahId;
        this.startId = startId;
        this.endId = endId;
    }
}
