/*
 * Keeps the suspend state of owner between suspensions: each resumption stores the result and
 * calls owner.invoke again with this continuation.
 */
package app.files;

import continuations.BaseContinuation;

import coroutines.Continuation;

import app.dispatch.SuspendStateMachine;

public final class VerseContinuation extends BaseContinuation 
{
    /**
     * Value delivered by the last resumption, kept until invoke is re-entered.
     */
    public Object result;
    public int label;
    public final SuspendStateMachine owner;
    
    public VerseContinuation(SuspendStateMachine owner, Continuation completion)
    {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // Mark the call as a resumption of the owner's state machine.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
