/*
 * Keeps the saved fields and state-machine label of a suspended AnimationCore.animate call between
 * suspensions. On resume, invokeSuspend stores the result, sets the label's sign bit and calls
 * animate again, passing this object as the continuation.
 */
package app.flow;

public final class AnimateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AnimationSnapshot state;
    public Object result;
    public AnimationState animation;
    public runtime.ValueBox lateState;
    public functions.UnaryFunction block;
    public int label;

    public AnimateContinuation(contexts.Resumable continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return AnimationCore.animate(null, null, 0L, null, this);
    }
}
