package util;

import android.content.Context;

import java.io.File;

/** Where the app keeps its files. */
public final class QuranFileUtils {
    public final Context context;

    public QuranFileUtils(Context context) {
        this.context = context;
    }

    /** The downloaded translations and the cache of the server's list. */
    public File getTranslationsDirectory() {
        // Not created here; download calls mkdirs before writing into it.
        return new File(context.getFilesDir(), "translations");
    }
}
