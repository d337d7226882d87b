/*
 * A FloatMapper whose map returns its argument unchanged, so 2.5 gives 2.5.
 */
package app.core;

public final class IdentityFloatMapper implements FloatMapper {
    @Override
    public final float map(float value) {
        return value;
    }
}
