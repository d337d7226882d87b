/*
 * Implements a two-argument composable callback whose work is chosen by kind. Kind 0 re-enters an
 * action host with a stored Function0. Any other kind composes a single lazy-list item, looked up
 * by a global index, from its provider's interval storage.
 */
package app.ui2;

import collection.IntervalList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import lambda.ComposableContent;
import lang.UnitValue;
import lazylayout.Interval;
import lazylist.ItemProvider;
import runtime.ClockProvider;
import runtime.Composer;

public final class ChoiceLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final int flags;

    /**
     * The flags value serves as the changed mask for kind 0 and as the global item index for every
     * other kind.
     */
    public ChoiceLambda(int flags, int kind, Object first) {
        this.kind = kind;
        this.first = first;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                // OR-ing 1 sets the lowest bit of the changed mask before it goes through
                // updateChangedFlags.
                HostComposables.actionHost((Function0) this.first, (Composer) composer, ClockProvider.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            default:
                Composer c = (Composer) composer;
                int choice = (Integer) changed;
                // The composition is skipped only when the low two bits of the incoming mask equal
                // 2. The lowest bit is passed separately as the changed argument.
                if (c.shouldExecute(choice & 1, (choice & 3) != 2)) {
                    ItemProvider provider = (ItemProvider) this.first;
                    IntervalList storage = provider.content.intervals;
                    // The get call finds the interval that holds the global index, and subtracting
                    // startIndex gives the local index. For example, index 7 in an interval
                    // starting at 5 composes local item 2.
                    Interval segment = storage.get(this.flags);
                    ((ComposableContent) segment.value.item).composeItem(provider.itemScope, this.flags - segment.startIndex, c, 0);
                } else {
                    c.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
