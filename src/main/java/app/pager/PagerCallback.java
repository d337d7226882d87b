/*
 * Bundles three reactions of a pager activity into one Function1 chosen by kind, each returning
 * the UnitValue singleton. Kind 0 reacts to an ayah selection change, kind 1 shows a message as a
 * toast, and any other kind highlights a translation request's range. Uninitialized activity views
 * make these paths throw rather than skip their work.
 */
package app.pager;

import android.view.View;

import app.ime.BackCallback;

import com.garvalix.labs.androidquran.ui.PagerActivity;

import kotlin.jvm.functions.Function1;

import toast.ToastCompat;

import kotlin.jvm.internal.Intrinsics;

import unit.UnitValue;

import requests.TranslationRequest;

import sections.SectionContent;

import selection.AyahPosition;
import selection.AyahSelection;
import selection.NoSelection;
import selection.RangeAyah;
import selection.SingleAyah;

public final class PagerCallback implements Function1 {

    public final int kind;

    public final PagerActivity activity;

    public PagerCallback(PagerActivity pagerActivity, int kind) {
        this.kind = kind;
        this.activity = pagerActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        PagerActivity pagerActivity = this.activity;
        switch (this.kind) {
            case 0:
                AyahSelection ayahSelection = (AyahSelection) obj;
                int selectionPagerId = PagerActivity.PAGER_ID;
                Intrinsics.checkNotNullParameter(ayahSelection, "ayahSelection");
                // NoSelection is compared by identity, so only its singleton counts as having no
                // selection.
                boolean hasSelection = ayahSelection != NoSelection.INSTANCE;
                // Haptic feedback fires only when a selection exists and its section is an
                // AyahPosition.
                if ((SectionContent.sectionOf(ayahSelection) instanceof AyahPosition) && hasSelection) {
                    View viewPager = pagerActivity.viewPager;
                    if (viewPager != null) {
                        viewPager.performHapticFeedback(0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                        throw null;
                    }
                }
                if (hasSelection) {
                    // Highlights a single ayah's ayah or a range's start; any other selection type
                    // passes null.
                    pagerActivity.highlightAyah(ayahSelection instanceof SingleAyah ? ((SingleAyah) ayahSelection).ayah : ayahSelection instanceof RangeAyah ? ((RangeAyah) ayahSelection).start : null);
                    BackCallback backCallback = pagerActivity.onClearAyahModeBackCallback;
                    if (backCallback != null) {
                        // Enabled only while the activity still reports a selection after the
                        // highlight.
                        backCallback.setEnabled(pagerActivity.getAyahSelection() != null);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("onClearAyahModeBackCallback");
                        throw null;
                    }
                } else {
                    // Clearing the selection also disables the back callback.
                    pagerActivity.clearAyahSelection();
                    BackCallback backCallback2 = pagerActivity.onClearAyahModeBackCallback;
                    if (backCallback2 != null) {
                        backCallback2.setEnabled(false);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("onClearAyahModeBackCallback");
                        throw null;
                    }
                }
                return unit;
            case 1:
                CharSequence message = (CharSequence) obj;
                int messagePagerId = PagerActivity.PAGER_ID;
                Intrinsics.checkNotNull(message);
                // A null message fails checkNotNull before any toast is made; duration 0 is passed
                // to makeText.
                ToastCompat.makeText(pagerActivity, message, 0).show();
                return unit;
            default:
                TranslationRequest translationRequest = (TranslationRequest) obj;
                int requestPagerId = PagerActivity.PAGER_ID;
                // A null request is ignored and leaves the current highlight as it is.
                if (translationRequest != null) {
                    pagerActivity.highlightRange(translationRequest.start, translationRequest.end);
                }
                return unit;
        }
    }
}
