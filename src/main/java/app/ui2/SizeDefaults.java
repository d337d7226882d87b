/*
 * Provides a local key built from IndexedFactory(18) and a shared SizeSpec with an unspecified
 * colour and flag true. sizeFor ignores its argument and returns either a new SizeSpec built from
 * those same values or the shared one.
 */
package app.ui2;

import app.flow.IndexedFactory;

public abstract class SizeDefaults {
    public static final runtime.LocalKey localProvider = new runtime.LocalKey(new IndexedFactory(18));
    public static final SizeSpec unsetSize;

    static {
        long color = graphics.ColorValue.UNSPECIFIED;
        unsetSize = new SizeSpec(color, true);
        new SizeSpec(color, false);
    }

    public static SizeSpec sizeFor(int i) {
        long color = graphics.ColorValue.UNSPECIFIED;
        if (!unit.DpValue.equal(Float.NaN, Float.NaN) || !graphics.ColorValue.equal(color, color)) {
            return new SizeSpec(color, true);
        }
        return unsetSize;
    }
}
