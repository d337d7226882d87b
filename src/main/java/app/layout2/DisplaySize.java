/*
 * Immutable pair of integers x and y used as a display size; equality compares both fields and
 * hashing combines them with a multiplier of 31.
 */
package app.layout2;

public final class DisplaySize {
    public final int x;
    public final int y;

    public DisplaySize(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplaySize)) {
            return false;
        }
        DisplaySize displaySize = (DisplaySize) obj;
        if (this.x != displaySize.x) {
            return false;
        }
        return this.y == displaySize.y;
    }

    public final int hashCode() {
        // Example: x=2, y=3 gives 2*31 + 3 = 65.
        return Integer.hashCode(this.y) + (Integer.hashCode(this.x) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DisplaySize(x=");
        sb.append(this.x);
        sb.append(", y=");
        sb.append(this.y);
        sb.append(")");
        return sb.toString();
    }
}
