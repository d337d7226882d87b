/*
 * Holds one mutable, insertion-ordered map, which starts empty for each instance.
 */
package app.store;

import java.util.LinkedHashMap;

public final class Store {
    public final LinkedHashMap entries = new LinkedHashMap<>();
}
