// Stand-in: kotlinx.coroutines.flow.SharedFlowKt under its minified name.
package streams;

import channels.OverflowPolicy;

import kotlinx.coroutines.flow.SharedFlowKt;

public final class FlowUtils {
  private FlowUtils() {}

  /** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow). */
  public static FlowCollectorBase createShared(int replay, int extraBufferCapacity, OverflowPolicy onBufferOverflow) {
    return new FlowCollectorBase(SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow.overflow));
  }
}
