/*
 * Pairs per-ayah timings, stored as int-keyed longs, with a separate int-keyed array of word
 * timings, and compares, hashes and prints instances by those two arrays.
 */
package audio2;

import android.util.SparseArray;
import android.util.SparseLongArray;

import kotlin.jvm.internal.Intrinsics;

public final class SuraTimings {
    /**
     * Shared instance built from two zero-capacity arrays, so every use of EMPTY refers to the
     * same object.
     */
    public static final SuraTimings EMPTY = new SuraTimings(new SparseLongArray(0), new SparseArray(0));

    public final SparseLongArray ayahTimings;
    public final SparseArray wordTimings;

    public SuraTimings(final SparseLongArray ayahTimings, final SparseArray wordTimings) {
        this.ayahTimings = ayahTimings;
        this.wordTimings = wordTimings;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SuraTimings)) {
            return false;
        }
        final SuraTimings suraTimings = (SuraTimings) o;
        // Equality is delegated to the arrays' own equals, so two instances match only as far as
        // those arrays compare equal.
        return Intrinsics.areEqual(this.ayahTimings, suraTimings.ayahTimings) && Intrinsics.areEqual(this.wordTimings, suraTimings.wordTimings);
    }

    @Override
    public int hashCode() {
        return this.ayahTimings.hashCode() * 31 + this.wordTimings.hashCode();
    }

    @Override
    public String toString() {
        return "SuraTimings(ayahTimings=" + this.ayahTimings + ", wordTimings=" + this.wordTimings + ')';
    }
}
