/*
 * Read-only contract for an animation that reports its value, velocity and finished state for a
 * given play time.
 */
package app.flow;

import androidx.compose.animation.core.TwoWayConverter;

public interface AnimationState {
    boolean getIsFinished();

    long getMDurationNanos();

    TwoWayConverter getMTypeConverter();

    MotionVector getMVelocityVector(long playTime);

    Object getMTargetValue();

    Object getMValueAtTime(long playTime);

    boolean isFinishedAt(long playTime);
}
