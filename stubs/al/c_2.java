// Stand-in: Timber (timber.log.Timber) under its minified name: a is its Forest, d its
// e(Throwable). It logs as the logging.Logging stand-in of Timber does.
package al;

import logging.Logging;

public final class c_2 {
  public static final c_2 a = new c_2();

  private c_2() {}

  public void d(Throwable throwable) {
    Logging.INSTANCE.error(throwable);
  }
}
