/*
 * Builds the body that an AudioBar call shows. g unpacks the row scope, composer and mask, and
 * then, by index, builds an h2_2 value around eventSink. It passes that value with a sized
 * modifier and one of two AudioControls icons to f4_2.h. PlaybackControls creates index 0 and
 * PausableBar creates index 1.
 */
package app.audio.ui;

import app.flow.j_2;

import app.ui2.f4_2;
import app.ui2.h2_2;

import f1.n_2;
import f1.s_2;

import h0.g1_2;
import h0.i1_2;

import t1.o_2;
import t1.r_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

// Icon button content of an AudioBar: index 0 serves the playback state, 1 the paused state.
public final class AudioBarContent implements dj.g_2 {
    /**
     * Any value other than 0 takes the default branch, so it behaves like 1.
     */
    public final int index;
    /**
     * Captured in the h2_2 value that g builds; a new one is built whenever composer.f reports
     * this sink as changed.
     */
    public final dj.d_2 eventSink;

    public AudioBarContent(int i, dj.d_2 eventSink) {
        this.index = i;
        this.eventSink = eventSink;
    }

    /**
     * Called by the composer with the AudioBar row scope and a change mask; always returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        int i = this.index;
        g1_2 scope = (g1_2) scopeArg;
        s_2 composer = (s_2) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$AudioBar");
                // Bits 6 are filled in only when the caller left both clear: 4 if
                // composer.f(scope) is true, else 2. For example, changedArg 0 with f false gives
                // 2.
                if ((intValue & 6) == 0) {
                    if (composer.f(scope)) {
                        intValue |= 4;
                    } else {
                        intValue |= 2;
                    }
                }
                // The second argument is false only when intValue & 19 is exactly 18; intValue 18
                // gives 18, while 20 gives 16 and so passes true.
                if (composer.O(1 & intValue, (intValue & 19) != 18)) {
                    r_2 modifier = j_2.H(scope, i1_2.k(o_2.a, 40));
                    dj.d_2 sink = this.eventSink;
                    boolean sinkChanged = composer.f(sink);
                    Object onClick = composer.L();
                    // A new h2_2 tagged 6 replaces the result of composer.L() when the sink
                    // changed or that result equals n_2.a; otherwise the earlier value is passed
                    // on.
                    if (sinkChanged || onClick == n_2.a) {
                        onClick = new h2_2(6, sink);
                        composer.g0(onClick);
                    }
                    f4_2.h((dj.a_2) onClick, modifier, false, null, null, AudioControls.playbackButtonIcon, composer, 1572864, 60);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$AudioBar");
                if ((intValue & 6) == 0) {
                    if (composer.f(scope)) {
                        intValue |= 4;
                    } else {
                        intValue |= 2;
                    }
                }
                if (composer.O(1 & intValue, (intValue & 19) != 18)) {
                    r_2 pausedModifier = j_2.H(scope, i1_2.k(o_2.a, 40));
                    dj.d_2 pausedSink = this.eventSink;
                    boolean pausedSinkChanged = composer.f(pausedSink);
                    Object pausedOnClick = composer.L();
                    if (pausedSinkChanged || pausedOnClick == n_2.a) {
                        // Same scheme as index 0, but the value is tagged 7 and the paused icon is
                        // used.
                        pausedOnClick = new h2_2(7, pausedSink);
                        composer.g0(pausedOnClick);
                    }
                    f4_2.h((dj.a_2) pausedOnClick, pausedModifier, false, null, null, AudioControls.pausedButtonIcon, composer, 1572864, 60);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
        }
    }
}
