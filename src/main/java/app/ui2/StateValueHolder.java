/*
 * Exposes a value through a(), which returns h(): modes 0 to 2 cast p to f1.t2_2 and return its
 * getValue(), and any other mode returns the simple class name of p without a cast.
 */
package app.ui2;

public final class StateValueHolder extends ej.p_2 implements kj.d_2, dj.a_2 {
    public final int mode;

    /**
     * i goes to the superclass as its last argument; i2 becomes mode.
     */
    public StateValueHolder(int i, int i2, Class cls, Object obj, String str, String str2) {
        super(obj, cls, str, str2, i);
        this.mode = i2;
    }

    @Override
    public final Object a() {
        return h();
    }

    @Override
    public final kj.a_2 c() {
        ej.v_2.a.getClass();
        return this;
    }

    public final Object h() {
        switch (this.mode) {
            case 0:
                return ((f1.t2_2) this.p).getValue();
            case 1:
                return ((f1.t2_2) this.p).getValue();
            case 2:
                return ((f1.t2_2) this.p).getValue();
            default:
                return this.p.getClass().getSimpleName();
        }
    }
}
