/*
 * Zero-argument lambda over one state slot. Depending on stage, it stores Unit or false, replaces
 * the slot with a fresh PositionalState, reads the slot back as coordinates or as a Boolean, or
 * wraps or calls a stored function.
 */
package app.ui2;

import base.UnitValue;
import checks.Preconditions;
import composer.MutableStateSlot;
import functions.Lambda0;
import functions.Lambda1;
import measure.NodeCoordinates;
import providers.Provider;
import providers.ResultValue;

import kotlin.KotlinNothingValueException;

/** Zero-argument lambda over a state slot; the stage selects what it reads or writes. */
public final class StateValueSupplier implements Lambda0 {
    /**
     * Stages 7, 8 and any value outside 0 to 6 share the final branch, which reads coordinates
     * that must not be null.
     */
    public final int stage;
    public final MutableStateSlot stateHolder;

    public StateValueSupplier(MutableStateSlot state, int stage) {
        this.stage = stage;
        this.stateHolder = state;
    }

    @Override
    public final Object invoke() {
        switch (stage) {
            case 0:
                // Stores Unit and returns Unit, whatever the slot held before.
                this.stateHolder.setValue(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 1:
                ((PositionalState)this.stateHolder.getValue()).getClass();
                float velocityThreshold = SheetDefaults.threshold;
                // The stored PositionalState must be non-null, as the getClass above checks, and
                // it is then replaced by a new one.
                this.stateHolder.setValue(new PositionalState());
                return UnitValue.INSTANCE;
            case 2:
                // Stage 2 may return null, unlike the final branch, which requires a value.
                return (NodeCoordinates)this.stateHolder.getValue();
            case 3:
                // The slot must hold a Lambda1 for stage 3. For stage 4 it must hold a Lambda0
                // whose result is a ResultValue.
                return new Provider((Lambda1)this.stateHolder.getValue());
            case 4:
                return (ResultValue)((Lambda0)this.stateHolder.getValue()).invoke();
            case 5:
                Boolean value = (Boolean)this.stateHolder.getValue();
                // booleanValue makes a null stored value throw before it is returned.
                value.booleanValue();
                return value;
            case 6:
                this.stateHolder.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 7:
            case 8:
            default:
                NodeCoordinates key = (NodeCoordinates)this.stateHolder.getValue();
                // A null value calls Preconditions.fail with a fixed message. The
                // KotlinNothingValueException after it is thrown only if fail returns.
                if (key == null) {
                    Preconditions.fail("Required value was null.");
                    throw new KotlinNothingValueException();
                }
                return key;
        }
    }
}
