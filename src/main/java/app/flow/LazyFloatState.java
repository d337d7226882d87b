/*
 * Holds a float for an animation owner: the observable state starts at the first float, and a
 * SpecAnimation is built from the spec, the shared float converter and both floats, with null as
 * its last argument. getValue reads the observable state, not the animation.
 */
package app.flow;

import app.runtime.ValueState;

public final class LazyFloatState implements ValueState {

    public final AnimationStateHolder owner;
    public boolean started;

    public boolean completed;
    public long timestamp;
    public final app.runtime.ObservableState state;
    public Float minValue;
    public Float maxValue;
    public SpecAnimation animationState;

    public LazyFloatState(AnimationStateHolder animationStateHolder, Float f, Float f2, AnimSpec spec) {
        FloatConverter converter = Converters.floatConverter;
        this.owner = animationStateHolder;
        this.minValue = f;
        this.maxValue = f2;
        this.state = app.runtime.ClockProvider.createState(f);
        this.animationState = new SpecAnimation(
                spec, converter, this.minValue, this.maxValue, null);
    }

    @Override
    public final Object getValue() {
        return this.state.getValue();
    }
}
