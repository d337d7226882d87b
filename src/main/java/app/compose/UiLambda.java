/*
 * Packs fourteen small callbacks behind one three-argument function chosen by variant. They cover
 * a divider drawn in the menu icon color, two measure policies that subtract twice a padding from
 * the child's size, and ok, cancel, remove and download button labels. The rest are a pointer
 * modifier keyed by the current color, a pass-through for a SpannableStringBuilder, and a modifier
 * that depends on layout direction. The composable variants fill or read change bits, run their
 * body when shouldExecute allows it, and otherwise skip to the group end; the modifier variants
 * open and close their own replaceable group.
 */
package app.compose;

import android.text.SpannableStringBuilder;

import colors.ColorKey;
import colors.ColorValue;

import com.garvalix.labs.androidquran.R;

import kotlin.Unit;

import drawing.ColorLambda;

import foundation.BackgroundKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

import geometry.Constraints;
import geometry.ConstraintsHolder;
import geometry.ConstraintsKt;

import gestures.PointerInput;

import graphics.RectConverter;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import layout.ButtonDefaultsKt;
import layout.RowScope;
import layout.ShapeFactory;
import layout.SizeKt;

import maps.MeasurePolicies;

import app.ui2.ColorScheme;
import app.ui2.ColorSchemeKey;
import app.ui2.TextKt;

import measure.LayoutMeasureScope;
import measure.MeasureScope;
import measure.Placeable;

import platform.Locals;

import resources.StringResources;

import runtime.Composer;
import runtime.EmptyMarker;

import sizing.LayoutDimension;
import sizing.LayoutPlacer;

import ui.ColorPalette;
import ui.ModifierNode;

import widgets.ButtonRenderer;

public final class UiLambda implements Function3 {
    /**
     * 0 through 12 pick explicit branches; any other value takes the default branch.
     */
    public final int variant;

    public UiLambda(int i) {
        variant = i;
    }

