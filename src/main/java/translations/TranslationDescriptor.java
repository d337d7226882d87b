package translations;

import com.garvalix.labs.androidquran.dao.translation.Translation;

/**
 * One row of the translation manager: a translation of the server's list and the version of it
 * that is on disk, 0 when it isn't downloaded.
 */
public final class TranslationDescriptor {
    public final Translation translation;
    public final int localVersion;

    public TranslationDescriptor(Translation translation, int localVersion) {
        this.translation = translation;
        this.localVersion = localVersion;
    }

    public boolean isDownloaded() {
        // Only a positive version counts as downloaded, so 0 or less means the file is not on
        // disk.
        return localVersion > 0;
    }

    /** The file on disk is older than the server's. */
    public boolean needsUpgrade() {
        // A file that is not on disk is never an upgrade. A local version of 2 against a server
        // version of 3 is one.
        return isDownloaded() && localVersion < translation.version;
    }

    /** What the "haveUpdatedTranslations" preference records: the same as needsUpgrade. */
    public boolean hasUpdate() {
        return needsUpgrade();
    }
}
