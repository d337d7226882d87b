/*
 * Stores the arguments of one PlaybackArea call and hands them back to it in l, with the composer
 * that l is given.
 */
package app.audio.ui;

import f1.s_2;
import f1.t_2;

import kotlin.Unit;

import t1.r_2;

// Restarts AudioControls.PlaybackArea on recomposition.
public final class PlaybackAreaInvoker implements dj.f_2 {
    public final dj.d_2 eventSink;
    public final boolean paused;
    public final r_2 modifier;
    public final n1.d_2 content;
    public final int changed;

    /**
     * The parameter order differs from PlaybackArea's; l reorders them as mask, eventSink,
     * composer, content, modifier, paused, and passes the mask as t_2.E(changed | 1).
     */
    public PlaybackAreaInvoker(int changed, dj.d_2 eventSink, n1.d_2 content, r_2 modifier, boolean paused) {
        this.eventSink = eventSink;
        this.paused = paused;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        s_2 composer = (s_2) composerArg;
        ((Integer) changedArg).getClass();
        AudioControls.PlaybackArea(t_2.E(this.changed | 1), this.eventSink, composer, this.content, this.modifier, this.paused);
        return Unit.INSTANCE;
    }
}
