package com.garvalix.labs.androidquran.dao.translation;

/** One translation in the server's list: its file on the server and that file's version. */
public final class Translation {
    public final int id;
    public final String name;
    public final String translator;
    public final String filename;
    /**
     * This is compared with TranslationDescriptor.localVersion to tell whether the file on disk is
     * older.
     */
    public final int version;

    public Translation(int id, String name, String translator, String filename, int version) {
        this.id = id;
        this.name = name;
        this.translator = translator;
        this.filename = filename;
        this.version = version;
    }
}
