/*
 * Adapts a reading screen's content into a two-argument composable callback. The constructor
 * captures the reading state, the mutable display values, the seek, play, pause and stop
 * callbacks, and the layout options. Each invocation hands all of them to ReadingContent.show
 * together with the composer. The change flags it passes are recomputed from fixed inputs rather
 * than taken from the caller.
 */
package lessonview;

import composer.ClockProvider;
import composer.UiComposer;

import content.ReadingContent;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import functions.TernaryFunction;

import lambdas.MutableState;

import modifiers.ModifierNode;

import reading.ReadingState;

import app.compose.support.ResultUtil;

public final class ComposeContentLambda implements Function2 {
    public final ReadingState state;
    public final ResultUtil scope;
    public final boolean enabled;
    public final MutableState alpha;
    public final MutableState tint;
    public final MutableState pageNumber;
    public final MutableState juzNumber;
    public final MutableState surahNumber;
    public final MutableState position;
    public final MutableState duration;
    public final TernaryFunction onSeek;
    public final Function2 onPlay;
    public final Function2 onPause;
    public final Function0 onStop;
    public final ModifierNode modifier;
    public final boolean showOverlay;
    /**
     * Passed unchanged to show as its flags argument.
     */
    public final int flags;
    /**
     * Fed to ClockProvider.updateFlags to produce the last flags argument of show.
     */
    public final int key;

    public ComposeContentLambda(ReadingState state, ResultUtil scope, boolean enabled, MutableState alpha, MutableState tint, MutableState pageNumber, MutableState juzNumber, MutableState surahNumber, MutableState position, MutableState duration, TernaryFunction onSeek, Function2 onPlay, Function2 onPause, Function0 onStop, ModifierNode modifier, boolean showOverlay, int flags, int extraFlags, int key) {
        this.state = state;
        this.scope = scope;
        this.enabled = enabled;
        this.alpha = alpha;
        this.tint = tint;
        this.pageNumber = pageNumber;
        this.juzNumber = juzNumber;
        this.surahNumber = surahNumber;
        this.position = position;
        this.duration = duration;
        this.onSeek = onSeek;
        this.onPlay = onPlay;
        this.onPause = onPause;
        this.onStop = onStop;
        this.modifier = modifier;
        this.showOverlay = showOverlay;
        this.flags = flags;
        this.key = key;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) changedArg).intValue();
        // Both flag words come from updateFlags rather than from the incoming changed value: the
        // first from a fixed constant and the second from key.
        int $changed = ClockProvider.updateFlags(920349705);
        int $composing = ClockProvider.updateFlags(this.key);
        // Arguments follow the order of the captured fields, then the composer, then the two
        // derived flag words.
        ReadingContent.show(this.state, this.scope, this.enabled, this.alpha, this.tint, this.pageNumber, this.juzNumber, this.surahNumber, this.position, this.duration, this.onSeek, this.onPlay, this.onPause, this.onStop, this.modifier, this.showOverlay, this.flags, composer, $changed, $composing);
        // The composable's return is always Unit.INSTANCE. The result of show is not
        // forwarded.
        return Unit.INSTANCE;
    }
}
