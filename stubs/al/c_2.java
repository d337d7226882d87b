// Stand-in: Timber (timber.log.Timber) under its minified name: a is its Forest, d its
// e(Throwable). It logs to android.util.Log, as Timber's debug tree does.
package al;

import android.util.Log;

public final class c_2 {
  public static final c_2 a = new c_2();

  private c_2() {}

  public void d(Throwable throwable) {
    Log.e("Quran", throwable.getMessage(), throwable);
  }
}
