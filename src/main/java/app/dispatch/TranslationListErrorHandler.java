/*
 * Suspend lambda that reacts to a failed translation list load in one of two ways chosen by kind.
 * Kind 0 logs the Throwable passed as its second argument. Kind 1 stops the swipe-to-refresh
 * spinner of a TranslationManagerActivity and shows a short error snackbar. invoke builds a fresh
 * instance for each call and runs its body at once, returning Unit.
 */
package app.dispatch;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvalix.labs.androidquran.R;
import com.garvalix.labs.androidquran.ui.TranslationManagerActivity;

import app.compose.support.ResultUtil;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import com.google.android.material.snackbar.Snackbar;

public final class TranslationListErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int kind;
    /**
     * Throwable to log for kind 0, or the owning activity for kind 1.
     */
    public Object subject;

    public TranslationListErrorHandler(int arity, Continuation continuation) {
        super(arity, continuation);
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                // The new instance takes the second argument as its Throwable; the first argument
                // is not used.
                TranslationListErrorHandler translationListErrorHandler = new TranslationListErrorHandler(3, (Continuation) obj3);
                translationListErrorHandler.subject = (Throwable) obj2;
                Unit unitValue = Unit.INSTANCE;
                translationListErrorHandler.invokeSuspend(unitValue);
                return unitValue;
            default:
                // Each call reuses the activity held by this instance.
                TranslationListErrorHandler translationListErrorHandler2 = new TranslationListErrorHandler((TranslationManagerActivity) this.subject, (Continuation) obj3);
                Unit unitValue2 = Unit.INSTANCE;
                translationListErrorHandler2.invokeSuspend(unitValue2);
                return unitValue2;
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Unit unitValue = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ResultUtil.throwOnFailure($result);
                Timber.Forest.e((Throwable) this.subject);
                return unitValue;
            default:
                ResultUtil.throwOnFailure($result);
                TranslationManagerActivity translationManagerActivity = (TranslationManagerActivity) this.subject;
                SwipeRefreshLayout swipeRefreshLayout = translationManagerActivity.translationSwipeRefresh;
                // The activity's views must be initialised before this runs, or an
                // UninitializedPropertyAccessException is thrown.
                if (swipeRefreshLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("translationSwipeRefresh");
                    throw null;
                }
                // Stops the refresh spinner before telling the user, so it does not keep spinning
                // after the failure.
                swipeRefreshLayout.setRefreshing(false);
                View view = translationManagerActivity.translationRecycler;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("translationRecycler");
                    throw null;
                }
                Snackbar.make(view, view.getResources().getText(R.string.error_getting_translation_list), Snackbar.LENGTH_SHORT).show();
                return unitValue;
        }
    }

    /**
     * Fixes kind 1 and arity 3 to match the three-argument invoke.
     */
    public TranslationListErrorHandler(TranslationManagerActivity activity, Continuation continuation) {
        super(3, continuation);
        this.kind = 1;
        this.subject = activity;
    }
}
