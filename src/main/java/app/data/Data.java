/*
 * Wraps a string-keyed map of values in its own HashMap copy and gives it content-based equality,
 * hashing and text that treat Object[] values by their elements rather than by identity. The
 * shared EMPTY instance is built from an empty map and passed through
 * DataDefaults.registerDefaults before it is published.
 */
package app.data;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class Data {
    public static final Data EMPTY;
    public final HashMap values;

    static {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Data data = new Data((LinkedHashMap) linkedHashMap);
        // EMPTY is assigned only after registerDefaults returns, so the registration is applied to
        // the instance before it is published.
        DataDefaults.registerDefaults(data);
        EMPTY = data;
    }

    /**
     * The map is copied into a new HashMap, so later changes to the caller's map do not show here,
     * and insertion order is not kept.
     */
    public Data(LinkedHashMap map) {
        Intrinsics.checkNotNullParameter(map, "values");
        this.values = new HashMap(map);
    }

    /**
     * Gives false for a missing key or a null value, and true only when the stored value is a
     * String.
     */
    public final boolean hasStringValue(String key) {
        Object obj = this.values.get(key);
        return obj != null && String.class.isAssignableFrom(obj.getClass());
    }

    public final boolean equals(Object obj) {
        boolean equal;
        if (this == obj) {
            return true;
        }
        if (obj != null && Data.class.equals(obj.getClass())) {
            HashMap otherValues = ((Data) obj).values;
            HashMap ownValues = this.values;
            Set<String> keys = ownValues.keySet();
            // Key sets must match first, so a key present on only one side makes the instances
            // unequal even if the other side maps it to null.
            if (Intrinsics.areEqual(keys, otherValues.keySet())) {
                for (String key : keys) {
                    Object value = ownValues.get(key);
                    Object otherValue = otherValues.get(key);
                    // null equals only null; two arrays go to qi.l_2.s0 because equals on arrays
                    // compares identity; any other pair uses the value's own equals.
                    if (value == null || otherValue == null) {
                        equal = value == otherValue;
                    } else if ((value instanceof Object[]) && (otherValue instanceof Object[])) {
                        equal = qi.l_2.s0((Object[]) value, (Object[]) otherValue);
                    } else {
                        equal = value.equals(otherValue);
                    }
                    if (!equal) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        Set<Map.Entry> entries = this.values.entrySet();
        int hash = 0;
        for (Map.Entry entry : entries) {
            Object value = entry.getValue();
            // For an array value the term is key hash XOR deep array hash, the same form
            // Map.Entry.hashCode gives other values, so arrays with equal content hash alike.
            // Terms are summed, so iteration order does not matter.
            hash += (value instanceof Object[] ? Objects.hashCode(entry.getKey()) ^ Arrays.deepHashCode((Object[]) value) : entry.hashCode()) * 31;
        }
        return hash;
    }

    public final String toString() {
        // Each entry is rendered as "key : value" by DbStatementBlock kind 0, and the joined
        // result is wrapped in "Data {" and "}".
        return uk.m.i(new StringBuilder("Data {"),
                qi.m.X0((Iterable) this.values.entrySet(), null, null, null, new DbStatementBlock(0), 31), "}");
    }

    public Data(Data data) {
        Intrinsics.checkNotNullParameter(data, "other");
        // The HashMap copy makes the two maps separate afterwards, while the stored values
        // themselves are shared.
        this.values = new HashMap(data.values);
    }
}
