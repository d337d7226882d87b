package com.garvalix.labs.androidquran;

import android.app.Application;
import android.content.Context;

import com.squareup.moshi.Moshi;

import app.dispatch.TranslationPresenter;

import util.QuranFileUtils;
import util.QuranSettingsStore;

/** The start of the app: it creates the app's objects, which the screens take from it. */
public class QuranApplication extends Application {
    public TranslationPresenter translationPresenter;

    @Override
    public void onCreate() {
        super.onCreate();
        QuranSettingsStore settings = new QuranSettingsStore(
                getSharedPreferences(getPackageName() + "_preferences", Context.MODE_PRIVATE));
        translationPresenter = new TranslationPresenter(settings, new QuranFileUtils(this),
                new Moshi.Builder().build(), getString(R.string.translations_server));
    }
}
