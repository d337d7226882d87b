/*
 * Subclass whose map starts as a copy of another instance's entries; the int constructor starts
 * from EmptyExtras.INSTANCE.
 */
package extras;

import kotlin.jvm.internal.Intrinsics;

public final class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras(CreationExtras initialExtras) {
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        // putAll copies the entries, so adding or removing keys here leaves the source map
        // unchanged.
        this.extras.putAll(initialExtras.extras);
    }

    public MutableCreationExtras(int i) {
        this(EmptyExtras.INSTANCE);
    }
}
