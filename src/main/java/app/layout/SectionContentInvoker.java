/*
 * Holds the arguments of one SectionContent.render call and repeats that call whenever it is
 * invoked with a composer. The section is redrawn from the same index, slots and checked state.
 */
package app.layout;

import runtime.Composer;
import runtime.ClockProvider;

import base.UnitValue;

import section.SectionContent;

import kotlin.jvm.functions.Function2;
import lambdas.ContentLambda;

public final class SectionContentInvoker implements Function2 {
    public final boolean $checked;
    public final int $flags;
    public final ContentLambda $footer;
    public final ContentLambda $header;
    public final int $index;
    public final ContentLambda $leading;
    public final ContentLambda $trailing;

    public SectionContentInvoker(int index, ContentLambda header, ContentLambda leading, ContentLambda footer, boolean checked, ContentLambda trailing, int flags) {
        this.$index = index;
        this.$header = header;
        this.$leading = leading;
        this.$footer = footer;
        this.$checked = checked;
        this.$trailing = trailing;
        this.$flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Integer) changed).getClass();
        // Bit 0 of the stored flags is set before ClockProvider.updateChangedFlags converts them.
        // The changed argument only has to be a non-null Integer.
        SectionContent.render(this.$index, this.$header, this.$leading, this.$footer, this.$checked, this.$trailing, composer, ClockProvider.updateChangedFlags(this.$flags | 1));
        return UnitValue.INSTANCE;
    }
}
