/*
 * Holds the key under which MagnifierNode publishes its center. Also reports whether the platform
 * Magnifier is available, which needs API 28 or later.
 */
package app.ui;

import android.os.Build;

public abstract class MagnifierDefaults {
    public static final a3.w_2 positionInRootKey;
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT>=28;
    }
    static {
        a3.w_2 positionKey = new a3.w_2("MagnifierPositionInRoot");
        positionInRootKey = positionKey;
    }
}
