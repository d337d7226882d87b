/*
 * Captures the five arguments for AudioManagerRows.progressRow and replays them whenever l is
 * called, drawing with the s_2 first argument. The Integer second argument is only checked with
 * getClass().
 */
package app.audio.ui;

import f1.s_2;
import f1.t_2;

import dj.f_2;

import kotlin.Unit;

import t1.r_2;

public final class UiLambdaForwarder implements f_2 {
    public final int firstValue;
    public final int secondValue;
    public final dj.a_2 fraction;
    public final r_2 modifier;
    public final int changed;

    public UiLambdaForwarder(int firstValue, int secondValue, dj.a_2 fraction, r_2 modifier, int changed) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.fraction = fraction;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override  // dj.f_2
    public final Object l(Object first, Object second) {
        ((Integer)second).getClass();
        // Bit 0 is forced on before t_2.E, so changed 6 becomes 7.
        int v = t_2.E(this.changed | 1);
        AudioManagerRows.progressRow(this.firstValue, this.secondValue, this.fraction, this.modifier, ((s_2)first), v);
        return Unit.INSTANCE;
    }
}
