/*
 * Captures every argument of a RowLayouts.row call and replays that call when invoked with a
 * Composer. Its colors, offsets, contents, text appearances, shape, weight and modifier node pass
 * through unchanged, and the changed mask is fixed. Field names do not match the roles of the
 * parameters they feed. For example, content is a ModifierNode and measurePolicy holds RowColors.
 */
package app.ui2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import lambda.ComposableContent;
import lang.UnitValue;
import material.RowColors;
import runtime.ClockProvider;
import runtime.Composer;
import shape.ShapeSpec;
import text.TextAppearance;
import ui.ModifierNode;

public final class RowLayoutLambda implements Function2 {
    public final long startOffset;
    public final long endOffset;
    public final long spacing;
    public final long padding;
    public final ComposableContent modifier;
    public final TextAppearance leading;
    public final TextAppearance trailing;
    public final Function0 arrangement;
    public final ShapeSpec alignment;
    public final ComposableContent onClick;
    public final ComposableContent label;
    public final RowColors measurePolicy;
    public final float weight;
    public final ModifierNode content;

    /**
     * The constructor parameter order is the same as the argument order of the row call. The
     * trailing changed parameter is not stored.
     */
    public RowLayoutLambda(ModifierNode content, RowColors measurePolicy, long startOffset, long endOffset, long spacing, long padding, ComposableContent modifier, TextAppearance leading, TextAppearance trailing, Function0 arrangement, ShapeSpec alignment, ComposableContent onClick, ComposableContent label, float weight, int changed) {
        this.content = content;
        this.measurePolicy = measurePolicy;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.spacing = spacing;
        this.padding = padding;
        this.modifier = modifier;
        this.leading = leading;
        this.trailing = trailing;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.onClick = onClick;
        this.label = label;
        this.weight = weight;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Arguments go out in constructor order. The changed mask is always updateChangedFlags(1),
        // whatever the caller's mask was.
        RowLayouts.row(this.content, this.measurePolicy, this.startOffset, this.endOffset, this.spacing, this.padding, this.modifier, this.leading, this.trailing, this.arrangement, this.alignment, this.onClick, this.label, this.weight, (Composer) composer, ClockProvider.updateChangedFlags(1));
        return UnitValue.INSTANCE;
    }
}
