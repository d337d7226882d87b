// Stand-in: Timber (timber.log.Timber) under its minified name. It logs to android.util.Log, as
// Timber's debug tree does.
package logging;

import android.util.Log;

public final class Logging {
  public static final Logging INSTANCE = new Logging();

  private Logging() {}

  public void error(Throwable throwable) {
    Log.e("Quran", throwable.getMessage(), throwable);
  }
}
