/*
 * Renders the body of an exposed dropdown menu box: a text field showing the value held in
 * textState, plus the menu of options when the option list is not empty. It resolves each text
 * field color from theme tokens and lays them over the defaults. It also wires two remembered
 * TextFieldEventHandler instances that share textState and hasFocusState: the focus handler
 * selects the whole text and raises the flag, and the value handler uses that flag to keep the
 * full selection on the next value update. expandedState drives the trailing toggle, the menu's
 * visibility and its dismiss action.
 */
package app.dropdown;

import a2.ColorUtils;

import app.ui2.ColorScheme;
import app.ui2.ColorSchemeKey;
import app.ui2.ExpandToggle;
import app.ui2.ExposedDropdownMenuBoxScope;
import app.ui2.ExposedDropdownMenuColors;
import app.ui2.ExposedDropdownMenuDefaults;
import app.ui2.TextFieldDefaults;
import app.ui2.TextFields;
import app.ui2.ToggleAction;

import app.compose.ScreenLambda;

import dj.ComposeFunction3;
import dj.Function1;
import dj.Releasable;

import e1.TextFieldTokens;
import e1.TokenColor;

import kotlin.jvm.internal.Intrinsics;

import f1.BooleanState;
import f1.Composer;
import f1.CompositionLocalKey;
import f1.EmptyMarker;
import f1.ListState;
import f1.MarkerType;

import h0.ShapeFactory;

import i3.TextFieldValue;

import java.util.List;

import mg.LabelContent;

import n1.ComposableLambdas;

import pi.UnitValue;

import t1.ColorPalette;
import t1.ModifierNode;

import y0.SelectionColorsLocal;
import y0.TextSelectionColors;

import y1.FocusModifiers;

/**
 * A three-argument composable lambda whose arguments are the box scope, the composer and the
 * change bit flags.
 */
public final class DropdownMenuBoxContent implements ComposeFunction3 {
    /**
     * Holds a TextFieldValue despite its declared type; it is cast on read and replaced by both
     * event handlers.
     */
    public final BooleanState textState;
    /**
     * Read to decide whether the menu is open, and shared with the trailing toggle, the dismiss
     * action and the menu content.
     */
    public final BooleanState expandedState;
    /**
     * Set to TRUE by the focus handler and cleared by the value handler after it has rewritten one
     * update.
     */
    public final BooleanState hasFocusState;
    public final String label;
    /**
     * Its value is cast to a List; an empty list means no menu is composed at all.
     */
    public final ListState options;
    /**
     * Passed through to the menu content unchanged; this class never calls it.
     */
    public final Function1 onOptionSelected;

    public DropdownMenuBoxContent(
        final BooleanState state,
        final BooleanState expandedState,
        final BooleanState hasFocusState,
        final String label,
        final ListState options,
        final Function1 onOptionSelected
    ) {
        textState = state;
        this.expandedState = expandedState;
        this.hasFocusState = hasFocusState;
        this.label = label;
        this.options = options;
        this.onOptionSelected = onOptionSelected;
    }

    @Override
    public /* bridge */ Object invoke(Object scope, Object composer, Object changed) {
        // The untyped entry point casts each argument, unboxes the flags to int and returns the
        // shared unit instance.
        invoke((ExposedDropdownMenuBoxScope) scope, (Composer) composer, (Integer) changed);
        return UnitValue.Instance;
    }

