/*
 * Reads and writes the top-level BookmarkData object, passing its "tags", "bookmarks" and
 * "recentPages" arrays to list adapters that Moshi builds from the element types Tag, Bookmark and
 * RecentPage. None of the three keys is required. fromJson records which keys arrived in a bit
 * mask and passes it to the Kotlin synthetic constructor, which uses defaults for the rest. toJson
 * writes all three keys in a fixed order.
 */
package com.garvalix.labs.androidquran.dao.bookmark;

import com.garvalix.labs.androidquran.dao.RecentPage;
import com.garvalix.labs.androidquran.dao.Tag;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.collections.SetsKt;

public final class BookmarkDataJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options;

  public final JsonAdapter<List<Tag>> tagsAdapter;

  public final JsonAdapter<List<Bookmark>> bookmarksAdapter;

  public final JsonAdapter<List<RecentPage>> recentPagesAdapter;

  /**
   * The constructor is looked up on the first read and cached. The field is volatile so a
   * constructor stored by one thread is visible to others; a concurrent first read at worst
   * repeats the lookup.
   */
  public volatile Constructor<BookmarkData> constructorRef;

  public BookmarkDataJsonAdapter(Moshi moshi) {
    JsonReader.Options options = JsonReader.Options.of("tags", "bookmarks", "recentPages");
    this.options = options;
    JsonAdapter<List<Tag>> tagsJsonAdapter = moshi.adapter(Types.newParameterizedType(List.class, Tag.class), SetsKt.emptySet(), "tags");
    this.tagsAdapter = tagsJsonAdapter;
    JsonAdapter<List<Bookmark>> bookmarksJsonAdapter = moshi.adapter(Types.newParameterizedType(List.class, Bookmark.class), SetsKt.emptySet(), "bookmarks");
    this.bookmarksAdapter = bookmarksJsonAdapter;
    JsonAdapter<List<RecentPage>> recentPagesJsonAdapter = moshi.adapter(Types.newParameterizedType(List.class, RecentPage.class), SetsKt.emptySet(), "recentPages");
    this.recentPagesAdapter = recentPagesJsonAdapter;
  }

  @Override
  public Object fromJson(JsonReader reader) {
    try {
      reader.beginObject();
      List<Tag> tags = null;
      List<Bookmark> bookmarks = null;
      List<RecentPage> recentPages = null;
      // Cleared bits mark parameters read from JSON; set bits make the constructor use the default value.
      int mask = -1;
      while (reader.hasNext()) {
        int index = reader.selectName(this.options);
        if (index != -1) {
          // The default is the bookmarks mask: 4294967293 is 0xFFFFFFFD, which clears bit 1, the
          // second constructor parameter. The tags and recentPages branches replace it with
          // 0xFFFFFFFE (bit 0) and 0xFFFFFFFB (bit 2).
          long bit = 4294967293L;
          if (index == 0) {
            tags = this.tagsAdapter.fromJson(reader);
            if (tags != null) {
              bit = 4294967294L;
            } else {
              JsonDataException e = Util.unexpectedNull("tags", "tags", reader);
              throw e;
            }
          } else if (index == 1) {
            bookmarks = this.bookmarksAdapter.fromJson(reader);
            if (bookmarks == null) {
              JsonDataException e = Util.unexpectedNull("bookmarks", "bookmarks", reader);
              throw e;
            }
          } else if (index == 2) {
            recentPages = this.recentPagesAdapter.fromJson(reader);
            if (recentPages != null) {
              bit = 4294967291L;
            } else {
              JsonDataException e = Util.unexpectedNull("recentPages", "recentPages", reader);
              throw e;
            }
          } else {
            continue;
          }
          // Example: JSON with only tags and bookmarks gives -1 & 0xFFFFFFFE & 0xFFFFFFFD =
          // 0xFFFFFFFC, which is -4. Bit 2 stays set, so recentPages takes its default and the
          // null local is not used.
          mask = (int) (mask & bit);
        } else {
          reader.skipName();
          reader.skipValue();
        }
      }
      reader.endObject();
      // Kotlin's synthetic constructor that fills in default arguments
      Constructor<BookmarkData> it = this.constructorRef;
      if (it == null) {
        // These parameter types must match the synthetic constructor exactly: three lists, the int
        // mask and the marker type. A mismatch throws NoSuchMethodException, which the catch below
        // rethrows unchanged.
        it = BookmarkData.class.getDeclaredConstructor(List.class, List.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = it;
      }
      // The trailing null fills the marker parameter. Absent lists are passed as null and replaced
      // by defaults because their mask bits are still set.
      BookmarkData bookmarkData = it.newInstance(new Object[]{tags, bookmarks, recentPages, Integer.valueOf(mask), null});
      return bookmarkData;
    } catch (Throwable thrown) {
      // Rethrowing through sneakyThrow lets JsonDataException, reader IOException and reflection
      // exceptions escape, even though fromJson declares no checked exceptions.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Object obj) throws IOException {
    BookmarkData bookmarkData;
    if (obj != null) {
      bookmarkData = (BookmarkData) obj;
      writer.beginObject();
      writer.name("tags");
      this.tagsAdapter.toJson(writer, bookmarkData.getTags());
      writer.name("bookmarks");
      this.bookmarksAdapter.toJson(writer, bookmarkData.getBookmarks());
      writer.name("recentPages");
      this.recentPagesAdapter.toJson(writer, bookmarkData.getRecentPages());
      writer.endObject();
      return;
    }
    throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(BookmarkData)";
  }

  // Rethrows any exception unchanged, including checked reflection exceptions.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
