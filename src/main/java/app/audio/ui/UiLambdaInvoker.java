/*
 * Stores the arguments for one row or dialog call and replays them when l runs with the s_2 value.
 * classId picks the target: 0, 1 and 2 go to the qari, sura and selection rows of
 * AudioManagerRows, 3 goes to l_2.b, and any other value goes to DialogViews.titledDialog. In
 * every branch the Integer second argument is only checked with getClass(), and one stored int has
 * bit 0 forced on before t_2.E.
 */
package app.audio.ui;

import audiomanager.QariEntry;
import audiomanager.SelectionEntry;
import audiomanager.SuraEntry;

import dialogs.DialogViews;

import dj.f_2;

import f1.s_2;
import f1.t_2;

import app.wrapper.d0_2;
import app.wrapper.l_2;

import kotlin.Unit;

import t1.r_2;

public final class UiLambdaInvoker implements f_2 {
    /**
     * Set from i2 by the six-argument constructor; the five-argument constructor always uses 3.
     */
    public final int classId;
    public final Object value;
    public final int firstInt;
    public final Object callback;
    public final Object extra;
    public final int secondInt;

    public UiLambdaInvoker(Object obj, int i, d0_2 provider, n1.d_2 holder, int i1) {
        this.classId = 3;
        this.value = obj;
        this.firstInt = i;
        this.callback = provider;
        this.extra = holder;
        this.secondInt = i1;
    }

    /**
     * function and obj1 are stored untyped. l casts them to dj.d_2 and r_2, or to dj.a_2 and
     * dj.g_2 in the default branch, so they must match the chosen classId.
     */
    public UiLambdaInvoker(Object obj, pi.c_2 function, Object obj1, int i, int i1, int i2) {
        this.classId = i2;
        this.value = obj;
        this.callback = function;
        this.extra = obj1;
        this.firstInt = i;
        this.secondInt = i1;
    }

    @Override  // dj.f_2
    public final Object l(Object first, Object second) {
        switch(this.classId) {
            case 0: {
                ((Integer)second).getClass();
                AudioManagerRows.qariEntryRow(((QariEntry)this.value), ((dj.d_2)this.callback), ((r_2)this.extra), ((s_2)first), t_2.E(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Integer)second).getClass();
                AudioManagerRows.suraEntryRow(((SuraEntry)this.value), ((dj.d_2)this.callback), ((r_2)this.extra), ((s_2)first), t_2.E(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            }
            case 2: {
                ((Integer)second).getClass();
                AudioManagerRows.selectionEntryRow(((SelectionEntry)this.value), ((dj.d_2)this.callback), ((r_2)this.extra), ((s_2)first), t_2.E(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            }
            case 3: {
                ((Integer)second).getClass();
                // Here secondInt gets bit 0 and firstInt passes through unchanged, the reverse of
                // the other branches.
                int v = t_2.E(this.secondInt | 1);
                l_2.b(this.value, this.firstInt, ((d0_2)this.callback), ((n1.d_2)this.extra), ((s_2)first), v);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer)second).getClass();
                DialogViews.titledDialog(((String)this.value), ((dj.a_2)this.callback), ((dj.g_2)this.extra), ((s_2)first), t_2.E(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            }
        }
    }
}
