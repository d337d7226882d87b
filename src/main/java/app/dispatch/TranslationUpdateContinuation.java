/*
 * Holds resumption state for SuspendStateMachine.invokeSuspend: on resume it stores the result,
 * sets the sign bit of label and calls invokeSuspend again with a null first argument and itself.
 */
package app.dispatch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import coroutines.Continuation;

public final class TranslationUpdateContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendStateMachine owner;

    public TranslationUpdateContinuation(SuspendStateMachine owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invokeSuspend(null, this);
    }
}
