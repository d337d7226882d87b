/*
 * Exposes one spacing default copied from tokens.Dimensions.base at class load.
 */
package app.ui2;

public abstract class DimensionDefaults {
    public static final float defaultSpacing = tokens.Dimensions.base;
}
