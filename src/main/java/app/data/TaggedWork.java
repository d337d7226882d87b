/*
 * Adds nothing to BaseWork; its constructor passes the id, spec and tag set straight through.
 */
package app.data;

import java.util.LinkedHashSet;
import java.util.UUID;

public final class TaggedWork extends BaseWork {
    public TaggedWork(UUID uuid, da.o_2 spec, LinkedHashSet tags) {
        super(uuid, spec, tags);
    }
}
