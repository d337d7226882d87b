/*
 * Holds resumption state for FlowEmitter.emit, with a collector and a state slot that emit fills
 * and reads; on resume it stores the result, sets the sign bit of label and calls emit again with
 * a null value and itself.
 */
package app.dispatch;

import app.quran.flow.FlowEmitter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import coroutines.Continuation;

import flows.ValueCollector;

public final class TranslationUpdateContinuation2 extends ContinuationImpl {
    public ValueCollector collector;
    public int label;
    public Object result;
    public int state;
    public final FlowEmitter emitter;

    public TranslationUpdateContinuation2(FlowEmitter flowEmitter, Continuation continuation) {
        super(continuation);
        this.emitter = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
