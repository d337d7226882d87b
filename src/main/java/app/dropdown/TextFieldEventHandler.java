/*
 * Serves as both callbacks for the dropdown text field, with kind choosing the role. The focus
 * role selects the whole text and raises a flag in otherState. The value role, built with the
 * states swapped, checks that flag: while it is set, the next incoming value is rewritten with the
 * whole text selected and the flag is cleared; otherwise the value is stored as it comes.
 */
package app.dropdown;

import d3.TextRanges;

import dj.Function1;

import kotlin.jvm.internal.Intrinsics;

import f1.BooleanState;

import i3.TextFieldValue;

import pi.UnitValue;

import y1.FocusState;

public final class TextFieldEventHandler implements Function1 {
    public final int kind;
    public final BooleanState textState;
    public final BooleanState otherState;

    public TextFieldEventHandler(
        final BooleanState textState,
        final BooleanState otherState,
        final int kind
    ) {
        this.kind = kind;
        this.textState = textState;
        this.otherState = otherState;
    }

    // Kind 0 selects the whole text when focus is gained; any other kind handles text value changes.
    @Override
    public Object invoke(Object object) {
        final int kind = this.kind;
        if (kind != 0) {
            final TextFieldValue latestTextValue = (TextFieldValue) object;
            Intrinsics.checkNotNullParameter(latestTextValue, "it");
            // Only the first update after focus keeps the full selection; for text "Apple" the
            // stored range is 0 to 5.
            if ((Boolean) textState.getValue()) {
                otherState.setValue(TextFieldValue.a(
                        latestTextValue,
                        null,
                        TextRanges.of(0, latestTextValue.a.p.length()),
                        5
                ));
                // Clearing the flag lets later edits keep their own selection.
                textState.setValue(Boolean.FALSE);
            } else {
                otherState.setValue(latestTextValue);
            }
            return UnitValue.Instance;
        }
        final FocusState focusState = (FocusState) object;
        Intrinsics.checkNotNullParameter(focusState, "focusState");
        // Losing focus changes nothing.
        if (focusState.a()) {
            final BooleanState textState = this.textState;
            final TextFieldValue value = (TextFieldValue) textState.getValue();
            final String text = value.a.p;
            final TextFieldValue current = (TextFieldValue) textState.getValue();
            textState.setValue(TextFieldValue.a(
                    current,
                    null,
                    TextRanges.of(0, text.length()),
                    5
            ));
            otherState.setValue(Boolean.TRUE);
        }
        return UnitValue.Instance;
    }
}
