package manager;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;

import com.garvalix.labs.androidquran.ui.TranslationManagerActivity;

import app.ui.translation.TranslationsAdapter;

import translations.TranslationDescriptor;

/**
 * The contextual action mode of a selected translation (kind 0, the only one): it shows the
 * translation's name, and when it ends, the screen forgets it and the selection is cleared.
 */
public final class ActionModeCallback implements ActionMode.Callback {
    public final TranslationManagerActivity activity;
    public final int kind;

    public ActionModeCallback(TranslationManagerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // This is null when no row is selected, and the mode then opens without a title.
        TranslationDescriptor selected = activity.selectionListener.adapter.selectedTranslation;
        if (selected != null) {
            mode.setTitle(selected.translation.name);
        }
        // Returning true lets the mode open. The false returned below means the menu was not
        // changed.
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        activity.actionMode = null;
        activity.activeSelectionListener = null;
        // The selection is cleared and every row is rebound, so no row stays activated.
        TranslationsAdapter adapter = activity.selectionListener.adapter;
        adapter.selectedTranslation = null;
        adapter.notifyDataSetChanged();
    }
}
