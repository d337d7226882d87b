/*
 * Seven shared constants, indexes 0 to 6, each of which a() turns into a fresh entry object of the
 * matching kind on every call.
 */
package provider;

import alternate.SixthEntry;

import extra.FifthEntry;
import extra.ThirdEntry;

import fallback.SeventhEntry;

import primary.FirstEntry;
import primary.FourthEntry;

import secondary.SecondEntry;

import th.a_2;

public final class ProviderType implements a_2 {
    /**
     * Selects which entry class a() instantiates.
     */
    public final int index;

    public static final ProviderType FIRST = new ProviderType(0);
    public static final ProviderType SECOND = new ProviderType(1);
    public static final ProviderType THIRD = new ProviderType(2);
    public static final ProviderType FOURTH = new ProviderType(3);
    public static final ProviderType FIFTH = new ProviderType(4);
    public static final ProviderType SIXTH = new ProviderType(5);
    public static final ProviderType SEVENTH = new ProviderType(6);

    public ProviderType(int i) {
        this.index = i;
    }

    @Override
    public Object a() {
        return switch(this.index) {
            case 0 -> new FirstEntry();
            case 1 -> new SecondEntry();
            case 2 -> new ThirdEntry();
            case 3 -> new FourthEntry();
            case 4 -> new FifthEntry();
            case 5 -> new SixthEntry();
            // Every index outside 0 to 5 lands here, so SEVENTH and, for example, new
            // ProviderType(9) both yield a SeventhEntry.
            default -> new SeventhEntry();
        };
    }
}
