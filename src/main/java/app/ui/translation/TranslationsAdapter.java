/*
 * Shows the translation manager's list. setTranslations swaps in the descriptors and redraws every
 * row, onCreateViewHolder inflates a row and hooks its long press to the holder's listener, and
 * onBindViewHolder fills the row from one descriptor. The row matching selectedTranslation is
 * drawn activated, so code that sets or clears that field has to call notifyDataSetChanged before
 * the change shows.
 */
package app.ui.translation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garvalix.labs.androidquran.R;
import com.garvalix.labs.androidquran.ui.TranslationManagerActivity;

import java.util.Collections;
import java.util.List;

import app.dispatch.TranslationPresenter;
import app.pager.AdapterHolder;

import translations.TranslationDescriptor;

/** The translation manager's list: one translation_row per translation. */
public final class TranslationsAdapter extends RecyclerView.Adapter<TranslationViewHolder> {
    public final TranslationManagerActivity activity;
    public final TranslationPresenter presenter;
    /** What a long press on a row makes the screen's active selection listener. */
    public AdapterHolder selectionListener;
    /** The row shown selected while the action mode is open. */
    public TranslationDescriptor selectedTranslation;
    /**
     * Starts empty, so before the first setTranslations the list shows no rows instead of failing.
     */
    private List<TranslationDescriptor> translations = Collections.emptyList();

    public TranslationsAdapter(TranslationManagerActivity activity, TranslationPresenter presenter) {
        this.activity = activity;
        this.presenter = presenter;
    }

    /**
     * The list is kept as given, not copied, and a null list would make getItemCount throw.
     */
    public void setTranslations(List<TranslationDescriptor> translations) {
        this.translations = translations;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return translations.size();
    }

    @Override
    public TranslationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.translation_row, parent, false);
        TranslationViewHolder holder = new TranslationViewHolder(this, view, R.layout.translation_row);
        // Set once, when the holder is made; rebinding a reused holder only changes
        // holder.selectedTranslation.
        view.setOnLongClickListener(holder.longClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(TranslationViewHolder holder, int position) {
        TranslationDescriptor translation = translations.get(position);
        holder.selectedTranslation = translation;
        holder.titleView.setText(translation.translation.name);
        holder.infoView.setText(translation.translation.translator);
        // Example: localVersion 0 shows only the right image; local 2 with server version 3 shows
        // both; local 3 with server version 3 shows only the left.
        holder.leftImage.setVisibility(translation.isDownloaded() ? View.VISIBLE : View.GONE);
        holder.rightImage.setVisibility(
                !translation.isDownloaded() || translation.needsUpgrade() ? View.VISIBLE : View.GONE);
        // Compared by id rather than by reference, so a selection still matches after
        // setTranslations brings new descriptor objects; with no selection, no row is activated.
        holder.itemView.setActivated(selectedTranslation != null
                && selectedTranslation.translation.id == translation.translation.id);
    }
}
