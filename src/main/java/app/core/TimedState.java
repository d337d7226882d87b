/*
 * A BaseState with one added mutable field, a long timestamp.
 */
package app.core;

public final class TimedState extends BaseState {
    public long timestamp;
}
