/*
 * Callable that runs one bookmark database step for a sura and an optional ayah range. Kind 0
 * looks up the bookmark id, inserts the bookmark first when the lookup is negative, then signals
 * the owner's countFlow. Any other kind only looks the id up. Both kinds return the value from
 * findBookmarkId.
 */
package bookmarks;

import app.download.BookmarksDbAdapter;

import java.util.concurrent.Callable;

final public class CountLoadTask implements Callable {
    public final Integer startId;
    public final Integer endId;
    public final int surahId;
    public final int kind;
    public final BookmarkStore owner;

    public CountLoadTask(BookmarkStore owner, Integer startAyahId, Integer endAyahId, int surahId, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.startId = startAyahId;
        this.endId = endAyahId;
        this.surahId = surahId;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                return registerBookmark(owner, surahId, startId, endId);
            default:
                return query(surahId);
        }
    }

    private Long registerBookmark(BookmarkStore bookmarkStore, int surahId, Integer startAyahId, Integer endAyahId) {
        BookmarksDbAdapter dbAdapter = bookmarkStore.database;
        long bookmarkId = dbAdapter.findBookmarkId(surahId, startAyahId, endAyahId);
        // A negative id means no row matched; the second lookup reads back the id of the row just
        // inserted.
        if (bookmarkId < 0) {
            dbAdapter.bookmarkQueries.insertBookmark(surahId, startAyahId, endAyahId);
            bookmarkId = dbAdapter.findBookmarkId(surahId, startAyahId, endAyahId);
        }
        // Emitted even when the bookmark already existed, so every kind-0 call notifies countFlow
        // listeners.
        bookmarkStore.countFlow.emit(Boolean.TRUE);
        return bookmarkId;
    }

    private Long query(int sura) {
        BookmarksDbAdapter dbAdapter = owner.database;
        return dbAdapter.findBookmarkId(sura, startId, endId);
    }
}
