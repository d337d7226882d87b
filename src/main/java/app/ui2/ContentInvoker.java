package app.ui2;

import kotlin.Unit;

/**
 * Captures every argument of host.render so the call can be replayed later as a composable lambda.
 */
public final class ContentInvoker implements functions.ComposableLambda {
    public final ContentHost host;
    public final String label;
    public final functions.ComposableLambda primarySlot;
    public final boolean enabled;
    public final shapes.ShapeSpec shape;
    public final palette.ColorSet colors;
    public final functions.ComposableLambda secondarySlot;
    public final functions.ComposableLambda tertiarySlot;
    public final graphics.ShapeOutline layoutState;
    public final ContentStyle style;
    public final arrange.Insets spacing;
    public final functions.ComposableLambda footerSlot;
    public final int flags;

    public ContentInvoker(ContentHost host, String label, functions.ComposableLambda primarySlot, boolean enabled, shapes.ShapeSpec shape, palette.ColorSet colors, functions.ComposableLambda secondarySlot, functions.ComposableLambda tertiarySlot, graphics.ShapeOutline layoutState, ContentStyle style, arrange.Insets spacing, functions.ComposableLambda footerSlot, int flags) {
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

    @Override // functions.ComposableLambda
    public final Object invoke(Object obj, Object obj2) {
        runtime.Composer composer = (runtime.Composer)obj;
        ((Integer)obj2).getClass();
        // Sets the low bit of the stored flags before refreshing them, which marks the replayed
        // call as forced to run rather than skipped.
        int i = runtime.ClockProvider.updateFlags((this.flags | 1));
        this.host.render(this.label, this.primarySlot, this.enabled, this.shape, this.colors, this.secondarySlot, this.tertiarySlot, this.layoutState, this.style, this.spacing, this.footerSlot, composer, i);
        return Unit.INSTANCE;
    }
}
