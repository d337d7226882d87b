/*
 * The reason an animation stopped: it reached a bound, or it finished.
 */
package app.flow;

public enum EndReason {
    BoundReached,
    Finished;

    EndReason() {
    }
}
