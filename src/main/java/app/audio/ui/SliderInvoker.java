/*
 * Keeps a deferred call's arguments in Object fields and replays it in l. The typed constructor
 * fixes kind 0 for OptionSlider. The other constructor fixes kind 1 and keeps the lambda in
 * source, whose i later receives the six stored values, the composer and a mask.
 */
package app.audio.ui;

import f1.s_2;
import f1.t_2;

import java.util.List;

import kotlin.Unit;

import t1.r_2;

// Kind 0 restarts AudioControls.OptionSlider; kind 1 re-invokes a composable lambda with six arguments.
public final class SliderInvoker implements dj.f_2 {
    /**
     * Set only by the chosen constructor: 0 for the typed one, 1 for the lambda one.
     */
    public final int kind;
    public final Object source;
    public final Object items;
    public final Object min;
    public final Object max;
    public final Object onChange;
    public final Object modifier;
    public final Object onValueChange;
    public final int changed;

    public SliderInvoker(f2.f_2 source, List items, Number min, Number max, dj.d_2 onChange, r_2 modifier, dj.d_2 onValueChange, int changed) {
        this.kind = 0;
        this.source = source;
        this.items = items;
        this.min = min;
        this.max = max;
        this.onChange = onChange;
        this.modifier = modifier;
        this.onValueChange = onValueChange;
        this.changed = changed;
    }

    /**
     * Its sixth parameter fills onValueChange and its seventh fills modifier, the reverse of the
     * typed constructor.
     */
    public SliderInvoker(n1.d_2 lambda, Object items, Object min, Object max, Object onChange, Object onValueChange, Object modifier, int changed) {
        this.kind = 1;
        this.source = lambda;
        this.items = items;
        this.min = min;
        this.max = max;
        this.onChange = onChange;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                s_2 sliderComposer = (s_2) composerArg;
                ((Integer) changedArg).getClass();
                AudioControls.OptionSlider((f2.f_2) this.source, (List) this.items, (Number) this.min, (Number) this.max, (dj.d_2) this.onChange, (r_2) this.modifier, (dj.d_2) this.onValueChange, sliderComposer, t_2.E(this.changed | 1));
                return Unit.INSTANCE;
            default:
                s_2 lambdaComposer = (s_2) composerArg;
                ((Integer) changedArg).intValue();
                // Unlike kind 0, the low bit is set after t_2.E instead of before it, so a stored
                // 4 gives t_2.E(4) | 1.
                int updatedChanged = t_2.E(this.changed) | 1;
                n1.d_2 lambda = (n1.d_2) this.source;
                Object itemsValue = this.items;
                Object minValue = this.min;
                Object maxValue = this.max;
                Object onChangeValue = this.onChange;
                Object onValueChangeValue = this.onValueChange;
                Object modifierValue = this.modifier;
                // On this path the field names carry no meaning: the lambda takes items, min, max,
                // onChange, onValueChange and modifier by position.
                lambda.i(itemsValue, minValue, maxValue, onChangeValue, onValueChangeValue, modifierValue, lambdaComposer, updatedChanged);
                return Unit.INSTANCE;
        }
    }
}
