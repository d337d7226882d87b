/*
 * Suspension frame for PageRepository.getLines; it holds two translation requests, the last result
 * and the label across suspension points.
 */
package quran.page;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import model.TranslationRequest;

public final class LinesContinuation extends ContinuationImpl {
    public Object result;
    public final PageRepository repository;
    public int label;
    public TranslationRequest request;
    public TranslationRequest nextRequest;

    public LinesContinuation(PageRepository repository, ContinuationImpl continuationOne) {
        super(continuationOne);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flagging label with the sign bit marks this call as a resume of the existing frame, not
        // a fresh invocation.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getLines(null, this);
    }
}
