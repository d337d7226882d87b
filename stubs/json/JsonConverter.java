// Stand-in: com.squareup.moshi.JsonAdapter under its minified name. It wraps an adapter that Moshi
// gives and writes to the SinkBuffer stand-in.
package json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import sinks.SinkBuffer;

public final class JsonConverter<T> extends JsonAdapter<T> {
  private final JsonAdapter<T> delegate;

  public JsonConverter(JsonAdapter<T> delegate) {
    this.delegate = delegate;
  }

  @Override
  public T fromJson(JsonReader reader) throws IOException {
    return delegate.fromJson(reader);
  }

  @Override
  public void toJson(JsonWriter writer, T value) throws IOException {
    delegate.toJson(writer, value);
  }

  public void toJson(SinkBuffer sink, T value) throws IOException {
    toJson(sink.sink, value);
  }
}
