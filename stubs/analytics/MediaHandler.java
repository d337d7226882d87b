// Stand-in: Media3's DefaultAnalyticsCollector under its minified name. Nothing in the build builds
// it or calls its members; it is the real collector.
package analytics;

import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public class MediaHandler extends DefaultAnalyticsCollector {
  public MediaHandler(Clock clock) {
    super(clock);
  }
}
