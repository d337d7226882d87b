/*
 * Holds the views of one translation-list row, looked up by id, and the listeners that act on the
 * row's translation. The click listener is attached only when the row was inflated from the
 * translation_row layout. The long-click listener is built for every row but kept in a field
 * rather than registered on the view in this constructor.
 */
package app.ui.translation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvalix.labs.androidquran.R;

import translations.TranslationDescriptor;

import androidx.recyclerview.widget.RecyclerView;

public final class TranslationViewHolder extends RecyclerView.ViewHolder {
    public final ImageView leftImage;
    public final TranslationLongClickListener longClickListener;
    public final ImageView rightImage;
    /**
     * Both listeners read this at event time; null makes a long press do nothing and makes a click
     * skip the download.
     */
    public TranslationDescriptor selectedTranslation;
    public final TextView separatorView;
    public final TextView infoView;
    public final TextView titleView;

    public TranslationViewHolder(TranslationsAdapter adapter, View view, int layoutId) {
        super(view);
        this.titleView = (TextView) view.findViewById(R.id.translation_title);
        this.infoView = (TextView) view.findViewById(R.id.translation_info);
        this.leftImage = (ImageView) view.findViewById(R.id.left_image);
        this.rightImage = (ImageView) view.findViewById(R.id.right_image);
        this.separatorView = (TextView) view.findViewById(R.id.separator_txt);
        // Rows inflated from any other layout get no click listener.
        if (layoutId == R.layout.translation_row) {
            view.setOnClickListener(new TranslationClickListener(0, adapter, this));
        }
        this.longClickListener = new TranslationLongClickListener(this, adapter);
    }
}
