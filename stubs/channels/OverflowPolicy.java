// Stand-in: kotlinx.coroutines.channels.BufferOverflow under its minified name.
package channels;

import kotlinx.coroutines.channels.BufferOverflow;

public enum OverflowPolicy {
  SUSPEND(BufferOverflow.SUSPEND),
  DROP_OLDEST(BufferOverflow.DROP_OLDEST),
  DROP_LATEST(BufferOverflow.DROP_LATEST);

  public final BufferOverflow overflow;

  OverflowPolicy(BufferOverflow overflow) {
    this.overflow = overflow;
  }
}
