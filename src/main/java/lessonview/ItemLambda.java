/*
 * Composable item content for an ImageItem. It derives change flags for the item; when composer.O
 * returns true it draws the item through ItemViews.itemView, marked highlighted from the captured
 * settings and reading state, and otherwise it calls composer.R().
 */
package lessonview;

import f1.ComposerImpl;

import item.ItemViews;

import lesson.ImageItem;
import lesson.ReadingState;
import lesson.ViewSettings;
import kotlin.jvm.internal.Intrinsics;

public final class ItemLambda implements dj.Function3 {

    public final a2.n_2 colorFilter;
    public final ViewSettings settings;
    public final ReadingState readingState;
    public final long color;

    public ItemLambda(a2.n_2 colorFilter, ViewSettings settings, ReadingState readingState, long color) {
        this.colorFilter = colorFilter;
        this.settings = settings;
        this.readingState = readingState;
        this.color = color;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        ImageItem item = (ImageItem) arg1;
        ComposerImpl composer = (ComposerImpl) arg2;
        int changed = (Integer) arg3;
        Intrinsics.checkNotNullParameter(item, "it");
        // When neither the 2 nor the 4 bit is set, the item's own flag is derived: the 8 bit picks
        // composer.h over composer.f, and a true result adds 4 while a false result adds 2.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? composer.f(item) : composer.h(item)) ? 4 : 2;
        }
        // Example: changed 0 becomes 4 or 2, and 4 & 0x13 = 0 passes true; changed 18 keeps its
        // value, and 18 & 0x13 = 18 passes false.
        if (composer.O(changed & 1, (changed & 0x13) != 18)) {
            a2.g_2 image = item.image;
            int index = item.index;
            // Needs enabled settings, a level above 3 and a positive index; level 4 with index 0
            // gives false.
            boolean highlighted = settings.enabled && (readingState.level > 3 && index > 0 ? 1 : 0) != 0;
            ItemViews.itemView(image, index, colorFilter, highlighted, color, composer, 0);
        } else {
            composer.R();
        }
        return pi.Unit.INSTANCE;
    }
}
