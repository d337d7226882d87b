/*
 * PlaybackControls and PausableBar fold their arguments into a change mask, use o_2.a when
 * defaults bit 8 marks the modifier, and pass AudioBar an AudioBarContent of index 0 or 1. Each
 * function ends by storing an object holding its inputs in the d field of the scope from
 * composer.r(), if that scope is non-null.
 */
package app.audio.ui;

import app.view.util.m;

import app.ui2.g3_2;

import f1.r1_2;
import f1.s_2;
import f1.t_2;

import java.util.List;

import player.AudioBarState;
import player.PausedState;
import player.PlaybackState;

import t1.o_2;
import t1.r_2;

import t2.b1_2;
import kotlin.jvm.internal.Intrinsics;

public abstract class PlaybackViews {
    public static final List indexOptions = m.k0(new Integer[]{0, 1, 2, 3, -1});
    /**
     * Five rates from 0.5 to 1.5 in steps of 0.25; indexOptions above likewise has five entries,
     * with -1 after 0 to 3.
     */
    public static final List speedOptions = m.k0(new Float[]{Float.valueOf(0.5f), Float.valueOf(0.75f), Float.valueOf(1.0f), Float.valueOf(1.25f), Float.valueOf(1.5f)});

    public static final void AudioBar(AudioBarState state, dj.d_2 sink, r_2 modifier, n1.d_2 content, s_2 composer, int i) {
        int dirty;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(sink, "sink");
        composer.X(-14456959);
        // Each parameter owns a pair of bits: state 6, sink 48, modifier 384, content 3072. The
        // upper bit (4, 32, 256, 2048) is set when the composer check is true and the lower one
        // (2, 16, 128, 1024) otherwise, but only when the caller left that pair clear.
        if ((i & 6) == 0) {
            dirty = (composer.f(state) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.h(sink) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composer.h(content) ? 2048 : 1024;
        }
        // 1171 is 1 plus the four lower bits, so the argument is false only when every input
        // reports its lower bit and bit 1 is clear.
        if (composer.O(1 & dirty, (dirty & 1171) != 1170)) {
            // The bar is always laid out left to right.
            t_2.a(b1_2.n.a(p3.m.Ltr), n1.i_2.c(592632897, new g3_2(modifier, sink, content, state, 2), composer), composer, 56);
        } else {
            composer.R();
        }
        r1_2 scope = composer.r();
        if (scope != null) {
            // Keeps the caller's i rather than dirty, so a replay starts from the original mask.
            scope.d = new c1.d_2(state, sink, modifier, content, i);
        }
    }

    public static final void PausableBar(PausedState state, dj.d_2 eventSink, dj.d_2 pausedEventSink, r_2 modifier, s_2 composer, int i, int defaults) {
        int dirty;
        r_2 modifierNode;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(eventSink, "eventSink");
        Intrinsics.checkNotNullParameter(pausedEventSink, "pausedEventSink");
        composer.X(-1487834067);
        if ((i & 6) == 0) {
            dirty = (composer.f(state) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.h(eventSink) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.h(pausedEventSink) ? 256 : 128;
        }
        // With defaults bit 8, the modifier pair gets both bits (3072) and o_2.a replaces the
        // caller's modifier below.
        int defaultModifier = defaults & 8;
        if (defaultModifier != 0) {
            dirty |= 3072;
        } else if ((i & 3072) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        if (composer.O(dirty & 1, (dirty & 1171) != 1170)) {
            if (defaultModifier != 0) {
                modifier = o_2.a;
            }
            // State bits (14) and eventSink bits (112) stay in place, modifier bits shift down by
            // 3 into 896, and content gets 3072; pausedEventSink's bits are dropped. For example,
            // dirty 1170 yields 2 | 16 | 128 | 3072 = 3218.
            AudioBar(state, eventSink, modifier, n1.i_2.c(-1649740350, new AudioBarContent(1, pausedEventSink), composer), composer, dirty >> 3 & 896 | (dirty & 14 | 3072 | dirty & 112));
            modifierNode = modifier;
        } else {
            composer.R();
            modifierNode = modifier;
        }
        r1_2 scope = composer.r();
        if (scope != null) {
            // modifierNode is o_2.a if the default was applied, else the caller's modifier.
            scope.d = new PlaybackViewInvoker(state, eventSink, pausedEventSink, modifierNode, i, defaults, 1);
        }
    }

    public static final void PlaybackControls(PlaybackState state, dj.d_2 eventSink, dj.d_2 playbackEventSink, r_2 modifier, s_2 composer, int i, int defaults) {
        int dirty;
        r_2 modifierNode;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(eventSink, "eventSink");
        Intrinsics.checkNotNullParameter(playbackEventSink, "playbackEventSink");
        composer.X(1100255699);
        if ((i & 6) == 0) {
            dirty = (composer.f(state) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.h(eventSink) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.h(playbackEventSink) ? 256 : 128;
        }
        int defaultModifier = defaults & 8;
        if (defaultModifier != 0) {
            dirty |= 3072;
        } else if ((i & 3072) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        if (composer.O(dirty & 1, (dirty & 1171) != 1170)) {
            if (defaultModifier != 0) {
                modifier = o_2.a;
            }
            AudioBar(state, eventSink, modifier, n1.i_2.c(127140392, new AudioBarContent(0, playbackEventSink), composer), composer, dirty >> 3 & 896 | (dirty & 14 | 3072 | dirty & 112));
            modifierNode = modifier;
        } else {
            composer.R();
            modifierNode = modifier;
        }
        r1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new PlaybackViewInvoker(state, eventSink, playbackEventSink, modifierNode, i, defaults, 0);
        }
    }
}
