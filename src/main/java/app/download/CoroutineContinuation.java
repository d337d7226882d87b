/*
 * Holds the resumption state of FlowEmitter.emit: invokeSuspend stores the result, sets label's
 * sign bit to mark a resumed call, and re-enters emit with this same continuation.
 */
package app.download;

import app.quran.flow.FlowEmitter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import coroutines.Continuation;

public final class CoroutineContinuation extends ContinuationImpl {
  public final FlowEmitter owner;
  public Object result;
  public int label;

  public CoroutineContinuation(FlowEmitter flowEmitter, Continuation continuation) {
    super(continuation);
    this.owner = flowEmitter;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.emit(null, this);
  }
}
