/*
 * Stateless singleton subtype of ResultUtil: any Image equals any other, hashes to one fixed
 * constant and prints as Image.
 */
package app.layout2;

import app.compose.support.ResultUtil;

public final class Image extends ResultUtil {

    public static final Image INSTANCE = new Image();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Image)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1052862206;
    }

    public final String toString() {
        return "Image";
    }
}
