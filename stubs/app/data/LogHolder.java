// Stand-in: WorkManager's androidx.work.Logger under its minified name.
package app.data;

import androidx.work.Logger;

public final class LogHolder {
  private LogHolder() {}

  /** The log tag "WM-" + tag, cut to the length that Android allows. */
  public static String tagWithPrefix(String tag) {
    return Logger.tagWithPrefix(tag);
  }
}
