/*
 * Holds one local key whose default comes from DefaultValues.INSTANCE.
 */
package app.ui2;

public abstract class LocalDefaults {
    public static final runtime.LocalKey defaultLocalProvider = new runtime.LocalKey(DefaultValues.INSTANCE);
}
