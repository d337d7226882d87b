package app.flow;

/**
 * Answers value, velocity and completion for a given play time. The duration is in nanoseconds.
 */
public interface AnimationState {
    boolean getIsFinished();

    long getMDurationNanos();

    ValueConverter getMTypeConverter();

    MotionVector getMVelocityVector(long playTime);

    Object getMTargetValue();

    Object getMValueAtTime(long playTime);

    boolean isFinishedAt(long playTime);
}