    public void invoke(final ExposedDropdownMenuBoxScope boxScope, final Composer composer, int changed) {
        // Fails fast with the receiver's parameter name if the scope is null.
        Intrinsics.checkNotNullParameter(boxScope, "$this$ExposedDropdownMenuBox");
        int flags;
        // When bits 0x6 carry no change info, the composer is asked whether the scope changed (f
        // when bit 0x8 is clear, h otherwise), and 4 (changed) or 2 (unchanged) is stored in those
        // bits.
        if ((changed & 0x6) == 0) {
            changed |= (((changed & 0x8) == 0) ? composer.f(boxScope) : composer.h(boxScope)) ? 4 : 2;
            flags = changed;
        } else {
            flags = changed;
        }
        // The body may be skipped only when the bits under 0x13 equal 0x12, for example flags 0x12
        // passes false as the second argument; if skipped, R at the end handles it.
        if (composer.O(flags & 0x1, (flags & 0x13) != 0x12)) {
            // Read on every pass so the text field always shows the latest value.
            final TextFieldValue textFieldValue = (TextFieldValue) textState.getValue();

            final ExposedDropdownMenuDefaults dropdownDefaults = ExposedDropdownMenuDefaults.a;
            // Text field colors resolved from the theme tokens
            final long focusInputText = ColorSchemeKey.resolve(TextFieldTokens.FOCUS_INPUT_TEXT_COLOR, composer);
            final long inputText = ColorSchemeKey.resolve(TextFieldTokens.INPUT_TEXT_COLOR, composer);
            final long disabledInputTextBase = ColorSchemeKey.resolve(TextFieldTokens.DISABLED_INPUT_TEXT_COLOR, composer);
            // Disabled colors take the token color with the disabled opacity applied as alpha; the
            // same pattern repeats for the indicator, icons, placeholder, prefix and suffix.
            final long disabledInputText = ColorUtils.withAlpha(TextFieldTokens.DISABLED_INPUT_TEXT_OPACITY, disabledInputTextBase);
            final long errorInputText = ColorSchemeKey.resolve(TextFieldTokens.ERROR_INPUT_TEXT_COLOR, composer);
            final TokenColor container = TextFieldTokens.CONTAINER_COLOR;
            // The same container token is resolved separately for the focused, unfocused, disabled
            // and error slots, so all four states share one container color.
            final long focusedContainer = ColorSchemeKey.resolve(container, composer);
            final long unfocusedContainer = ColorSchemeKey.resolve(container, composer);
            final long disabledContainer = ColorSchemeKey.resolve(container, composer);
            final long errorContainer = ColorSchemeKey.resolve(container, composer);
            final long caret = ColorSchemeKey.resolve(TextFieldTokens.CARET_COLOR, composer);
            final long errorCaret = ColorSchemeKey.resolve(TextFieldTokens.ERROR_CARET_COLOR, composer);
            final CompositionLocalKey selectionColorsKey = SelectionColorsLocal.KEY;
            // Selection colors come from the composition local rather than the tokens, and the
            // same key also feeds the defaults below.
            final TextSelectionColors selectionColors = (TextSelectionColors) composer.j(selectionColorsKey);
            final long focusIndicator = ColorSchemeKey.resolve(TextFieldTokens.FOCUS_ACTIVE_INDICATOR_COLOR, composer);
            final long indicator = ColorSchemeKey.resolve(TextFieldTokens.ACTIVE_INDICATOR_COLOR, composer);
            final long disabledIndicatorBase = ColorSchemeKey.resolve(TextFieldTokens.DISABLED_ACTIVE_INDICATOR_COLOR, composer);
            final long disabledIndicator = ColorUtils.withAlpha(TextFieldTokens.DISABLED_ACTIVE_INDICATOR_OPACITY, disabledIndicatorBase);
            final long errorIndicator = ColorSchemeKey.resolve(TextFieldTokens.ERROR_ACTIVE_INDICATOR_COLOR, composer);
            final long focusLeadingIcon = ColorSchemeKey.resolve(TextFieldTokens.FOCUS_LEADING_ICON_COLOR, composer);
            final long leadingIcon = ColorSchemeKey.resolve(TextFieldTokens.LEADING_ICON_COLOR, composer);
            final long disabledLeadingIconBase = ColorSchemeKey.resolve(TextFieldTokens.DISABLED_LEADING_ICON_COLOR, composer);
            final long disabledLeadingIcon = ColorUtils.withAlpha(TextFieldTokens.DISABLED_LEADING_ICON_OPACITY, disabledLeadingIconBase);
            final long errorLeadingIcon = ColorSchemeKey.resolve(TextFieldTokens.ERROR_LEADING_ICON_COLOR, composer);
            final long focusTrailingIcon = ColorSchemeKey.resolve(TextFieldTokens.FOCUS_TRAILING_ICON_COLOR, composer);
            final long trailingIcon = ColorSchemeKey.resolve(TextFieldTokens.TRAILING_ICON_COLOR, composer);
            final long disabledTrailingIconBase = ColorSchemeKey.resolve(TextFieldTokens.DISABLED_TRAILING_ICON_COLOR, composer);
            final long disabledTrailingIcon = ColorUtils.withAlpha(TextFieldTokens.DISABLED_TRAILING_ICON_OPACITY, disabledTrailingIconBase);
            final long errorTrailingIcon = ColorSchemeKey.resolve(TextFieldTokens.ERROR_TRAILING_ICON_COLOR, composer);
            final long focusLabel = ColorSchemeKey.resolve(TextFieldTokens.FOCUS_LABEL_COLOR, composer);
            final long labelColor = ColorSchemeKey.resolve(TextFieldTokens.LABEL_COLOR, composer);
            final long disabledLabel = ColorSchemeKey.resolve(TextFieldTokens.DISABLED_LABEL_COLOR, composer);
            final long errorLabel = ColorSchemeKey.resolve(TextFieldTokens.ERROR_LABEL_COLOR, composer);
            final TokenColor supporting = TextFieldTokens.SUPPORTING_COLOR;
            // The supporting token serves placeholder, prefix and suffix alike in every state
            // except disabled.
            final long focusedPlaceholder = ColorSchemeKey.resolve(supporting, composer);
            final long unfocusedPlaceholder = ColorSchemeKey.resolve(supporting, composer);
            final TokenColor disabledSupporting = TextFieldTokens.DISABLED_SUPPORTING_COLOR;
            final long disabledSupportingBase = ColorSchemeKey.resolve(disabledSupporting, composer);
            final float disabledOpacity = TextFieldTokens.DISABLED_SUPPORTING_OPACITY;
            final long disabledPlaceholder = ColorUtils.withAlpha(disabledOpacity, disabledSupportingBase);
            final long errorPlaceholder = ColorSchemeKey.resolve(supporting, composer);
            final long focusedPrefix = ColorSchemeKey.resolve(supporting, composer);
            final long unfocusedPrefix = ColorSchemeKey.resolve(supporting, composer);
            final long disabledPrefix = ColorUtils.withAlpha(disabledOpacity, ColorSchemeKey.resolve(disabledSupporting, composer));
            final long errorPrefix = ColorSchemeKey.resolve(supporting, composer);
            final long focusedSuffix = ColorSchemeKey.resolve(supporting, composer);
            final long unfocusedSuffix = ColorSchemeKey.resolve(supporting, composer);
            final long disabledSuffix = ColorUtils.withAlpha(disabledOpacity, ColorSchemeKey.resolve(disabledSupporting, composer));
            final long errorSuffix = ColorSchemeKey.resolve(supporting, composer);
            final TextFieldDefaults textFieldDefaults = TextFieldDefaults.a;
            final long unspecified = ColorUtils.UNSPECIFIED;
            // Defaults built from the current color scheme and selection colors are overridden
            // slot by slot; argument order must match copy's parameters, and the four slots
            // between placeholder and prefix are left UNSPECIFIED.
            final ExposedDropdownMenuColors colors = TextFieldDefaults.c(
                    (ColorScheme) composer.j(ColorSchemeKey.LOCAL_COLOR_SCHEME),
                    (TextSelectionColors) composer.j(selectionColorsKey)
            ).copy(focusInputText, inputText, disabledInputText, errorInputText,
                    focusedContainer, unfocusedContainer, disabledContainer, errorContainer,
                    caret, errorCaret, selectionColors,
                    focusIndicator, indicator, disabledIndicator, errorIndicator,
                    focusLeadingIcon, leadingIcon, disabledLeadingIcon, errorLeadingIcon,
                    focusTrailingIcon, trailingIcon, disabledTrailingIcon, errorTrailingIcon,
                    focusLabel, labelColor, disabledLabel, errorLabel,
                    focusedPlaceholder, unfocusedPlaceholder, disabledPlaceholder, errorPlaceholder,
                    unspecified, unspecified, unspecified, unspecified,
                    focusedPrefix, unfocusedPrefix, disabledPrefix, errorPrefix,
                    focusedSuffix, unfocusedSuffix, disabledSuffix, errorSuffix);
            final ModifierNode anchorModifier = boxScope.b();
            // Each L call reads the next remembered slot, so the three slots must be read in this
            // same order on every pass; on the empty marker a new handler is built and stored with
            // g0 for reuse.
            Object focusHandler = composer.L();
            final MarkerType empty = EmptyMarker.EMPTY;

            if (focusHandler == empty) {
                // Kind 0 reacts to focus changes: it selects the whole text and sets
                // hasFocusState.
                focusHandler = new TextFieldEventHandler(textState, hasFocusState, 0);
                composer.g0(focusHandler);
            }

            final ModifierNode textFieldModifier = FocusModifiers.onFocusChanged(anchorModifier, (Function1) focusHandler);
            Object valueHandler = composer.L();

            if (valueHandler == empty) {
                // The states are passed in swapped order, so for kind 1 the flag is hasFocusState
                // and the written state is textState.
                valueHandler = new TextFieldEventHandler(hasFocusState, textState, 1);
                composer.g0(valueHandler);
            }

            final BooleanState expanded = expandedState;

            // The label lambda shows the label text and the trailing lambda is an ExpandToggle on
            // the expanded state; colors and the composer go last.
            TextFields.textField(
                    textFieldValue,
                    (Function1) valueHandler,
                    textFieldModifier,
                    false, null,
                    ComposableLambdas.composableLambda(-1281806576, new LabelContent(label, 1), composer),
                    ComposableLambdas.composableLambda(1891618131, new ExpandToggle(expanded, 1), composer),
                    null,
                    null,
                    null,
                    0,
                    0,
                    null,
                    colors,
                    composer,
                    806879280
            );
            final ListState options = this.options;
            // With no options only an empty group is emitted, so an open state never shows an
            // empty menu.
            if (!((List) options.getValue()).isEmpty()) {
                // Each branch opens a group with its own key and p(false) closes it, so the two
                // branches are not confused between passes.
                composer.W(-238070900);
                final boolean isExpanded = (Boolean) expanded.getValue();
                // The dismiss action is remembered the same way as the handlers; dismissState is
                // the expanded state in both branches.
                Object dismissAction = composer.L();
                BooleanState dismissState;
                if (dismissAction == empty) {
                    dismissAction = new ToggleAction(expanded, 6);
                    composer.g0(dismissAction);
                    dismissState = expanded;
                }
                else {
                    dismissState = expanded;
                }
                // The trailing bits pass 6 plus the scope's change bits moved up three places; for
                // flags 4, (4 << 3) & 0x70 is 32, giving 38.
                boxScope.a(isExpanded, (Releasable) dismissAction,
                    ShapeFactory.tween(ColorPalette.Standard, 0.0F, 150, 1),
                    null,
                    false,
                    null,
                    0L,
                    0.0F,
                    0.0F,
                    ComposableLambdas.composableLambda(-912710541,
                            new ScreenLambda(options, onOptionSelected, textState, dismissState, 2), composer),
                    composer,
                    432,
                    6 | flags << 3 & 0x70
                );
                composer.p(false);
                return;
            }
            composer.W(-237538506);
            composer.p(false);
            return;
        }
        // Reached only when the composer chose to skip the body.
        composer.R();
    }
}
