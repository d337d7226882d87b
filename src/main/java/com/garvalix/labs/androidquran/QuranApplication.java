package com.garvalix.labs.androidquran;

import android.app.Application;
import android.content.Context;

import com.squareup.moshi.Moshi;

import app.dispatch.TranslationPresenter;
import app.layout2.ReaderConfig;
import app.melvanor.MelvanorQuranConfig;

import pages.QuranPageIndex;

import timber.log.Timber;

import util.QuranFileUtils;
import util.QuranSettingsStore;

/** The start of the app: it creates the app's objects, which the screens take from it. */
public class QuranApplication extends Application {
    public TranslationPresenter translationPresenter;
    /** The page set that the reader shows, and the index of its pages. */
    public ReaderConfig pageSet;
    public QuranPageIndex pageIndex;

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.Forest.plant(new Timber.DebugTree());
        // This file name is the one Android gives the default shared preferences, so both reach
        // the same settings.
        QuranSettingsStore settings = new QuranSettingsStore(
                getSharedPreferences(getPackageName() + "_preferences", Context.MODE_PRIVATE));
        translationPresenter = new TranslationPresenter(settings, new QuranFileUtils(this),
                new Moshi.Builder().build(), getString(R.string.translations_server));
        pageSet = new MelvanorQuranConfig();
        // This has to come after pageSet, because the index is built from that page set's data
        // source.
        pageIndex = new QuranPageIndex(pageSet.getTranslationSource());
    }
}
