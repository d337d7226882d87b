/*
 * Holds the state of QuranSettingsPresenter.loadTranslations between suspensions; on resume,
 * invokeSuspend stores the result, sets the sign bit of label and calls loadTranslations again
 * with a null argument and this continuation.
 */
package app.dispatch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import requests.TranslationItemRequest;

public final class TranslationListContinuation extends ContinuationImpl {
    public TranslationItemRequest request;
    public Object result;
    public int label;
    public int step;
    public final QuranSettingsPresenter owner;

    public TranslationListContinuation(QuranSettingsPresenter owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadTranslations(null, this);
    }
}
