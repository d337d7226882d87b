/*
 * Dispatches on kind to one of three composable calls and stores each call's arguments in first,
 * second and color. Kind 0 wraps a ConstrainedLabel for title and subtitle, kind 1 calls
 * app.data.l0_2.a with two strings, and any other kind calls n0.a_2.a with a y0.l_2 and a t1.r_2.
 */
package lessonview;

import app.data.l0_2;
import kotlin.Unit;

public final class ScopedContent implements dj.f_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final long color;

    /**
     * The int before kind is not stored; first and second must hold the types that kind expects,
     * or the casts in l throw ClassCastException.
     */
    public ScopedContent(Object value, Object content, long color, int unused, int kind) {
        this.kind = kind;
        this.first = value;
        this.second = content;
        this.color = color;
    }

    /**
     * Shorthand for kind 0.
     */
    public ScopedContent(String title, long color, String subtitle) {
        this.kind = 0;
        this.first = title;
        this.color = color;
        this.second = subtitle;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                String title = (String) this.first;
                String subtitle = (String) this.second;
                f1.s_2 composer = (f1.s_2) obj;
                int changed = (Integer) obj2;
                // Only kind 0 honors the skip check; the other kinds ignore the incoming flags and
                // pass fixed ones from f1.t_2.E.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    h0.c_2.a(null, null, n1.i_2.c(390577193, new ConstrainedLabel(title, color, subtitle), composer), composer, 3072);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                f1.s_2 composer2 = (f1.s_2) obj;
                ((Number) obj2).intValue();
                int i2 = f1.t_2.E(3073);
                l0_2.a((String) this.first, (String) this.second, this.color, composer2, i2);
                break;
            }
            default: {
                f1.s_2 composer3 = (f1.s_2) obj;
                ((Number) obj2).intValue();
                int i3 = f1.t_2.E(1);
                n0.a_2.a((y0.l_2) this.first, (t1.r_2) this.second, this.color, composer3, i3);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
