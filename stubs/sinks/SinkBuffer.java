// Stand-in: okio.BufferedSink under its minified name (it wraps the real one).
package sinks;

import java.io.Closeable;
import java.io.IOException;

import okio.BufferedSink;

public final class SinkBuffer implements Closeable {
  public final BufferedSink sink;

  public SinkBuffer(BufferedSink sink) {
    this.sink = sink;
  }

  @Override
  public void close() throws IOException {
    sink.close();
  }
}
