/*
 * Builds a table sized to Mode's values: slot 2 holds 1, all other slots 0.
 */
package app.core;

public abstract class UnitMapping {
    public static final int[] $SwitchMap$app$core$Mode;

    static {
        int[] values = new int[Mode.values().length];
        try {
            values[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$core$Mode = values;
    }
}
