/*
 * Defers a call that takes two booleans: kind 0 passes the target holder's d, as w0.l_2, with
 * first and second to the static w0.l_2.j, and any other kind calls D(first, second) on holder.d
 * as g8.k0_2.
 */
package app.tasks;

public final class FlagRunnable implements Runnable {

    public final boolean first;
    public final Object target;
    public final boolean second;
    public final int kind;

    /**
     * The flags are stored in argument order, bl to first and bl2 to second, and kind is given
     * last.
     */
    public FlagRunnable(Object object, boolean bl, boolean bl2, int n) {
        this.kind = n;
        this.target = object;
        this.first = bl;
        this.second = bl2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                a9.c_2 holder = (a9.c_2) this.target;
                w0.l_2 player = (w0.l_2) holder.d;
                boolean bl = this.first;
                boolean bl2 = this.second;
                w0.l_2.j(player, bl, bl2);
                return;
            }
            default: {
                a9.c_2 holder = (a9.c_2) this.target;
                g8.k0_2 playerListener = (g8.k0_2) holder.d;
                boolean bl = this.first;
                boolean bl2 = this.second;
                playerListener.D(bl, bl2);
                return;
            }
        }
    }
}
