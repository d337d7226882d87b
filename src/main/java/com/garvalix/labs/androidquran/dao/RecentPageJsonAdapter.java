/*
 * Converts RecentPage objects to and from a JSON object with an integer "page" and a long
 * "timestamp", using Moshi's streaming reader and writer. The constructor builds the name options
 * and gets both field adapters from the given Moshi once, and fromJson and toJson reuse them on
 * every call. Reading stores each field in a nullable local and skips unknown keys. Only after the
 * closing brace does it check that both fields were present before building the RecentPage, so any
 * failure raises a JsonDataException that names the field.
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

public final class RecentPageJsonAdapter extends JsonAdapter<RecentPage> {
  /**
   * Names are listed in the order selectName reports them, so index 0 is "page" and index 1 is
   * "timestamp"; reordering them changes what each branch in fromJson reads.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<Integer> pageAdapter;

  public final JsonAdapter<Long> timestampAdapter;

  public RecentPageJsonAdapter(Moshi moshi) {
    JsonReader.Options options = JsonReader.Options.of("page", "timestamp");
    this.options = options;
    Class<Integer> pageType = int.class;
    Set<Annotation> emptySet = SetsKt.emptySet();
    JsonAdapter<Integer> pageJsonAdapter = moshi.adapter(pageType, emptySet, "page");
    this.pageAdapter = pageJsonAdapter;
    JsonAdapter<Long> timestampJsonAdapter = moshi.adapter(long.class, emptySet, "timestamp");
    this.timestampAdapter = timestampJsonAdapter;
  }

  @Override
  public RecentPage fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // Boxed locals start as null, so after the loop null means the key never appeared; an explicit
    // JSON null is rejected inside the loop instead.
    Integer page = null;
    Long timestamp = null;
    while (reader.hasNext()) {
      int index = reader.selectName(this.options);
      if (index != -1) {
        if (index != 0) {
          if (index == 1) {
            Long timestampValue = this.timestampAdapter.fromJson(reader);
            if (timestampValue != null) {
              timestamp = Long.valueOf(timestampValue);
            } else {
              JsonDataException e = Util.unexpectedNull("timestamp", "timestamp", reader);
              throw e;
            }
          }
        } else {
          Integer pageValue = this.pageAdapter.fromJson(reader);
          if (pageValue != null) {
            page = Integer.valueOf(pageValue);
          } else {
            JsonDataException e = Util.unexpectedNull("page", "page", reader);
            throw e;
          }
        }
      } else {
        // selectName returns -1 without consuming the name, so both the name and its value must be
        // skipped to keep the reader in step.
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    // Page is checked first, so an object missing both fields reports "page". If a key repeats,
    // the last value read wins.
    if (page == null) {
      JsonDataException e = Util.missingProperty("page", "page", reader);
      throw e;
    } else if (timestamp != null) {
      return new RecentPage(page.intValue(), timestamp.longValue());
    } else {
      JsonDataException e = Util.missingProperty("timestamp", "timestamp", reader);
      throw e;
    }
  }

  @Override
  public void toJson(JsonWriter writer, RecentPage value) throws IOException {
    if (value != null) {
      writer.beginObject();
      writer.name("page");
      this.pageAdapter.toJson(writer, Integer.valueOf(value.getPage()));
      writer.name("timestamp");
      this.timestampAdapter.toJson(writer, Long.valueOf(value.getTimestamp()));
      writer.endObject();
      return;
    }
    throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(RecentPage)";
  }
}
