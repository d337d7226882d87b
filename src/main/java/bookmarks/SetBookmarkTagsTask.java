/*
 * Callable that applies a tag change to a set of bookmarks inside one database transaction and
 * then emits TRUE on the store's countFlow. The ActionHandler receives the add flag, the database,
 * the bookmark ids and the tag ids and does the work. The emission happens only if inTransaction
 * returns normally.
 */
package bookmarks;

import app.download.ActionHandler;
import app.download.BookmarksDbAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;

import subjects.SerializedChannel;

import util.CommonFunctions;

final public class SetBookmarkTagsTask implements Callable {
    public final BookmarkStore owner;
    public final long[] bookmarkIds;
    public final Set tagIds;
    public final boolean addMode;

    public SetBookmarkTagsTask(BookmarkStore owner, long[] bookmarkIds, HashSet tagIds, boolean addMode) {
        this.owner = owner;
        this.bookmarkIds = bookmarkIds;
        this.tagIds = tagIds;
        this.addMode = addMode;
    }

    @Override
    public final Object call() {
        BookmarksDbAdapter database = owner.database;
        long[] ids = bookmarkIds;
        Set tags = tagIds;
        // A null id array or tag set throws here, before the transaction opens.
        Intrinsics.checkNotNullParameter(ids, "bookmarkIds");
        Intrinsics.checkNotNullParameter(tags, "tagIds");
        CommonFunctions.inTransaction(database.sqlDriver, new ActionHandler(addMode, database, ids, tags));
        SerializedChannel countFlow = owner.countFlow;
        Boolean result = Boolean.TRUE;
        countFlow.emit(result);
        return result;
    }
}
