// Stand-in: okio.Okio under its minified name.
package sinks;

import java.io.File;
import java.io.IOException;

import okio.Okio;
import okio.Sink;

public final class SectionContent {
  private SectionContent() {}

  public static Sink sink(File file) throws IOException {
    return Okio.sink(file);
  }

  public static SinkBuffer buffer(Sink sink) {
    return new SinkBuffer(Okio.buffer(sink));
  }
}
