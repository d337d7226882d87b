/*
 * Stores every argument of one host.render call and replays that call when invoked as a
 * two-argument function. invoke takes its first argument as the composer and only casts the second
 * to Integer, so a null or non-Integer throws; the value itself is ignored. It then passes the
 * stored flags, with bit 0 set, through ClockProvider.updateFlags. The saved fields reach render
 * in constructor order, followed by the composer and the computed flags.
 */
package app.ui2;

import kotlin.Unit;

public final class ContentInvoker implements kotlin.jvm.functions.Function2 {
    public final ContentHost host;
    public final String label;
    public final kotlin.jvm.functions.Function2 primarySlot;
    public final boolean enabled;
    public final shapes.ShapeSpec shape;
    public final palette.ColorSet colors;
    public final kotlin.jvm.functions.Function2 secondarySlot;
    public final kotlin.jvm.functions.Function2 tertiarySlot;
    public final graphics.ShapeOutline layoutState;
    public final ContentStyle style;
    public final arrange.Insets spacing;
    public final kotlin.jvm.functions.Function2 footerSlot;
    /**
     * Base flags for each replay; invoke ORs in 1 first, so 4 becomes 5 and 5 stays 5.
     */
    public final int flags;

    public ContentInvoker(ContentHost host, String label, kotlin.jvm.functions.Function2 primarySlot, boolean enabled, shapes.ShapeSpec shape, palette.ColorSet colors, kotlin.jvm.functions.Function2 secondarySlot, kotlin.jvm.functions.Function2 tertiarySlot, graphics.ShapeOutline layoutState, ContentStyle style, arrange.Insets spacing, kotlin.jvm.functions.Function2 footerSlot, int flags) {
        this.host = host;
        this.label = label;
        this.primarySlot = primarySlot;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.secondarySlot = secondarySlot;
        this.tertiarySlot = tertiarySlot;
        this.layoutState = layoutState;
        this.style = style;
        this.spacing = spacing;
        this.footerSlot = footerSlot;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        runtime.Composer composer = (runtime.Composer)obj;
        ((Integer)obj2).getClass();
        int i = runtime.ClockProvider.updateFlags((this.flags | 1));
        this.host.render(this.label, this.primarySlot, this.enabled, this.shape, this.colors, this.secondarySlot, this.tertiarySlot, this.layoutState, this.style, this.spacing, this.footerSlot, composer, i);
        return Unit.INSTANCE;
    }
}
