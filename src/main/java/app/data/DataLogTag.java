package app.data;

import kotlin.jvm.internal.Intrinsics;

public abstract class DataLogTag {
    /**
     * Log tag for Data, built with the shared prefix.
     */
    public static final String TAG;

    static {
        String tag = LogHolder.tagWithPrefix("Data");
        Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(...)");
        TAG = tag;
    }
}
