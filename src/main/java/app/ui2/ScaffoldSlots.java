/*
 * Composable slot content that emits a column holding, in order, the optional header, the optional
 * footer and a box that wraps the body. Header and footer are each rendered through d1.n_2.d with
 * their own long value and a text style from TypographyLocal, and are left out when null, while
 * the body is rendered whenever this composes. The node setup steps run twice, once for the column
 * and once for the box, and the closing p(true) calls must match that nesting.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ScaffoldSlots implements dj.f_2 {
    public final dj.f_2 headerContent;
    public final n1.d_2 bodyContent;
    public final long contentPadding;
    public final dj.f_2 footerContent;
    public final long footerPadding;
    public final long headerPadding;

    public ScaffoldSlots(dj.f_2 headerContent, dj.f_2 footerContent, long basePadding, long headerPadding, long footerPadding, long contentPadding, n1.d_2 bodyContent) {
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.headerPadding = headerPadding;
        this.footerPadding = footerPadding;
        this.contentPadding = contentPadding;
        this.bodyContent = bodyContent;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        f1.s_2 composer = (f1.s_2) obj;
        int changed = ((Number) obj2).intValue();
        // Bit 0 of changed, and whether (changed & 3) differs from 2, go to composer.O; when it
        // returns false nothing is emitted and composer.R is called instead.
        boolean shouldCompose = composer.O(changed & 1, (changed & 3) != 2);
        f1.d_2 applier = composer.a_3;
        if (shouldCompose) {
            t1.r_2 columnModifier = h0.c_2.k(t1.o_2.a, LayoutDimens.e);
            h0.s_2 columnPolicy = h0.r_2.a(h0.h_2.c, t1.c_2.A, composer, 0);
            int keyHash = f1.t_2.r(composer);
            f1.m1_2 localMap = composer.l();
            t1.r_2 materializedModifier = t1.a_2.c(composer, columnModifier);
            s2.g_2.j.getClass();
            s2.e_2 nodeFactory = s2.f_2.b;
            // With no applier this ends in throw null, which raises a NullPointerException if
            // f1.t_2.u returns.
            if (applier == null) {
                f1.t_2.u();
                throw null;
            }
            composer.Z();
            // composer.S chooses between creating the node from nodeFactory and calling
            // composer.j0; the setters below run in both cases.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            s2.d_2 setMeasurePolicy = s2.f_2.f;
            f1.t_2.C(setMeasurePolicy, composer, columnPolicy);
            s2.d_2 setLocals = s2.f_2.e;
            f1.t_2.C(setLocals, composer, localMap);
            s2.d_2 setKeyHash = s2.f_2.g;
            // The key hash is written only when composer.S is set or the stored value differs from
            // keyHash.
            if (composer.S || !Intrinsics.areEqual(composer.L(), keyHash)) {
                uk.m.k(keyHash, composer, keyHash, setKeyHash);
            }
            s2.d_2 setModifier = s2.f_2.d;
            f1.t_2.C(setModifier, composer, materializedModifier);
            composer.W(346092326);
            composer.p(false);
            dj.f_2 header = this.headerContent;
            // An absent and a present header use keys 346396529 and 346396530, so switching
            // between them changes the group instead of reusing it; the footer does the same with
            // 347174009 and 347174010.
            if (header == null) {
                composer.W(346396529);
            } else {
                composer.W(346396530);
                d3.q0_2 headerStyle = TypographyLocal.a(e1.i_2.f, composer);
                n1.d_2 headerLambda = n1.i_2.c(71284337, new SlotLambda(0, header), composer);
                d1.n_2.d(this.headerPadding, headerStyle, headerLambda, composer, 384);
            }
            composer.p(false);
            dj.f_2 footer = this.footerContent;
            if (footer == null) {
                composer.W(347174009);
            } else {
                composer.W(347174010);
                d3.q0_2 footerStyle = TypographyLocal.a(e1.i_2.h, composer);
                n1.d_2 footerLambda = n1.i_2.c(705583346, new SlotLambda(1, footer), composer);
                d1.n_2.d(this.footerPadding, footerStyle, footerLambda, composer, 384);
            }
            composer.p(false);
            t1.h_2 alignment = t1.c_2.C;
            h0.d0_2 boxModifier = new h0.d0_2(alignment);
            q2.p0_2 boxPolicy = h0.l_2.d(t1.c_2.o, false);
            int keyHash2 = f1.t_2.r(composer);
            f1.m1_2 localMap2 = composer.l();
            t1.r_2 materializedModifier2 = t1.a_2.c(composer, boxModifier);
            if (applier == null) {
                f1.t_2.u();
                throw null;
            }
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            f1.t_2.C(setMeasurePolicy, composer, boxPolicy);
            f1.t_2.C(setLocals, composer, localMap2);
            if (composer.S || !Intrinsics.areEqual(composer.L(), keyHash2)) {
                uk.m.k(keyHash2, composer, keyHash2, setKeyHash);
            }
            f1.t_2.C(setModifier, composer, materializedModifier2);
            d3.q0_2 bodyStyle = TypographyLocal.a(e1.i_2.b, composer);
            // The body lambda goes in as it is, with flags 0, while header and footer are wrapped
            // in SlotLambda kinds 0 and 1 and passed with 384.
            d1.n_2.d(this.contentPadding, bodyStyle, this.bodyContent, composer, 0);
            // The first p(true) closes the box and the second closes the column opened above it.
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
