/*
 * Holds the saved state of a suspended GestureUtilsKt.awaitDragTarget call: an input scope, a
 * value holder, the latest result and a step label. resumeStep stores the result, flags the label
 * and calls awaitDragTarget again with itself.
 */
package app.core;

import async.Resumable;
import input.InputScope;
import refs.ValueHolder;
import tasks.ContinuationOne;

public final class LayoutContinuation extends ContinuationOne {
    public InputScope scope;
    public ValueHolder holder;
    public Object result;
    public int label;

    @Override
    public final Object resumeStep(Object result) {
        this.result = result;
        // sign bit marks a resumed call
        this.label |= 0x80000000;
        return GestureUtilsKt.awaitDragTarget(null, 0L, this);
    }

    public LayoutContinuation(Resumable caller) {
        super(caller);
    }
}
