/*
 * Suspension frame for PageRepository.getCoordinates; it keeps the page and the x and y values
 * across suspension points, along with the last result and the resume label.
 */
package quran.page;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import pages.PageModel;

public final class CoordinatesContinuation extends ContinuationImpl {
    public Object result;
    public final PageRepository repository;
    public int label;
    public PageModel page;
    public float x;
    public float y;

    public CoordinatesContinuation(PageRepository repository, ContinuationImpl continuationOne) {
        super(continuationOne);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells the suspend function that it is being handed this
        // frame to resume, so it goes on from the stored label rather than starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getCoordinates(0.0f, 0.0f, this);
    }
}
