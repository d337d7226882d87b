/*
 * Lays out a title and a subtitle on either side of a weighted spacer inside the constraints scope
 * it receives, with a font size derived from the available width. g either skips when the composer
 * reports nothing to do, or opens a layout node, emits title, spacer and subtitle in that order,
 * and closes the node.
 */
package lessonview;

import d3.q0_2;

import f1.m1_2;

import h0.e1_2;
import h0.f1_2;
import h0.s0_2;

import z0.l0_2;
import z0.m0_2;
import z0.n0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ConstrainedLabel implements dj.g_2 {
    public final String title;
    public final long color;
    public final String subtitle;

    public ConstrainedLabel(String title, long color, String subtitle) {
        this.title = title;
        this.color = color;
        this.subtitle = subtitle;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        h0.q_2 scope = (h0.q_2) obj;
        f1.s_2 composer = (f1.s_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // When the caller left bits 6 clear, composer.f(scope) decides the flag, setting 4 for
        // changed and 2 for unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(scope) ? 4 : 2;
        }
        if (composer.O(intValue & 1, (intValue & 19) != 18)) {
            p3.c_2 density = scope.a;
            long constraints = scope.b;
            // Unbounded width gives POSITIVE_INFINITY, so the 480 cap applies; a 300 dp bound
            // gives 300 * 0.0345 = 10.35, and any bound of 480 or more gives 16.56.
            float minWidthDp = Math.min(p3.a_2.e(constraints) ? density.A(p3.a_2.i(constraints)) : Float.POSITIVE_INFINITY, 480);
            // text size follows the available width, capped at 480
            long fontSize = a6.m.y0(minWidthDp * 0.0345f, 4294967296L);
            t1.r_2 modifier = h0.c_2.n(t1.o_2.a, 0.0f, 2, 1);
            f1_2 rowPolicy = e1_2.a(h0.h_2.a, t1.c_2.x, composer, 0);
            long compositeKey = composer.T;
            int keyHash = (int) (compositeKey ^ (compositeKey >>> 32));
            m1_2 locals = composer.l();
            t1.r_2 materialized = t1.a_2.c(composer, modifier);
            s2.e_2 nodeFactory = s2.f_2.b;
            // a_3 must be set before a node can be emitted; otherwise f1.t_2.u() runs and null is
            // thrown.
            if (composer.a_3 == null) {
                f1.t_2.u();
                throw null;
            }
            composer.Z();
            // composer.S selects between creating the node with nodeFactory and reusing the
            // existing one.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            f1.t_2.C(s2.f_2.f, composer, rowPolicy);
            f1.t_2.C(s2.f_2.e, composer, locals);
            f1.t_2.t(composer, keyHash, s2.f_2.g);
            f1.t_2.y(composer, s2.f_2.h);
            f1.t_2.C(s2.f_2.d, composer, materialized);
            q0_2 textStyle = q0_2.a(((m0_2) composer.j(n0_2.b)).h, 0L, fontSize, null, null, 0L, 0L, null, null, 16777213);
            String str = this.title;
            long textColor = this.color;
            l0_2.b(str, null, textColor, 0L, 0L, 0L, 0, false, 0, 0, textStyle, composer, 0, 65530);
            // The weight is the constant 1.0, so this check never fails.
            if (!(1.0f > 0.0d)) {
                i0.a_2.a("invalid weight; must be greater than zero");
            }
            h0.c_2.d(composer, new s0_2(1.0f, true));
            // Title and subtitle share textColor and textStyle; only the text differs.
            l0_2.b(this.subtitle, null, textColor, 0L, 0L, 0L, 0, false, 0, 0, textStyle, composer, 0, 65530);
            // Closes the node opened by Z() above.
            composer.p(true);
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
