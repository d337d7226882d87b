/*
 * Holds a list of float animations and two snapshot flags, and runAnimations is the composable
 * that drives them. While either running or refreshing is true, it launches a coroutine effect
 * keyed on this holder; otherwise it launches nothing. The effect's task is remembered and rebuilt
 * only when the holder changes, and it shares one remembered mutable state across recompositions.
 */
package app.flow;

public final class AnimationStateHolder {
    public final vectors.GrowableArray animations = new vectors.GrowableArray(new LazyFloatState[16]);
    public final composition.SnapshotValue refreshing = composition.ClockProvider.stateOf(Boolean.FALSE);
    /**
     * Long.MIN_VALUE marks that no start time has been recorded yet.
     */
    public long startTimeNanos = Long.MIN_VALUE;
    public final composition.SnapshotValue running = composition.ClockProvider.stateOf(Boolean.TRUE);

    public final void runAnimations(final int flags, composition.ComposeContext composer) {
        composer.startRestartGroup(-318043801);
        int changed = (composer.changed(this) ? 4 : 2) | flags;
        // The body runs unless the change bits say nothing changed. With flags 0 and an unchanged
        // holder, changed is 2, and (2 & 3) == 2, so the body is skipped.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object remembered = composer.rememberedValue();
            composition.ComposerEmpty composerEmpty = composition.EmptyMarker.EMPTY;
            // The shared mutable state, initially null, is created only on the first pass; later
            // passes reuse the remembered one.
            if (remembered == composerEmpty) {
                remembered = composition.ClockProvider.stateOf(null);
                composer.updateRememberedValue(remembered);
            }
            final composition.MutableValue mutableValue = (composition.MutableValue) remembered;
            if (((Boolean) this.running.getValue()).booleanValue() || ((Boolean) this.refreshing.getValue()).booleanValue()) {
                composer.startReplaceGroup(-144841960);
                boolean holderChanged = composer.changed(this);
                Object task = composer.rememberedValue();
                // The task is rebuilt when the holder differs or nothing is remembered yet, so the
                // launched lambda always captures the current holder.
                if (holderChanged || task == composerEmpty) {
                    task = new CoroutineTaskLambda(mutableValue, this, null, 1);
                    composer.updateRememberedValue(task);
                }
                composition.ClockProvider.launchEffect((kotlin.jvm.functions.Function2) task, composer, this);
            } else {
                // An empty replace group keeps the group structure balanced with the single
                // endReplaceGroup below.
                composer.startReplaceGroup(-151918981);
            }
            composer.endReplaceGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        composition.ComposeEffect composeEffect = composer.endRestartGroup();
        // When endRestartGroup returns no restart scope, no restart action is installed.
        if (composeEffect == null) {
            return;
        }
        composeEffect.updateBlock = new RestartAction(flags, 0, this);
    }
}
