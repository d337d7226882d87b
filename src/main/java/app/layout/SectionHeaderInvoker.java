/*
 * Replays ActionRowContent.render with the captured position, selection flag, indication state,
 * checked flag and four content slots, using the composer passed to invoke. The second invoke
 * argument must be a non-null Integer because of the cast that runs first.
 */
package app.layout;

import app.ui.IndicationValue;

import runtime.Composer;
import runtime.ClockProvider;

import base.UnitValue;

import app.data.ActionRowContent;

import kotlin.jvm.functions.Function2;
import lambdas.ContentLambda;

public final class SectionHeaderInvoker implements Function2 {
    public final boolean $checked;
    public final ContentLambda $extra;
    public final int $flags;
    public final boolean $isSelectable;
    public final ContentLambda $leading;
    public final int $position;
    public final IndicationValue $state;
    public final ContentLambda $trailing;
    public final ContentLambda $value;

    /**
     * Constructor parameters come in a different order from the field declarations. The render
     * call follows the constructor order, not the field order.
     */
    public SectionHeaderInvoker(int position, boolean isSelectable, IndicationValue state, boolean checked, ContentLambda leading, ContentLambda trailing, ContentLambda extra, ContentLambda value, int flags) {
        this.$position = position;
        this.$isSelectable = isSelectable;
        this.$state = state;
        this.$checked = checked;
        this.$leading = leading;
        this.$trailing = trailing;
        this.$extra = extra;
        this.$value = value;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Integer) changed).getClass();
        // Flags get bit 0 set before ClockProvider.updateChangedFlags converts them.
        ActionRowContent.render(this.$position, this.$isSelectable, this.$state, this.$checked, this.$leading, this.$trailing, this.$extra, this.$value, composer, ClockProvider.updateChangedFlags(this.$flags | 1));
        return UnitValue.INSTANCE;
    }
}
