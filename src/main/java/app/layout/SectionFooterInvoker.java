/*
 * Captures the arguments of a RowContent.render call, without the size calculator that
 * SectionBodyInvoker carries, and replays that call with the composer passed to invoke. The second
 * invoke argument must be a non-null Integer or the cast throws.
 */
package app.layout;

import app.ui.IndicationValue;

import runtime.Composer;
import runtime.ClockProvider;

import base.UnitValue;

import app.data.RowContent;

import kotlin.jvm.functions.Function2;
import lambdas.ContentLambda;

public final class SectionFooterInvoker implements Function2 {
    public final boolean $isSelectable;
    public final ContentLambda $leading;
    public final ContentLambda $trailing;
    public final ContentLambda $value;
    public final int $flags;
    public final ContentLambda $extra;
    public final int $position;
    public final IndicationValue $state;

    public SectionFooterInvoker(int position, IndicationValue indicationValue, ContentLambda leading, ContentLambda trailing, ContentLambda value, boolean isSelectable, ContentLambda extra, int flags) {
        this.$position = position;
        this.$state = indicationValue;
        this.$leading = leading;
        this.$trailing = trailing;
        this.$value = value;
        this.$isSelectable = isSelectable;
        this.$extra = extra;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Integer) changed).getClass();
        // Stored flags get bit 0 set and pass through ClockProvider.updateChangedFlags before
        // reaching render.
        RowContent.render(this.$position, this.$state, this.$leading, this.$trailing, this.$value, this.$isSelectable, this.$extra, composer, ClockProvider.updateChangedFlags(this.$flags | 1));
        return UnitValue.INSTANCE;
    }
}
