package app.core;

/**
 * Maps one float to another, such as an animation fraction to an eased fraction.
 */
public interface FloatMapper {
    /**
     * Nothing here bounds the input or the result to the range 0 to 1.
     */
    float map(float value);
}
