/*
 * Sets up the translation manager screen. onCreate builds the adapter and one selection listener,
 * which the adapter and the action mode callback both reach it through. It then wires the recycler
 * and pull-to-refresh, binds the presenter and starts a first load. showTranslations is where a
 * list comes in: it stops the spinner and hands the list to the adapter. onDestroy unbinds the
 * presenter, pairing with the bind in onCreate.
 */
package com.garvalix.labs.androidquran.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvalix.labs.androidquran.QuranApplication;
import com.garvalix.labs.androidquran.R;

import java.util.List;

import app.dispatch.TranslationPresenter;
import app.pager.AdapterHolder;
import app.ui.translation.TranslationsAdapter;

import translations.TranslationDescriptor;

/**
 * The translation manager: the server's translations, which a tap downloads and a long press
 * selects; swiping down downloads the list again.
 */
public final class TranslationManagerActivity extends AppCompatActivity {
    /**
     * ActionModeCallback clears this, together with activeSelectionListener, when the mode ends.
     */
    public ActionMode actionMode;
    public AdapterHolder selectionListener;
    public AdapterHolder activeSelectionListener;
    public SwipeRefreshLayout translationSwipeRefresh;
    public RecyclerView translationRecycler;
    private TranslationPresenter presenter;
    private TranslationsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.translation_manager);
        presenter = ((QuranApplication) getApplication()).translationPresenter;
        adapter = new TranslationsAdapter(this, presenter);
        selectionListener = new AdapterHolder(adapter, 0);
        adapter.selectionListener = selectionListener;
        translationRecycler = findViewById(R.id.translation_recycler);
        translationRecycler.setLayoutManager(new LinearLayoutManager(this));
        translationRecycler.setAdapter(adapter);
        translationSwipeRefresh = findViewById(R.id.translation_swipe_refresh);
        // A pull passes true, while the first load below passes false.
        translationSwipeRefresh.setOnRefreshListener(() -> presenter.refresh(true));
        presenter.bind(this);
        // setRefreshing does not call the refresh listener, so the first load shows the spinner
        // here and calls refresh itself.
        translationSwipeRefresh.setRefreshing(true);
        presenter.refresh(false);
    }

    @Override
    protected void onDestroy() {
        presenter.unbind(this);
        super.onDestroy();
    }

    public void showTranslations(List<TranslationDescriptor> translations) {
        translationSwipeRefresh.setRefreshing(false);
        adapter.setTranslations(translations);
    }
}
