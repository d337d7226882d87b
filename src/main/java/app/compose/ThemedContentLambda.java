/*
 * Casts eight arguments, fills change bits for each parameter the caller left unknown, then runs
 * ThemedContent.content or skips.
 */
package app.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import functions.Function8;
import kotlin.jvm.functions.Function0;

import runtime.Composer;

import ui.ModifierNode;

public final class ThemedContentLambda implements Function8 {
    @Override
    public final Object invoke(Object modifierValue, Object labelValue, Object enabledValue, Object colorsValue, Object contentValue, Object releasableValue, Object composerValue, Number changedValue) {
        ModifierNode modifier = (ModifierNode) modifierValue;
        String label = (String) labelValue;
        boolean enabled = (Boolean) enabledValue;
        ContextMenuColors colors = (ContextMenuColors) colorsValue;
        Function3 content = (Function3) contentValue;
        Function0 releasable = (Function0) releasableValue;
        Composer composer = (Composer) composerValue;
        int changed = (Integer) changedValue;
        int dirty;
        // Each parameter owns a 3-bit slot (6, 0x30, 0x180, 0xc00, 0x6000, 0x30000). An empty slot
        // gets 4 << 3k when its value changed or 2 << 3k when it is the same.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(colors) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(content) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(releasable) ? 131072 : 65536;
        }
        // 0x92493 keeps bit 0 and the low bit of each slot up to bit 19. Matching 0x92492 means
        // bit 0 is clear and every slot reports same.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            // Reorders slots to content's argument order: >> 3 brings label, enabled and colors to
            // the first three slots, << 9 puts the modifier fourth, and the last two stay put. For
            // example, a changed label's 32 becomes 4.
            ThemedContent.content(label, enabled, colors, modifier, content, releasable, composer, dirty >> 3 & 0x3fe | dirty << 9 & 0x1c00 | 0xe000 & dirty | dirty & 0x70000);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.Unit;
    }
}
