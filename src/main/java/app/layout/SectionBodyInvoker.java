/*
 * Stores every argument of a RowContent.renderSized call and, when invoked with a composer,
 * repeats that call with the same captured values and the new composer. The flags are not passed
 * raw: bit 0 is set first and the result goes through ClockProvider.updateChangedFlags.
 */
package app.layout;

import app.ui.IndicationValue;

import runtime.Composer;
import runtime.ClockProvider;

import base.UnitValue;

import app.data.RowContent;

import kotlin.jvm.functions.Function2;
import lambdas.ContentLambda;
import sizing.SizeCalculator;

public final class SectionBodyInvoker implements Function2 {
    public final int $flags;
    public final ContentLambda $leading;
    public final int $position;
    public final ContentLambda $trailing;
    public final ContentLambda $value;
    public final boolean $isSelectable;
    public final SizeCalculator $sizeCalculator;
    public final ContentLambda $extra;
    public final IndicationValue $state;

    public SectionBodyInvoker(int position, SizeCalculator sizeCalculator, IndicationValue indicationValue, ContentLambda leading, ContentLambda trailing, ContentLambda value, boolean isSelectable, ContentLambda extra, int flags) {
        this.$position = position;
        this.$sizeCalculator = sizeCalculator;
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
        // The second argument is cast to Integer before anything else runs, so null or any other
        // type throws. Its value does not reach the render call.
        Composer composer = (Composer) composerObject;
        ((Integer) changed).getClass();
        RowContent.renderSized(this.$position, this.$sizeCalculator, this.$state, this.$leading, this.$trailing, this.$value, this.$isSelectable, this.$extra, composer, ClockProvider.updateChangedFlags(this.$flags | 1));
        return UnitValue.INSTANCE;
    }
}
