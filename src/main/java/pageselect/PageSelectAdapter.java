/*
 * Builds one inflated page per PageTypeItem in items. f inflates the page layout, binds title,
 * description, button and preview, tags the view with the item's page type and adds it to the
 * container. a removes the view again, g matches a view to the object f returned, and c reports
 * the item count. Previews load asynchronously, and each load's observer is collected in
 * disposables.
 */
package pageselect;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.garvalix.labs.androidquran.R;

import consumers.ResultConsumer;

import ei.g_2;
import ei.j_2;

import kotlin.jvm.internal.Intrinsics;

import handlers.ClickHandler;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import bookmarks.LoadTask;

import app.data.g0_2;

import wh.i_2;

public final class PageSelectAdapter extends k9.a_2 {
    public final LayoutInflater inflater;
    public final qi.a_2 listener;
    /**
     * Backing list read by position in c and f; f casts each entry to PageTypeItem.
     */
    public final ArrayList items;
    public final ai.c_2 disposables;
    public final ClickHandler clickListener;

    public PageSelectAdapter(LayoutInflater layoutInflater, qi.a_2 listener) {
        this.inflater = layoutInflater;
        this.listener = listener;
        this.items = new ArrayList();
        this.disposables = new ai.c_2(1);
        // One handler instance is set on the button of every page that bindPage binds.
        this.clickListener = new ClickHandler(18, this);
    }

    @Override
    public void a(ViewGroup container, int position, Object obj) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(obj, "o");
        container.removeView((View) obj);
    }

    @Override
    public int c() {
        return this.items.size();
    }

    @Override
    public Object f(ViewPager container, int position) {
        View view = this.inflater.inflate(R.layout.page_select_page, container, false);
        final PageTypeItem pageTypeItem = (PageTypeItem) this.items.get(position);
        this.bindPage(view, pageTypeItem);
        view.setTag(pageTypeItem.pageType);
        container.addView(view);
        return view;
    }

    @Override
    public boolean g(View view, Object o) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(o, "obj");
        // f returns the view itself as the page object, so the match is by identity.
        return o == view;
    }

    public final void bindPage(View view, final PageTypeItem pageTypeItem) {
        ((TextView) view.findViewById(R.id.title)).setText(pageTypeItem.title);
        ((TextView) view.findViewById(R.id.description)).setText(pageTypeItem.description);
        ((FloatingActionButton) view.findViewById(R.id.fab)).setOnClickListener(this.clickListener);
        final ImageView imageView = (ImageView) view.findViewById(R.id.preview);
        final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        final File previewImage = pageTypeItem.previewImage;
        if (previewImage != null) {
            // 8 is View.GONE: with a preview file present, the progress bar is hidden and the
            // image is loaded from the file's path.
            progressBar.setVisibility(8);
            final String path = previewImage.getPath();
            // The ImageView reaches the result consumer only through a weak reference.
            final WeakReference<ImageView> weakReference = new WeakReference<>(imageView);
            final LoadTask loadTask = new LoadTask(2, path);
            final wh.c_2 single = new g_2(loadTask).c(ni.e_2.b);
            final i_2 scheduler = vh.b_2.a();
            final ResultConsumer consumer = new ResultConsumer(15, weakReference);
            final ei.a_2 observer = new ei.a_2(consumer, bi.c_2.e);
            try {
                single.a(new j_2(observer, scheduler, 0));
            }
            catch (final NullPointerException cause) {
                throw cause;
            }
            catch (final Throwable t) {
                g0_2.h(t);
                final NullPointerException ex = new NullPointerException("subscribeActual failed");
                ex.initCause(t);
                throw ex;
            }
            // Registered only after subscription succeeded, so an exception thrown above leaves
            // the observer out of disposables.
            this.disposables.a(observer);
            return;
        }
        // Without a preview file, the progress bar is shown (0 is View.VISIBLE) and any previous
        // image is cleared.
        progressBar.setVisibility(0);
        imageView.setImageBitmap(null);
    }
}
