/*
 * Maps Tag objects to and from a JSON object with a long "id" and a string "name". It follows the
 * same read-then-validate flow: values go into nullable locals, unknown keys are skipped, and
 * presence is checked only after endObject. The class extends raw JsonAdapter, so fromJson returns
 * Object and toJson casts its argument to Tag.
 */
package com.garvalix.labs.androidquran.dao;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Set;

import kotlin.collections.SetsKt;

public final class TagJsonAdapter extends JsonAdapter {
  /**
   * Index 0 is "id" and index 1 is "name", matching the branches in fromJson.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<Long> idAdapter;

  public final JsonAdapter<String> nameAdapter;

  public TagJsonAdapter(Moshi moshi) {
    JsonReader.Options options = JsonReader.Options.of("id", "name");
    this.options = options;
    Class<Long> idType = long.class;
    Set<Annotation> emptySet = SetsKt.emptySet();
    JsonAdapter<Long> idJsonAdapter = moshi.adapter(idType, emptySet, "id");
    this.idAdapter = idJsonAdapter;
    JsonAdapter<String> nameJsonAdapter = moshi.adapter(String.class, emptySet, "name");
    this.nameAdapter = nameJsonAdapter;
  }

  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    Long id = null;
    String name = null;
    while (reader.hasNext()) {
      int index = reader.selectName(this.options);
      if (index != -1) {
        if (index != 0) {
          if (index == 1) {
            name = this.nameAdapter.fromJson(reader);
            // An explicit JSON null for name is rejected here, and an absent name is caught after
            // the loop; an empty string is accepted.
            if (name == null) {
              JsonDataException e = Util.unexpectedNull("name", "name", reader);
              throw e;
            }
          }
        } else {
          id = this.idAdapter.fromJson(reader);
          if (id == null) {
            JsonDataException e = Util.unexpectedNull("id", "id", reader);
            throw e;
          }
        }
      } else {
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    // id is checked before name, so a bare {} reports the missing "id".
    if (id == null) {
      JsonDataException e = Util.missingProperty("id", "id", reader);
      throw e;
    } else if (name != null) {
      return new Tag(id.longValue(), name);
    } else {
      JsonDataException e = Util.missingProperty("name", "name", reader);
      throw e;
    }
  }

  @Override
  public void toJson(JsonWriter writer, Object obj) throws IOException {
    Tag tag;
    if (obj != null) {
      // A non-null value that is not a Tag fails this cast with ClassCastException before anything
      // is written.
      tag = (Tag) obj;
      writer.beginObject();
      writer.name("id");
      this.idAdapter.toJson(writer, Long.valueOf(tag.getId()));
      writer.name("name");
      this.nameAdapter.toJson(writer, tag.getName());
      writer.endObject();
      return;
    }
    throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(Tag)";
  }
}
