/*
 * Maps each of AnimationCore's type converters to a float value, so the value can be looked up by
 * converter.
 */
package app.flow;

public abstract class AnimationSpecs {
    /**
     * The float converter gets 0.01 and the two dimension converters get 0.4. Every integer, box,
     * extent and position converter gets 1.0, and a converter missing from this map has no entry.
     */
    public static final Object DEFAULT_SPECS = collections.MapFactory.create(new core.ValuePair(AnimationCore.intConverter, Float.valueOf(1.0f)), new core.ValuePair(AnimationCore.intExtentConverter, Float.valueOf(1.0f)), new core.ValuePair(AnimationCore.intPositionConverter, Float.valueOf(1.0f)), new core.ValuePair(AnimationCore.floatConverter, Float.valueOf(0.01f)), new core.ValuePair(AnimationCore.boxConverter, Float.valueOf(1.0f)), new core.ValuePair(AnimationCore.extentConverter, Float.valueOf(1.0f)), new core.ValuePair(AnimationCore.positionConverter, Float.valueOf(1.0f)), new core.ValuePair(AnimationCore.dimensionConverter, Float.valueOf(0.4f)), new core.ValuePair(AnimationCore.dimensionOffsetConverter, Float.valueOf(0.4f)));
}
