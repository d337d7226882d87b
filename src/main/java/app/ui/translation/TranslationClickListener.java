/*
 * Routes a click to one of two behaviours picked by kind, with first and second holding the
 * objects that behaviour casts them to. For kind 0, a click ends any open action mode and empties
 * the selection held by the activity's selection holder. It also drops the activity's active
 * selection listener and, when the row's translation is missing or outdated, asks the presenter to
 * download it. The two objects must match the kind given to the constructor, or the casts in
 * onClick fail with ClassCastException.
 */
package app.ui.translation;

import android.view.View;

import androidx.appcompat.view.ActionMode;

import com.garvalix.labs.androidquran.ui.TranslationManagerActivity;

import translations.TranslationDescriptor;

import kotlin.jvm.internal.Intrinsics;

import app.pager.AdapterHolder;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import xb.g_2;
import xb.i_2;

/**
 * kind 0 handles a row click in the translation list. Any other kind runs the wrapped listener
 * first and then dismisses the bar as an action does.
 */
public final class TranslationClickListener implements View.OnClickListener {

    /**
     * 0 takes the translation-row branch; every other value falls to the default branch.
     */
    public final int kind;
    /**
     * For kind 0 this is the TranslationsAdapter and second is the TranslationViewHolder;
     * otherwise this is an i_2 and second is the wrapped View.OnClickListener.
     */
    public final Object first;
    public final Object second;

    public TranslationClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    TranslationsAdapter adapter = (TranslationsAdapter) this.first;
                    TranslationViewHolder translationViewHolder = (TranslationViewHolder) second;
                    TranslationManagerActivity translationManagerActivity = adapter.activity;
                    ActionMode actionMode = translationManagerActivity.actionMode;
                    if (actionMode != null) {
                        actionMode.finish();
                    }
                    // A null selectionListener is treated as an uninitialized Kotlin property: the
                    // Intrinsics call throws, so the throw null after it is never reached.
                    AdapterHolder adapterHolder = translationManagerActivity.selectionListener;
                    if (adapterHolder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectionListener");
                        throw null;
                    }
                    TranslationsAdapter selectionAdapter = adapterHolder.adapter;
                    // Clears the selection and redraws the list before the active listener is dropped.
                    selectionAdapter.selectedTranslation = null;
                    selectionAdapter.notifyDataSetChanged();
                    translationManagerActivity.activeSelectionListener = null;
                    TranslationDescriptor translationDescriptor = translationViewHolder.selectedTranslation;
                    // A null descriptor skips the download. A downloaded, current translation is
                    // not downloaded again; one that is not downloaded, or downloaded but needing
                    // an upgrade, triggers the presenter.
                    if (translationDescriptor != null && (!translationDescriptor.isDownloaded() || translationDescriptor.needsUpgrade())) {
                        adapter.presenter.downloadTranslation(translationDescriptor);
                    }
                    return;
                }
            default:
                {
                    g_2 bar = (i_2) this.first;
                    View.OnClickListener onClickListener = (View.OnClickListener) second;
                    // Throws NullPointerException when first is null, before the wrapped listener
                    // runs.
                    bar.getClass();
                    // The wrapped listener always runs before the bar is dismissed.
                    onClickListener.onClick(view);
                    bar.a(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_ACTION);
                    return;
                }
        }
    }
}
