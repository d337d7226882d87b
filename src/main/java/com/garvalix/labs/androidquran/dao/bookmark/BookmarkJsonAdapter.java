/*
 * Converts a Bookmark to and from a JSON object with seven keys. "id" and "page" are required and
 * are checked after the object closes. "sura", "ayah" and "ayahText" may be JSON null.
 * "timestamp", "tags" and "ayahText" each clear a bit in the mask passed to Bookmark's Kotlin
 * synthetic constructor, so any of them left out gets the constructor's default. Keys of the same
 * type share adapters: the id adapter also handles timestamp, and the sura adapter also handles
 * ayah.
 */
package com.garvalix.labs.androidquran.dao.bookmark;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Set;

import kotlin.collections.SetsKt;

public final class BookmarkJsonAdapter extends JsonAdapter {
  /**
   * The switch in fromJson relies on this index order: 0 id, 1 sura, 2 ayah, 3 page, 4 timestamp,
   * 5 tags, 6 ayahText.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<Long> idAdapter;

  public final JsonAdapter<Integer> suraAdapter;

  public final JsonAdapter<Integer> pageAdapter;

  public final JsonAdapter<List<Long>> tagsAdapter;

  public final JsonAdapter<String> ayahTextAdapter;

  public volatile Constructor<Bookmark> constructorRef;

  public BookmarkJsonAdapter(Moshi moshi) {
    JsonReader.Options options = JsonReader.Options.of("id", "sura", "ayah", "page", "timestamp", "tags", "ayahText");
    this.options = options;
    Class<Long> idType = long.class;
    Set<Annotation> emptySet = SetsKt.emptySet();
    JsonAdapter<Long> idJsonAdapter = moshi.adapter(idType, emptySet, "id");
    this.idAdapter = idJsonAdapter;
    // This adapter is built for boxed Integer rather than int and its results are not null-checked
    // in fromJson, so sura and ayah accept JSON null.
    JsonAdapter<Integer> suraJsonAdapter = moshi.adapter(Integer.class, emptySet, "sura");
    this.suraAdapter = suraJsonAdapter;
    JsonAdapter<Integer> pageJsonAdapter = moshi.adapter(int.class, emptySet, "page");
    this.pageAdapter = pageJsonAdapter;
    JsonAdapter<List<Long>> tagsJsonAdapter = moshi.adapter(Types.newParameterizedType(List.class, Long.class), emptySet, "tags");
    this.tagsAdapter = tagsJsonAdapter;
    JsonAdapter<String> ayahTextJsonAdapter = moshi.adapter(String.class, emptySet, "ayahText");
    this.ayahTextAdapter = ayahTextJsonAdapter;
  }

  @Override
  public Object fromJson(JsonReader reader) {
    try {
      long bit;
      // Starts at 0 rather than null so unboxing it for args[4] cannot fail when the key is
      // absent. The timestamp mask bit then stays set, and the constructor's default replaces this
      // 0.
      Long timestamp = Long.valueOf(0);
      reader.beginObject();
      Long id = null;
      Integer sura = null;
      Integer ayah = null;
      Integer page = null;
      List<Long> tags = null;
      String ayahText = null;
      // Cleared bits mark parameters read from JSON; set bits make the constructor use the default value.
      int mask = -1;
      while (reader.hasNext()) {
        // Cases that end with continue leave the mask unchanged; only timestamp, tags and ayahText
        // break out to clear a bit.
        switch (reader.selectName(this.options)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            continue;
          case 0:
            id = this.idAdapter.fromJson(reader);
            if (id == null) {
              JsonDataException e = Util.unexpectedNull("id", "id", reader);
              throw e;
            }
            continue;
          case 1:
            sura = this.suraAdapter.fromJson(reader);
            continue;
          case 2:
            ayah = this.suraAdapter.fromJson(reader);
            continue;
          case 3:
            page = this.pageAdapter.fromJson(reader);
            if (page == null) {
              JsonDataException e = Util.unexpectedNull("page", "page", reader);
              throw e;
            }
            continue;
          case 4:
            timestamp = this.idAdapter.fromJson(reader);
            if (timestamp == null) {
              JsonDataException e = Util.unexpectedNull("timestamp", "timestamp", reader);
              throw e;
            }
            // 4294967279 is 0xFFFFFFEF, which clears bit 4, the fifth constructor parameter. The
            // tags and ayahText values below clear bits 5 and 6 (0xFFFFFFDF and 0xFFFFFFBF).
            bit = 4294967279L;
            break;
          case 5:
            tags = this.tagsAdapter.fromJson(reader);
            if (tags != null) {
              bit = 4294967263L;
            } else {
              JsonDataException e = Util.unexpectedNull("tags", "tags", reader);
              throw e;
            }
            break;
          case 6:
            ayahText = this.ayahTextAdapter.fromJson(reader);
            // The bit is cleared even when ayahText was an explicit null, so a JSON null stays
            // null instead of being replaced by the default.
            bit = 4294967231L;
            break;
          default:
            continue;
        }
        // Example: an object with only timestamp and tags gives -1 & 0xFFFFFFEF & 0xFFFFFFDF =
        // 0xFFFFFFCF. Bit 6 stays set, so ayahText takes its default.
        mask = (int) (mask & bit);
      }
      reader.endObject();
      // Kotlin's synthetic constructor that fills in default arguments
      Constructor<Bookmark> it = this.constructorRef;
      if (it == null) {
        // These types mirror the nine arguments assembled below: seven fields, the int mask and
        // the marker. Their order must match args exactly.
        it = Bookmark.class.getDeclaredConstructor(Long.TYPE, Integer.class, Integer.class, Integer.TYPE, Long.TYPE, List.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = it;
      }
      Bookmark bookmark;
      Object[] args = new Object[9];
      Long idValue = id;
      // id is checked before page, so an object lacking both reports "id". Both checks run after
      // endObject, so they see the whole object.
      if (idValue != null) {
        args[0] = Long.valueOf(idValue.longValue());
        args[1] = sura;
        args[2] = ayah;
        if (page != null) {
          args[3] = Integer.valueOf(page.intValue());
          args[4] = Long.valueOf(timestamp.longValue());
          args[5] = tags;
          args[6] = ayahText;
          args[7] = Integer.valueOf(mask);
          args[8] = null;
          bookmark = it.newInstance(args);
          return bookmark;
        } else {
          JsonDataException e = Util.missingProperty("page", "page", reader);
          throw e;
        }
      } else {
        JsonDataException e = Util.missingProperty("id", "id", reader);
        throw e;
      }
    } catch (Throwable thrown) {
      // Lets JsonDataException, reader IOException and reflection exceptions pass through
      // unchanged, though fromJson declares none.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Object obj) throws IOException {
    Bookmark bookmark;
    if (obj != null) {
      bookmark = (Bookmark) obj;
      writer.beginObject();
      writer.name("id");
      this.idAdapter.toJson(writer, Long.valueOf(bookmark.getId()));
      writer.name("sura");
      this.suraAdapter.toJson(writer, bookmark.getSura());
      writer.name("ayah");
      this.suraAdapter.toJson(writer, bookmark.getAyah());
      writer.name("page");
      this.pageAdapter.toJson(writer, Integer.valueOf(bookmark.getPage()));
      writer.name("timestamp");
      this.idAdapter.toJson(writer, Long.valueOf(bookmark.getTimestamp()));
      writer.name("tags");
      this.tagsAdapter.toJson(writer, bookmark.getTags());
      writer.name("ayahText");
      this.ayahTextAdapter.toJson(writer, bookmark.getAyahText());
      writer.endObject();
      return;
    }
    throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(Bookmark)";
  }

  // Rethrows any exception unchanged, including checked reflection exceptions.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
