/*
 * Lambda over one mutable state slot. Its kind decides what invoke does with the argument: store
 * it, toggle a stored Boolean, or pass it to a function stored in the slot.
 */
package app.ui2;

import base.UnitValue;
import composer.MutableStateSlot;
import functions.Lambda1;
import geometry.OffsetValue;
import measure.NodeCoordinates;

public final class StateSetterLambda implements Lambda1 {
    /**
     * Kinds 0, 6, 7 and any unlisted value store NodeCoordinates, and 4 and 5 store an Integer.
     * Kinds 1 and 2 call the stored function, and 3 toggles the stored Boolean.
     */
    public final int kind;
    public final MutableStateSlot stateHolder;

    public StateSetterLambda(MutableStateSlot stateHolder, int kind) {
        this.kind = kind;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                this.stateHolder.setValue((NodeCoordinates)value);
                return UnitValue.INSTANCE;
            }
            case 1: {
                Float f = (Float)value;
                // getClass rejects a null argument with NullPointerException. The stored
                // function's Number result is returned as a float, so the slot must hold a Lambda1
                // for this kind.
                f.getClass();
                return ((Number)((Lambda1)this.stateHolder.getValue()).invoke(f)).floatValue();
            }
            case 2: {
                ((Lambda1)this.stateHolder.getValue()).invoke((OffsetValue)value);
                return UnitValue.INSTANCE;
            }
            case 3: {
                ((Boolean)value).getClass();
                // The argument is only null-checked. The stored Boolean flips, so true becomes
                // false whatever was passed, and a null stored value throws.
                this.stateHolder.setValue(!(Boolean)this.stateHolder.getValue());
                return UnitValue.INSTANCE;
            }
            case 4: {
                ((Integer)value).intValue();
                // The intValue call just before makes a null argument throw before the slot is
                // written.
                this.stateHolder.setValue((Integer)value);
                return UnitValue.INSTANCE;
            }
            case 5: {
                ((Integer)value).intValue();
                this.stateHolder.setValue((Integer)value);
                return UnitValue.INSTANCE;
            }
            case 6: {
                this.stateHolder.setValue((NodeCoordinates)value);
                return UnitValue.INSTANCE;
            }
            case 7: {
                this.stateHolder.setValue((NodeCoordinates)value);
                return UnitValue.INSTANCE;
            }
            default: {
                this.stateHolder.setValue((NodeCoordinates)value);
                return UnitValue.INSTANCE;
            }
        }
    }
}
