/*
 * Checks the bookmark backup document against a plain Moshi instance. A full BookmarkData must
 * survive toJson and fromJson unchanged, and absent lists must take their defaults. A tag without
 * an id, or with a null name, must be rejected with Moshi's message naming the JSON path.
 * RecentPageComparator must order pages newest first.
 */
package com.garvalix.labs.androidquran.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.garvalix.labs.androidquran.dao.bookmark.Bookmark;
import com.garvalix.labs.androidquran.dao.bookmark.BookmarkData;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import pageselect.RecentPageComparator;

public class BookmarkBackupTest {
  private final Moshi moshi = new Moshi.Builder().build();
  private final JsonAdapter<BookmarkData> adapter = moshi.adapter(BookmarkData.class);

  @Test
  public void backupGoesToJsonAndBack() throws Exception {
    BookmarkData data = new BookmarkData(
        Arrays.asList(new Tag(1, "Memorise"), new Tag(2, "Review")),
        Arrays.asList(new Bookmark(10, null, null, 42, 1000L, Collections.emptyList(), null),
            new Bookmark(11, 2, 255, 42, 2000L, Arrays.asList(1L, 2L), "ayah text")),
        Arrays.asList(new RecentPage(42, 3000L), new RecentPage(1, 4000L)));

    String json = adapter.toJson(data);

    // The string shows that Moshi picked the generated adapter for BookmarkData, wrapped so that a
    // JSON null gives null instead of an error.
    assertEquals("GeneratedJsonAdapter(BookmarkData).nullSafe()", adapter.toString());
    assertEquals(data, adapter.fromJson(json));
  }

  @Test
  public void absentBookmarksTakeTheDefault() throws Exception {
    // There is no bookmarks key at all, so the default-argument path gives an empty list, while
    // the tags are read as given.
    BookmarkData data = adapter.fromJson("{\"tags\":[{\"id\":3,\"name\":\"a\"}],\"recentPages\":[]}");

    assertEquals(Collections.singletonList(new Tag(3, "a")), data.getTags());
    assertEquals(Collections.emptyList(), data.getBookmarks());
  }

  @Test
  public void tagWithoutIdOrWithNullNameFails() {
    JsonDataException missing = assertThrows(JsonDataException.class,
        () -> adapter.fromJson("{\"tags\":[{\"name\":\"a\"}]}"));
    // id is a non-null Long with no default, so when it is absent, parsing fails instead of using
    // zero.
    assertEquals("Required value 'id' missing at $.tags[1]", missing.getMessage());

    JsonDataException isNull = assertThrows(JsonDataException.class,
        () -> adapter.fromJson("{\"tags\":[{\"id\":1,\"name\":null}]}"));
    // name is a non-null String, so an explicit null fails, with the error path pointing at the
    // field itself.
    assertEquals("Non-null value 'name' was null at $.tags[0].name", isNull.getMessage());
  }

  @Test
  @SuppressWarnings("unchecked")
  public void recentPagesSortNewestFirst() {
    List<RecentPage> pages = new ArrayList<>(Arrays.asList(
        new RecentPage(5, 100L), new RecentPage(7, 300L), new RecentPage(6, 200L)));

    // Timestamps 100, 300 and 200 sort to 300, 200, 100, which gives pages 7, 6 and 5.
    pages.sort(new RecentPageComparator());

    assertEquals(Arrays.asList(new RecentPage(7, 300L), new RecentPage(6, 200L),
        new RecentPage(5, 100L)), pages);
  }
}
