package app.tasks;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 keeps duplicates. Kind 1 skips a value already present, at the cost of a linear contains
 * check.
 */
public final class LongArrayList {

    public int size;
    // 0 keeps every added value, 1 skips values already present.
    public final int kind;
    public long[] values;

    public LongArrayList() {
        this.kind = 1;
        this.values = new long[0];
    }

    public final void add(long value) {
        switch (this.kind) {
            case 0: {
                int size = this.size;
                long[] lArray = this.values;
                if (size == lArray.length) {
                    // Doubles when full, for example from 4 slots to 8.
                    this.values = Arrays.copyOf(lArray, size * 2);
                }
                this.values[this.size++] = value;
                return;
            }
            default:
                if (!contains(value)) {
                    int size = this.size;
                    long[] lArray = this.values;
                    if (size >= lArray.length) {
                        // Grows to max(size + 1, twice the length): length 0 becomes 1, length 4
                        // becomes 8.
                        lArray = Arrays.copyOf(lArray, Math.max(size + 1, lArray.length * 2));
                        Intrinsics.checkNotNullExpressionValue(lArray, "copyOf(...)");
                        this.values = lArray;
                    }
                    lArray[size] = value;
                    if (size >= this.size) {
                        size++;
                        this.size = size;
                    }
                }
                return;
        }
    }

    /**
     * Appends without any duplicate check, even in kind 1.
     */
    public void addAll(long[] lArray) {
        int n_2 = this.size + lArray.length;
        long[] lArray_2 = this.values;
        // Grows to max(double, needed). For example, 4 slots with size 3 plus 6 values gives
        // max(8, 9) = 9.
        if (n_2 > lArray_2.length) {
            int n_3 = lArray_2.length * 2;
            int n_4 = Math.max(n_3, n_2);
            this.values = Arrays.copyOf(lArray_2, n_4);
        }
        int n_5 = lArray.length;
        System.arraycopy(lArray, 0, this.values, this.size, n_5);
        this.size = n_2;
    }

    public boolean contains(long l) {
        int n = this.size;
        for (int i = 0; i < n; i++) {
            if (this.values[i] == l) {
                return true;
            }
        }
        return false;
    }

    public long get(int n) {
        // Valid indexes run from 0 to size - 1.
        if (n >= 0) {
            int n_2 = this.size;
            if (n < n_2) {
                return this.values[n];
            }
        }
        throw new IndexOutOfBoundsException(k0.p_2.F("Invalid index ", n, ", size is ").append(this.size).toString());
    }

    /**
     * Removes only the first match and shifts the later values left. A missing value does nothing.
     */
    public void remove(long l) {
        int n = this.size;
        for (int n_2 = 0; n_2 < n; n_2++) {
            if (l == this.values[n_2]) {
                int n_3 = this.size - 1;
                int n_4;
                for (; n_2 < n_3; n_2 = n_4) {
                    long[] lArray = this.values;
                    n_4 = n_2 + 1;
                    lArray[n_2] = lArray[n_4];
                }
                this.size--;
                return;
            }
        }
    }

    public LongArrayList(int n) {
        this.kind = 0;
        long[] lArray = new long[n];
        this.values = lArray;
    }
}
