/*
 * Holds the saved state of a suspended DispatchersHolder.load call: a box, the latest result and a
 * step label. resumeStep stores the result, flags the label and calls load again with itself.
 */
package app.core;

import async.Resumable;
import refs.ValueBox;
import tasks.ContinuationOne;

public final class FontLoadContinuation extends ContinuationOne {
    public ValueBox box;
    public Object result;
    public int label;

    @Override
    public final Object resumeStep(Object result) {
        this.result = result;
        // sign bit marks a resumed call
        this.label |= 0x80000000;
        return DispatchersHolder.load(null, null, this);
    }

    public FontLoadContinuation(Resumable caller) {
        super(caller);
    }
}
