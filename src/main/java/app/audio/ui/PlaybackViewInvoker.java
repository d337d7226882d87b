/*
 * Captures a PlaybackViews call so that l can make it again. PlaybackControls stores one with kind
 * 0 and PausableBar one with kind 1. Each passes its original mask and defaults, not its computed
 * dirty value.
 */
package app.audio.ui;

import f1.s_2;
import f1.t_2;

import kotlin.Unit;

import player.AudioBarState;
import player.PausedState;
import player.PlaybackState;

import t1.r_2;

// Restarts PlaybackControls (kind 0) or PausableBar (other kinds) on recomposition.
public final class PlaybackViewInvoker implements dj.f_2 {
    public final int kind;
    /**
     * Must be a PlaybackState when kind is 0 and a PausedState otherwise, since l casts it to that
     * type and throws ClassCastException on a mismatch.
     */
    public final AudioBarState state;
    public final dj.d_2 eventSink;
    public final dj.d_2 pausedEventSink;
    public final r_2 modifier;
    public final int changed;
    /**
     * Defaults bits are handed back unchanged, so a default modifier (bit 8) is substituted again
     * on each replay.
     */
    public final int changedFlags;

    public PlaybackViewInvoker(AudioBarState state, dj.d_2 eventSink, dj.d_2 pausedEventSink, r_2 modifier, int changed, int changedFlags, int kind) {
        this.kind = kind;
        this.state = state;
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
                s_2 playbackComposer = (s_2) composerArg;
                ((Integer) changedArg).getClass();
                PlaybackState playbackState = (PlaybackState) this.state;
                r_2 playbackModifier = this.modifier;
                // The low bit is forced on before t_2.E, e.g. a stored 4 becomes t_2.E(5); the
                // paused branch does the same.
                int playbackChanged = t_2.E(this.changed | 1);
                PlaybackViews.PlaybackControls(playbackState, this.eventSink, this.pausedEventSink, playbackModifier, playbackComposer, playbackChanged, this.changedFlags);
                break;
            default:
                s_2 pausedComposer = (s_2) composerArg;
                ((Integer) changedArg).getClass();
                PausedState pausedState = (PausedState) this.state;
                r_2 pausedModifier = this.modifier;
                int pausedChanged = t_2.E(this.changed | 1);
                PlaybackViews.PausableBar(pausedState, this.eventSink, this.pausedEventSink, pausedModifier, pausedComposer, pausedChanged, this.changedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
