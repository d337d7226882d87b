package com.garvalix.labs.androidquran.dao.translation;

import java.util.List;

/** The translations server's list, as it is downloaded and cached. Moshi reads and writes it. */
public final class TranslationList {
    /**
     * Moshi maps this field by its name, so renaming it changes the format that is read and
     * written.
     */
    public final List<Translation> translations;

    public TranslationList(List<Translation> translations) {
        this.translations = translations;
    }
}
