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
                if (size == this.values.length) {
                    // Doubles when full, for example from 4 slots to 8.
                    this.values = Arrays.copyOf(this.values, size * 2);
                }
                this.values[this.size++] = value;
                return;
            }
            default:
                if (!contains(value)) {
                    int size = this.size;
                    long[] values = this.values;
                    if (size >= values.length) {
                        // Grows to max(size + 1, twice the length): length 0 becomes 1, length 4
                        // becomes 8.
                        values = Arrays.copyOf(values, Math.max(size + 1, values.length * 2));
                        Intrinsics.checkNotNullExpressionValue(values, "copyOf(...)");
                        this.values = values;
                    }
                    values[size] = value;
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
    public void addAll(long[] added) {
        int newSize = this.size + added.length;
        long[] current = this.values;
        // Grows to max(double, needed). For example, 4 slots with size 3 plus 6 values gives
        // max(8, 9) = 9.
        if (newSize > current.length) {
            this.values = Arrays.copyOf(current, Math.max(current.length * 2, newSize));
        }
        System.arraycopy(added, 0, this.values, this.size, added.length);
        this.size = newSize;
    }

    public boolean contains(long value) {
        int size = this.size;
        for (int i = 0; i < size; i++) {
            if (this.values[i] == value) {
                return true;
            }
        }
        return false;
    }

    public long get(int index) {
        // Valid indexes run from 0 to size - 1.
        if (index >= 0 && index < this.size) {
            return this.values[index];
        }
        throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + this.size);
    }

    /**
     * Removes only the first match and shifts the later values left. A missing value does nothing.
     */
    public void remove(long value) {
        int size = this.size;
        for (int i = 0; i < size; i++) {
            if (value == this.values[i]) {
                int last = this.size - 1;
                for (; i < last; i++) {
                    this.values[i] = this.values[i + 1];
                }
                this.size--;
                return;
            }
        }
    }

    public LongArrayList(int capacity) {
        this.kind = 0;
        this.values = new long[capacity];
    }
}
