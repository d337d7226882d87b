/*
 * Carries the state of TranslationPresenter.refreshTranslations between suspensions, and the
 * fields are slots that function fills and reads. On resume, invokeSuspend stores the result, sets
 * the sign bit of label and re-enters refreshTranslations with a null first argument and this
 * object.
 */
package app.dispatch;

import android.util.SparseArray;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import translations.TranslationDescriptor;

public final class TranslationLoadContinuation extends ContinuationImpl {
    public List translations;
    public TranslationDescriptor currentTranslation;
    public TranslationPresenter presenter;
    public int index;
    public int count;
    public int step;
    public Object result;
    public int label;
    public Iterator iterator;
    public File directory;
    public List localTranslations;
    public List remoteTranslations;
    public TranslationDescriptor translation;
    public SparseArray itemsById;
    public Collection destination;
    public Collection results;
    /**
     * Presenter whose refreshTranslations is resumed; fixed at construction.
     */
    public final TranslationPresenter owner;

    public TranslationLoadContinuation(TranslationPresenter translationPresenter, Continuation continuation) {
        super(continuation);
        this.owner = translationPresenter;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit is set on top of any step already stored in label.
        this.label |= Integer.MIN_VALUE;
        return TranslationPresenter.refreshTranslations(this.owner, null, this);
    }
}
