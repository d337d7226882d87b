/*
 * Acts as a single execution-context element that reports an animation scale fixed at 1.0, keyed
 * by TextStyleDefaults.SCALE_KEY. Lookup, merging and key removal are passed to ContextOps. fold
 * applies the operation once, to the initial value and this element.
 */
package app.core;

import async.ContextElement;
import async.ContextKey;
import async.ExecutionContext;
import functions.Combiner;
import helpers.ContextOps;
import motion.AnimationScale;
import motion.TextStyleDefaults;

public final class ScaleContextElement implements AnimationScale {
    @Override
    public final ContextElement get(ContextKey key) {
        return ContextOps.getElement(this, key);
    }

    @Override
    public final float getScale() {
        return 1.0F;
    }

    @Override
    public final Object fold(Combiner operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        return ContextOps.plusContext(this, context);
    }

    @Override
    public final ContextKey getKey() {
        return TextStyleDefaults.SCALE_KEY;
    }

    @Override
    public final ExecutionContext minusKey(ContextKey key) {
        return ContextOps.minusElement(this, key);
    }
}
