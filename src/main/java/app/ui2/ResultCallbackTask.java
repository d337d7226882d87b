/*
 * Adapts a one-argument callback to a no-argument call: the kind fixed at construction is the only
 * input, so every call on one instance sends the same value, and whatever the callback returns is
 * dropped.
 */
package app.ui2;

import kotlin.Unit;

/**
 * Calls callback exactly once with a fixed value chosen by kind, then always returns Unit.INSTANCE.
 */
public final class ResultCallbackTask implements dj.a_2 {
    public final dj.d_2 callback;
    public final int kind;

    /**
     * Argument order: the int kind first, then the callback.
     */
    public ResultCallbackTask(int i, dj.d_2 callback) {
        this.kind = i;
        this.callback = callback;
    }

    @Override
    public final Object a() {
        // Kind 0 is the only case that sends a Boolean. Kinds 1 and 2 both send fg.i0_2.b, and
        // kinds 3 to 21 each send the b field of a different fg class. Any other kind, such as 22
        // or -1, falls to default and sends fg.o1_2.b, so an out-of-range kind is never rejected.
        switch (this.kind) {
            case 0:
                this.callback.b(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.callback.b(fg.i0_2.b);
                return Unit.INSTANCE;
            case 2:
                this.callback.b(fg.i0_2.b);
                return Unit.INSTANCE;
            case 3:
                this.callback.b(fg.v0_2.b);
                return Unit.INSTANCE;
            case 4:
                this.callback.b(fg.k0_2.b);
                return Unit.INSTANCE;
            case 5:
                this.callback.b(fg.o0_2.b);
                return Unit.INSTANCE;
            case 6:
                this.callback.b(fg.z0_2.b);
                return Unit.INSTANCE;
            case 7:
                this.callback.b(fg.x0_2.b);
                return Unit.INSTANCE;
            case 8:
                this.callback.b(fg.p0_2.b);
                return Unit.INSTANCE;
            case 9:
                this.callback.b(fg.l0_2.b);
                return Unit.INSTANCE;
            case 10:
                this.callback.b(fg.b1_2.b);
                return Unit.INSTANCE;
            case 11:
                this.callback.b(fg.c1_2.b);
                return Unit.INSTANCE;
            case 12:
                this.callback.b(fg.s0_2.b);
                return Unit.INSTANCE;
            case 13:
                this.callback.b(fg.r0_2.b);
                return Unit.INSTANCE;
            case 14:
                this.callback.b(fg.g1_2.b);
                return Unit.INSTANCE;
            case 15:
                this.callback.b(fg.h1_2.b);
                return Unit.INSTANCE;
            case 16:
                this.callback.b(fg.e1_2.b);
                return Unit.INSTANCE;
            case 17:
                this.callback.b(fg.j1_2.b);
                return Unit.INSTANCE;
            case 18:
                this.callback.b(fg.k1_2.b);
                return Unit.INSTANCE;
            case 19:
                this.callback.b(fg.t0_2.b);
                return Unit.INSTANCE;
            case 20:
                this.callback.b(fg.n1_2.b);
                return Unit.INSTANCE;
            case 21:
                this.callback.b(fg.m1_2.b);
                return Unit.INSTANCE;
            default:
                this.callback.b(fg.o1_2.b);
                return Unit.INSTANCE;
        }
    }
}
