package translations;

import java.util.Collections;
import java.util.List;

/** The translations that a page set brings with it: none for the page sets in the build. */
public final class TranslationsHolder {
    /**
     * This list is shared and immutable, so adding to it throws.
     */
    public static final List TRANSLATIONS = Collections.emptyList();

    private TranslationsHolder() {}
}
