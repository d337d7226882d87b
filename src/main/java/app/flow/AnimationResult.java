/*
 * Immutable pair of the animation's final snapshot and the reason it stopped. toString prints the
 * reason first, then the snapshot.
 */
package app.flow;

public final class AnimationResult {
    public final AnimationSnapshot endState;
    public final EndReason endReason;

    public AnimationResult(AnimationSnapshot endState, EndReason endReason) {
        this.endState = endState;
        this.endReason = endReason;
    }

    @Override
    public final String toString() {
        return "AnimationResult(endReason=" + this.endReason + ", endState=" + this.endState + ')';
    }
}
