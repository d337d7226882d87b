/*
 * Handles a long press on a translation row by starting or ending the activity's support action
 * mode. When the row holds a translation, the adapter's selection listener becomes the activity's
 * active one. Then, if an action mode is open, it is finished and the selection is cleared.
 * Otherwise the row's translation becomes the selection, the list redraws, and a new action mode
 * starts with an ActionModeCallback of kind 0.
 */
package app.ui.translation;

import android.view.View;

import androidx.appcompat.view.ActionMode;

import com.garvalix.labs.androidquran.ui.TranslationManagerActivity;

import translations.TranslationDescriptor;

import kotlin.jvm.internal.Intrinsics;

import manager.ActionModeCallback;
import app.pager.AdapterHolder;

public final class TranslationLongClickListener implements View.OnLongClickListener {

    public final TranslationViewHolder viewHolder;
    public final TranslationsAdapter adapter;

    public TranslationLongClickListener(TranslationViewHolder viewHolder, TranslationsAdapter adapter) {
        this.viewHolder = viewHolder;
        this.adapter = adapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        TranslationDescriptor translationDescriptor = viewHolder.selectedTranslation;
        if (translationDescriptor != null) {
            TranslationsAdapter adapter = this.adapter;
            TranslationManagerActivity translationManagerActivity = adapter.activity;
            AdapterHolder listener = adapter.selectionListener;
            translationManagerActivity.getClass();
            // This is set before the branch, so it stays set even when the press only closes an
            // open action mode; the row click listener resets it to null instead.
            translationManagerActivity.activeSelectionListener = listener;
            ActionMode actionMode = translationManagerActivity.actionMode;
            if (actionMode != null) {
                actionMode.finish();
                AdapterHolder adapterHolder = translationManagerActivity.selectionListener;
                // An unset selectionListener throws through Intrinsics; the throw null is
                // unreachable.
                if (adapterHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectionListener");
                    throw null;
                }
                TranslationsAdapter selectionAdapter = adapterHolder.adapter;
                selectionAdapter.selectedTranslation = null;
                selectionAdapter.notifyDataSetChanged();
            } else {
                AdapterHolder adapterHolder = translationManagerActivity.selectionListener;
                if (adapterHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectionListener");
                    throw null;
                }
                TranslationsAdapter selectionAdapter = adapterHolder.adapter;
                selectionAdapter.selectedTranslation = translationDescriptor;
                selectionAdapter.notifyDataSetChanged();
                // The mode returned by the delegate is stored in the activity so that the next
                // click or long press can finish it.
                ActionModeCallback callback = new ActionModeCallback(translationManagerActivity, 0);
                translationManagerActivity.actionMode = translationManagerActivity.getDelegate().startSupportActionMode(callback);
            }
        }
        // Returns true whether or not a translation was bound, so the press is consumed in both
        // cases.
        return true;
    }
}
