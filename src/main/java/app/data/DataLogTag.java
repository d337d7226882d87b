/*
 * Computes once, when the class loads, the tag string that WorkManager's Logger.tagWithPrefix
 * builds from "Data", failing if it comes back null.
 */
package app.data;

import androidx.work.Logger;

import kotlin.jvm.internal.Intrinsics;

public abstract class DataLogTag {
    public static final String TAG;

    static {
        String tag = Logger.tagWithPrefix("Data");
        Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(...)");
        TAG = tag;
    }
}
