/*
 * Four playback phases; ordinals follow declaration order, with Stopped as 0.
 */
package audio;

public enum PlaybackState {
    Stopped,
    Preparing,
    Playing,
    Paused
}
