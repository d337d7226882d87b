/*
 * Base type defined by its insertion-ordered extras map: equality, hash code and string form all
 * delegate to that map. Two instances with equal entries compare equal, whatever their subclass.
 */
package extras;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public abstract class CreationExtras {

    public final LinkedHashMap extras = new LinkedHashMap();

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CreationExtras) {
            CreationExtras extras = (CreationExtras) obj;
            // Map equality compares entries, not insertion order, so the same pairs added in a
            // different order still match.
            if (Intrinsics.areEqual(this.extras, extras.extras)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.extras.hashCode();
    }

    @Override
    public final String toString() {
        return "CreationExtras(extras=" + this.extras + ')';
    }
}
