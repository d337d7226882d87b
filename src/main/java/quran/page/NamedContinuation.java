/*
 * Suspension frame for PageRepository.getNames; it keeps two strings, the last result and the
 * resume label between suspensions.
 */
package quran.page;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NamedContinuation extends ContinuationImpl {
    public Object result;
    public final PageRepository repository;
    public int label;
    public String name;
    public String alias;

    public NamedContinuation(PageRepository repository, ContinuationImpl continuationOne) {
        super(continuationOne);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label lets getNames recognise this as a resumed frame and continue where
        // it stopped.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getNames(this);
    }
}
