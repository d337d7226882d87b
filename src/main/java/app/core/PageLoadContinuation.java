/*
 * Holds the saved state of a suspended GestureUtilsKt.awaitFirstDownOrTimeout call: an input node,
 * a box, a flow accumulator, the latest result and a step label. resumeStep stores the result,
 * flags the label and calls awaitFirstDownOrTimeout again, passing this object.
 */
package app.core;

import async.Resumable;
import input.InputNode;
import refs.FlowAccumulator;
import refs.ValueBox;
import tasks.ContinuationOne;

public final class PageLoadContinuation extends ContinuationOne {
    public InputNode node;
    public ValueBox box;
    public FlowAccumulator accumulator;
    public Object result;
    public int label;

    @Override
    public final Object resumeStep(Object result) {
        this.result = result;
        // sign bit marks a resumed call
        this.label |= 0x80000000;
        return GestureUtilsKt.awaitFirstDownOrTimeout(null, 0L, this);
    }

    public PageLoadContinuation(Resumable caller) {
        super(caller);
    }
}
