/*
 * Fixed layout descriptor for a line with ratio 0.16111112, line height 174 and overlap allowed.
 * These constants appear only in equals, hashCode and toString, so every Line equals every other
 * Line.
 */
package app.layout2;

import app.compose.support.ResultUtil;

public final class Line extends ResultUtil {

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Line)) {
            return false;
        }
        if (Float.compare(0.16111112f, 0.16111112f) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(true) + ((Integer.hashCode(174) + (Float.hashCode(0.16111112f) * 31)) * 31);
    }

    public final String toString() {
        return "Line(ratio=0.16111112, lineHeight=174, allowOverlapOfLines=true)";
    }
}
