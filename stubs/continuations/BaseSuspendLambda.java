// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda under its minified name.
package continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class BaseSuspendLambda extends SuspendLambda {
  protected BaseSuspendLambda(int arity, Continuation<Object> completion) {
    super(arity, completion);
  }
}