    /**
     * The three arguments change meaning per variant, such as colors, composer and flags, or
     * measure scope, measurable and constraints; a mismatch fails at the casts.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int variant = this.variant;
        MeasurePolicies noAlignmentLines = MeasurePolicies.Default;
        ColorPalette emptyModifier = ColorPalette.Empty;
        Unit unit = Unit.Unit;
        boolean fallback = false;
        switch (variant) {
            case 0:
                {
                    ContextMenuColors colors = (ContextMenuColors) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    // As in ScreenLambda variant 0, 4 or 2 is filled in when the caller gave no
                    // colors bits, and the second argument is false only when the bits under 0x13
                    // equal 18.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(colors) ? 4 : 2;
                    }
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                        // The chain applies vertical padding, full width, the divider height, then
                        // a rectangle background in colors.iconColor, in that order.
                        ButtonDefaultsKt.spacer(BackgroundKt.background(ShapeFactory.height(SizeKt.padding(emptyModifier, 0.0F, MenuDimens.VerticalPadding, 1).then(ShapeFactory.FillWidth), MenuDimens.DividerHeight), colors.iconColor, RectConverter.Rectangle), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    LayoutMeasureScope layout = (LayoutMeasureScope) first;
                    MeasureScope measurable = (MeasureScope) second;
                    Constraints constraints = (Constraints) third;
                    // The Start padding in pixels, doubled, is handed to constrainWidth to build
                    // the child's constraints.
                    int roundToPx = layout.roundToPx(LayoutDimension.Start);
                    long value = constraints.value;
                    int doubled = roundToPx * 2;
                    Placeable placeable = measurable.measure(ConstraintsKt.constrainWidth(doubled, 0, value));
                    int height = placeable.height;
                    // Reports a width doubled pixels smaller than the child's, with the placer
                    // getting the padding and the value 1. For example, padding 8 px and a 120 px
                    // child give 104 px.
                    return layout.layout(placeable.width - doubled, height, noAlignmentLines, new LayoutPlacer(placeable, roundToPx, 1));
                }
            case 2:
                {
                    LayoutMeasureScope layout = (LayoutMeasureScope) first;
                    MeasureScope measurable = (MeasureScope) second;
                    Constraints constraints = (Constraints) third;
                    int roundToPx = layout.roundToPx(LayoutDimension.Top);
                    long value = constraints.value;
                    int doubled = roundToPx * 2;
                    // Same scheme on the vertical axis with the Top padding: constrainWidth(0,
                    // doubled, value) and a height reduced by doubled. For example, Top 4 px and a
                    // 50 px child give 42 px.
                    Placeable placeable = measurable.measure(ConstraintsKt.constrainWidth(0, doubled, value));
                    int height = placeable.height - doubled;
                    return layout.layout(placeable.width, height, noAlignmentLines, new LayoutPlacer(placeable, roundToPx, 0));
                }
            case 3:
                {
                    RowScope rowScope = (RowScope) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    Intrinsics.checkNotNullParameter(rowScope, "<this>");
                    // This variant emits nothing; it only skips to the group end when
                    // shouldExecute returns false.
                    if (!composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : fallback)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    ModifierNode modifier = (ModifierNode) first;
                    // The flags argument is only unboxed; this variant has no skip path and always
                    // builds its result inside its own group.
                    Composer composer = (Composer) second;
                    ((Integer) third).getClass();
                    composer.startReplaceableGroup(-2126899193);
                    // The color comes from the ColorKey.Current local, unwrapped to its packed
                    // long.
                    long color = ((ColorValue) composer.consume(ColorKey.Current)).value;
                    boolean changed = composer.changed(color);
                    Object rememberedValue = composer.rememberedValue();
                    // The handler is rebuilt only on first composition or when the consumed color
                    // changes, and it is appended after the incoming modifier.
                    if (changed || rememberedValue == EmptyMarker.Empty) {
                        rememberedValue = new ColorLambda(3, color);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ModifierNode result = modifier.then(PointerInput.pointerInput(emptyModifier, (Function1) rememberedValue));
                    composer.endReplaceableGroup(false);
                    return result;
                }
            case 5:
                {
                    // Variants 5 to 10 are TextButton labels: 5 and 9 show the platform ok string,
                    // 7 the remove string, and 6, 8 and 10 the cancel string. Variants 7 and 8 go
                    // through ButtonRenderer.render, the others through TextKt.text.
                    RowScope textButton = (RowScope) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    Intrinsics.checkNotNullParameter(textButton, "$this$TextButton");
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : fallback)) {
                        // The mask 262142 (0x3FFFE) has every bit but bit 0 set, so only the
                        // string argument counts as supplied.
                        TextKt.text(StringResources.stringResource(android.R.string.ok, composer), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    RowScope textButton = (RowScope) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    Intrinsics.checkNotNullParameter(textButton, "$this$TextButton");
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : fallback)) {
                        TextKt.text(StringResources.stringResource(R.string.cancel, composer), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    RowScope textButton = (RowScope) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    Intrinsics.checkNotNullParameter(textButton, "$this$TextButton");
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : fallback)) {
                        // ButtonRenderer.render takes one int fewer before its mask, 131070
                        // (0x1FFFE), which again leaves only bit 0 for the string clear.
                        ButtonRenderer.render(StringResources.stringResource(R.string.remove_button, composer), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0,
                                131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    RowScope textButton = (RowScope) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    Intrinsics.checkNotNullParameter(textButton, "$this$TextButton");
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : fallback)) {
                        ButtonRenderer.render(StringResources.stringResource(R.string.cancel, composer), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0,
                                131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    RowScope textButton = (RowScope) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    Intrinsics.checkNotNullParameter(textButton, "$this$TextButton");
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : fallback)) {
                        TextKt.text(StringResources.stringResource(android.R.string.ok, composer), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    RowScope textButton = (RowScope) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    Intrinsics.checkNotNullParameter(textButton, "$this$TextButton");
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : fallback)) {
                        TextKt.text(StringResources.stringResource(R.string.cancel, composer), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    RowScope textButton = (RowScope) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    Intrinsics.checkNotNullParameter(textButton, "$this$TextButton");
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : fallback)) {
                        // Uppercasing with Locale.ROOT keeps the label independent of the device
                        // locale. The mask 262138 also clears bit 2, matching the primary color
                        // passed as the third argument.
                        String upperCase = StringResources.stringResource(R.string.audio_manager_download_selection, composer).toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                        TextKt.text(upperCase, null, ((ColorScheme) composer.consume(ColorSchemeKey.Local)).primary, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                262138);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    SpannableStringBuilder builder = (SpannableStringBuilder) first;
                    ((Integer) second).intValue();
                    ((Integer) third).intValue();
                    // Returns the builder unchanged; the two Integer arguments are only unboxed,
                    // so null there throws a NullPointerException.
                    Intrinsics.checkNotNullParameter(builder, "builder");
                    return builder;
                }
            default:
                {
                    ModifierNode composed = (ModifierNode) first;
                    Composer composer = (Composer) second;
                    ((Integer) third).getClass();
                    Intrinsics.checkNotNullParameter(composed, "$this$composed");
                    // The group wraps only the LayoutDirection read, and both outcomes close it
                    // before returning.
                    composer.startReplaceableGroup(2062201572);
                    // Right-to-left layouts get a transformed modifier
                    ModifierNode result = composer.consume(Locals.LayoutDirection) == ConstraintsHolder.Rtl ? RectConverter.transform(composed, 0.0F, 0.0F, null, 524284) : composed;
                    composer.endReplaceableGroup(false);
                    return result;
                }
        }
    }
}
