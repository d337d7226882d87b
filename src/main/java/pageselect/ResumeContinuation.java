/*
 * Carries a BoundsLoader owner and slots for a loadBounds call in progress. t stores the incoming
 * result, sets the sign bit of label, and re-enters owner.loadBounds with two null arguments and
 * this object.
 */
package pageselect;

import bounds.BoundsLoader;

import dj.d_2;

import pages.QuranPageIndex;

import java.util.List;

import reading.PageReader;

import vi.c_2;

public final class ResumeContinuation extends c_2 {
    public final BoundsLoader owner;
    public int label;
    public Object result;
    public d_2 job;
    public List pending;
    public int[] rightBounds;
    public int[] leftBounds;
    public PageReader reader;
    public QuranPageIndex pageCache;

    public ResumeContinuation(final BoundsLoader owner, final c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object t( Object result ) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadBounds(null, null, this);
    }
}
