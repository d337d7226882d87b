/*
 * Keeps every argument of one AudioControls call so that l can repeat it later with the composer
 * it receives. kind 0 goes to ControlBar, 1 to ControlRow and any other value to ControlPanel. All
 * three receive the same sinks, modifier and defaults flags.
 */
package app.audio.ui;

import f1.s_2;
import f1.t_2;

import kotlin.Unit;

import t1.r_2;

// Restarts one of the AudioControls composables, chosen by kind, on recomposition.
public final class ControlsInvoker implements dj.f_2 {
    public final int kind;
    public final dj.d_2 eventSink;
    public final dj.d_2 pausedEventSink;
    public final r_2 modifier;
    /**
     * The caller's mask; l passes t_2.E(changed | 1), so the low bit is set before conversion,
     * e.g. 6 becomes t_2.E(7).
     */
    public final int changed;
    public final int changedFlags;

    /**
     * kind comes last here although it is the first field, so callers must pass it in the final
     * position.
     */
    public ControlsInvoker(dj.d_2 eventSink, dj.d_2 pausedEventSink, r_2 modifier, int changed, int changedFlags, int kind) {
        this.kind = kind;
        this.eventSink = eventSink;
        this.pausedEventSink = pausedEventSink;
        this.modifier = modifier;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                s_2 barComposer = (s_2) composerArg;
                ((Integer) changedArg).getClass();
                AudioControls.ControlBar(this.eventSink, this.pausedEventSink, this.modifier, barComposer, t_2.E(this.changed | 1), this.changedFlags);
                return Unit.INSTANCE;
            case 1:
                s_2 rowComposer = (s_2) composerArg;
                ((Integer) changedArg).getClass();
                AudioControls.ControlRow(this.eventSink, this.pausedEventSink, this.modifier, rowComposer, t_2.E(this.changed | 1), this.changedFlags);
                return Unit.INSTANCE;
            default:
                s_2 panelComposer = (s_2) composerArg;
                ((Integer) changedArg).getClass();
                AudioControls.ControlPanel(this.eventSink, this.pausedEventSink, this.modifier, panelComposer, t_2.E(this.changed | 1), this.changedFlags);
                return Unit.INSTANCE;
        }
    }
}
