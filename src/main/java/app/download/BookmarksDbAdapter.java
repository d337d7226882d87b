/*
 * Runs single-value lookups and list queries against the handles taken from DbComponents. Both id
 * lookups map a missing row to -1, and getBookmarks copies the result into a fresh ArrayList whose
 * row order depends on mode.
 */
package app.download;

import app.data.DbStatementBlock;
import app.query.Query;
import app.query.QueryMapper;

import bookmarkdb.BookmarkLocationQuery;
import bookmarkdb.BookmarkPageQuery;
import bookmarkdb.BookmarkQueries;
import bookmarkdb.BookmarkRowMapper;
import bookmarkdb.TagByNameQuery;
import bookmarkdb.TagRecord;
import bookmarkdb.TagRecordMapper;

import kotlin.jvm.internal.Intrinsics;

import collect.ListUtils;

import dbmodule.DbComponents;

import dbqueries.GestureDetector;

import queryfactory.FlowCollectorImpl;

import sqlite.SqlDriverBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads bookmarks and looks up bookmark and tag ids in the bookmarks database.
 */
public final class BookmarksDbAdapter {
  /**
   * These are four separate handles copied from DbComponents; sqlDriver is the one ActionHandler's
   * type 0 writes through.
   */
  public final GestureDetector database;
  public final BookmarkQueries bookmarkQueries;
  public final BookmarkQueries tagQueries;
  public final GestureDetector sqlDriver;

  public BookmarksDbAdapter(DbComponents database) {
    this.database = database.database;
    this.bookmarkQueries = database.bookmarkQueries;
    this.tagQueries = database.tagQueries;
    this.sqlDriver = database.sqlDriver;
  }

  public final long findBookmarkId(int page, Integer sura, Integer ayah) {
    Query query;

    // A missing sura or ayah falls back to a page-only lookup, so sura 2 with a null ayah is
    // searched by page alone.
    if (sura == null || ayah == null) {
      BookmarkQueries manager = this.bookmarkQueries;
      manager.getClass();

      query = new BookmarkPageQuery(
          manager,
          page,
          new DbStatementBlock(3),
          0
      );

    } else {
      BookmarkQueries manager = this.bookmarkQueries;
      manager.getClass();
      query = new BookmarkLocationQuery(
          manager,
          sura,
          ayah,
          new DbStatementBlock(8)
      );
    }

    // value is null when no row matched, which the next line turns into -1.
    Long bookmarkId = (Long) query.executeQuery(new QueryMapper(query, 1)).value;

    return bookmarkId != null ? bookmarkId.longValue() : -1L;
  }

  public final ArrayList getBookmarks(int mode) {
    BookmarkQueries queries = this.bookmarkQueries;
    Query query;

    // Mode 1 orders by page, sura, then ayah. The LEFT JOIN yields one row per tag, and a bookmark
    // without tags still appears once with a null tag_id. Any other mode uses getAllBookmarks.
    if (mode == 1) {
      query = FlowCollectorImpl.createQuery(
          -1265005457,
          new String[]{"bookmarks", "bookmark_tag"},
          (SqlDriverBase) queries.driver,
          "Bookmark.sq",
          "getBookmarksByLocation",

          "SELECT\n"
              + "    bookmarks._ID,\n"
              + "    bookmarks.sura,\n"
              + "    bookmarks.ayah,\n"
              + "    bookmarks.page,\n"
              + "    bookmarks.added_date,\n"
              + "    bookmark_tag.tag_id\n"
              + "  FROM\n"
              + "    bookmarks LEFT JOIN bookmark_tag ON bookmarks._ID = bookmark_tag.bookmark_id\n"
              + "  ORDER BY bookmarks.page ASC, bookmarks.sura ASC, bookmarks.ayah ASC",

          new BookmarkRowMapper(queries, 2)
      );

    } else {
      query = queries.getAllBookmarks();
    }

    List rawList = query.executeAsList();

    return ListUtils.toArrayList(rawList);
  }

  public final long getTagId(String name) {
    GestureDetector store = this.database;
    store.getClass();
    Intrinsics.checkNotNullParameter(name, "name");

    TagRecordMapper mapper = TagRecordMapper.INSTANCE;
    TagByNameQuery tagQuery = new TagByNameQuery(store, name,
        new DbStatementBlock(27));

    // A name with no row gives a null record and so -1; a null name is rejected earlier by
    // checkNotNullParameter.
    TagRecord tagRecord = (TagRecord) tagQuery.executeQuery(new QueryMapper(tagQuery, 1)).value;
    return tagRecord != null ? tagRecord.id : -1L;
  }
}
