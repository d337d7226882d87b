/*
 * Holds a pair of horizontal alignments, one for a minimized state and one for an expanded state,
 * and compares, hashes and prints the pair. The no-argument constructor sets both from the same
 * default.
 */
package app.ui2;

import hashing.Hashing;
import kotlin.jvm.internal.Intrinsics;
import ui.BiasAlignment;
import ui.TextStyleDefaults;

public final class AttachedAlignment {
    public final BiasAlignment minimizedAlignment;
    public final BiasAlignment expandedAlignment;

    public AttachedAlignment() {
        BiasAlignment alignment = TextStyleDefaults.defaultHorizontal;
        this.minimizedAlignment = alignment;
        // After construction both fields point to the same TextStyleDefaults instance, not to two
        // copies.
        this.expandedAlignment = this.minimizedAlignment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AttachedAlignment)) {
            return false;
        }
        AttachedAlignment that = (AttachedAlignment) other;
        return Intrinsics.areEqual(this.minimizedAlignment, that.minimizedAlignment)
                && Intrinsics.areEqual(this.expandedAlignment, that.expandedAlignment);
    }

    @Override
    public int hashCode() {
        // The hash starts from a fixed seed, mixes in the minimized bias through Hashing.mixFloat
        // with multiplier 31, then adds the raw float bits of the expanded bias.
        int result = 38347;
        result = Hashing.mixFloat(result, this.minimizedAlignment.bias, 31);
        return Float.floatToIntBits(this.expandedAlignment.bias) + result;
    }

    @Override
    public String toString() {
        // The text always reports alwaysMinimize=false, because no field stores that flag.
        return "Attached(alwaysMinimize=false, minimizedAlignment=" + minimizedAlignment
                + ", expandedAlignment=" + expandedAlignment + ")";
    }
}
