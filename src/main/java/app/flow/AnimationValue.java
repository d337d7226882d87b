/*
 * Mutable record of one animation run. Its value and isRunning are snapshot states that readers
 * observe, while velocity and frame times are plain fields that are updated in place.
 */
package app.flow;

import androidx.compose.animation.core.TwoWayConverter;

public final class AnimationValue {
    public final TwoWayConverter typeConverter;
    public final Object targetValue;
    public final long startTimeNanos;
    public final kotlin.jvm.functions.Function0 spec;
    public final composition.SnapshotValue value;
    public MotionVector velocityVector;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public final composition.SnapshotValue isRunning;

    public AnimationValue(Object initialValue, TwoWayConverter typeConverter, MotionVector initialVelocity, long lastFrameTimeNanos, Object targetValue, long startTimeNanos, kotlin.jvm.functions.Function0 spec) {
        this.typeConverter = typeConverter;
        this.targetValue = targetValue;
        this.startTimeNanos = startTimeNanos;
        this.spec = spec;
        this.value = composition.ClockProvider.stateOf(initialValue);
        // The stored velocity comes from AnimationCore.copyVector, not the caller's vector object
        // itself.
        this.velocityVector = AnimationCore.copyVector(initialVelocity);
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        // Long.MIN_VALUE means the animation has not finished yet, and isRunning starts as true.
        this.finishedTimeNanos = Long.MIN_VALUE;
        this.isRunning = composition.ClockProvider.stateOf(Boolean.TRUE);
    }
}
