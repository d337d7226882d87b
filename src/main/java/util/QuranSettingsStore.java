/*
 * Holds the SharedPreferences that the presenter reads its server setting from.
 */
package util;

import android.content.SharedPreferences;

/** The app's preferences. */
public final class QuranSettingsStore {
    public final SharedPreferences prefs;

    public QuranSettingsStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
