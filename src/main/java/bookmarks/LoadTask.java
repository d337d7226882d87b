/*
 * Callable whose kind picks one of three background loads. Kind 0 queries all tag rows through the
 * store's database, and kind 1 fetches tags through the TagsController's tag queries. Any other
 * kind decodes the file at the source path as a bitmap. The source is cast to the type the kind
 * expects, so a mismatched pair throws ClassCastException.
 */
package bookmarks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import dbqueries.DatabaseQueries;

import java.util.concurrent.Callable;

import queryutil.FlowCollectorImpl;

import sqldb.DatabaseDriver;

import app.data.DbStatementBlock;

final public class LoadTask implements Callable {
    public final int kind;   // 0 = tags of a BookmarkStore, 1 = tags of a TagsController, other = bitmap file path
    public final Object source;

    public LoadTask(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object call() {
        switch (kind) {
            default:
                return loadBitmap((String) source);
            case 0:
                return loadTags((BookmarkStore) source);
            case 1:
                return queryTags((TagsController) source);
        }
    }

    private Object loadTags(BookmarkStore bookmarkStore) {
        DatabaseQueries query = bookmarkStore.database.database;
        // Returns every tag row, with id, name and added date, ordered by name ascending.
        return FlowCollectorImpl.createQuery(318767359, new String[]{"tags"}, (DatabaseDriver) query.driver, "Tag.sq", "getTags", "SELECT _ID, name, added_date FROM tags ORDER BY name ASC", new DbStatementBlock(22)).fetchAll();
    }

    private Object queryTags(TagsController tagManager) {
        return tagManager.database.tagQueries.selectTags().fetchAll();
    }

    private Bitmap loadBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // ALPHA_8 stores one alpha byte per pixel; decodeFile returns null when the file cannot be
        // decoded.
        options.inPreferredConfig = Bitmap.Config.ALPHA_8;
        return BitmapFactory.decodeFile(path, options);
    }
}
