// Stand-in: kotlin.coroutines.jvm.internal.ContinuationImpl under its minified name.
package continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationOne extends ContinuationImpl {
  protected ContinuationOne(Continuation<Object> completion) {
    super(completion);
  }
}
