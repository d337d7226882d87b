/*
 * Suspension frame for FlowEmitter.emit; it carries three flags, a stream source and four int
 * counters across suspension points, together with the last result and the label.
 */
package quran.page;

import app.quran.flow.FlowEmitter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import coroutines.Continuation;

import flow.StreamSource;

public final class PageRepositoryContinuation extends ContinuationImpl {
    public boolean first;
    public boolean last;
    public boolean changed;
    public Object result;
    public final FlowEmitter emitter;
    public int label;
    public StreamSource source;
    public int index;
    public int size;
    public int start;
    public int end;

    public PageRepositoryContinuation(FlowEmitter flowEmitter, Continuation continuation) {
        super(continuation);
        this.emitter = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The sign bit on label tells emit that it is resuming this frame, so it reads its saved
        // state instead of starting over.
        return this.emitter.emit(null, this);
    }
}
