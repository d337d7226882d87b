/*
 * Holds two values and checks a pair of control values against them position by position. Equality
 * and hashing use the same two fields, so equal pairs hash alike.
 */
package app.flow;

import kotlin.jvm.internal.Intrinsics;

import controls.ControlValue;

public final class MatchPair {

    public final Object first;
    public final Object second;

    public MatchPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final boolean matches(ControlValue v1, ControlValue v2) {
        // Null-safe, as equals() is: a null state matches a null stored value.
        return Intrinsics.areEqual(v1, first) && Intrinsics.areEqual(v2, second);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof MatchPair)) {
            return false;
        }
        MatchPair that = (MatchPair) other;
        Object a = that.first;
        if (Intrinsics.areEqual(this.first, a) && Intrinsics.areEqual(this.second, that.second)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object a = this.first;
        int result = (a != null ? a.hashCode() : 0);
        Object b = this.second;
        // Combines the values as first times 31 plus second, with null counting as 0; for example,
        // hashes 2 and 5 give 67.
        return result * 31 + (b != null ? b.hashCode() : 0);
    }
}
