// Stand-in: kotlinx.coroutines.flow.MutableSharedFlow under its minified name (it wraps the real
// one).
package streams;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class FlowCollectorBase {
  public final MutableSharedFlow<Object> flow;

  public FlowCollectorBase(MutableSharedFlow<Object> flow) {
    this.flow = flow;
  }
}
