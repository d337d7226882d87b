/*
 * Element describing a MagnifierNode. i builds a node from sourceCenter, onSizeChanged and
 * magnifierFactory. j copies them into an existing node, recreates its magnifier when the factory,
 * view or density changed, and then recomputes the center.
 */
package app.ui;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class MagnifierElement extends s2.v0_2 {
    @Override
    public final boolean equals(Object other) {
        // Equality is by identity, so two elements with equal fields still count as different.
        return this==other;
    }
    @Override
    public final int hashCode() {
        // Only sourceCenter, onSizeChanged and magnifierFactory differ between instances; the
        // other terms are constants.
        int i = this.sourceCenter.hashCode() * 961;
        int hash = uk.m.e(((int) 9205357638345293824L + ((Float.floatToIntBits(Float.NaN) + i) * 31 + 1231) * 31) * 31, Float.NaN, 31);
        int i1 = ((Float.floatToIntBits(Float.NaN) + hash) * 31 + 1231) * 31;
        int i2 = (this.onSizeChanged.hashCode() + i1) * 31;
        return this.magnifierFactory.hashCode() + i2;
    }
    public MagnifierElement(c1.p_2 sourceCenter, y0.v0_2 onSizeChanged, MagnifierFactory magnifierFactory) {
        super();
        this.sourceCenter = sourceCenter;
        this.onSizeChanged = onSizeChanged;
        this.magnifierFactory = magnifierFactory;
    }
    @Override
    public final t1.q_2 i() {
        c1.p_2 sourceCenter = this.sourceCenter;
        y0.v0_2 onSizeChanged = this.onSizeChanged;
        MagnifierFactory magnifierFactory = this.magnifierFactory;
        MagnifierNode magnifierNode = new MagnifierNode(sourceCenter, onSizeChanged, magnifierFactory);
        return magnifierNode;
    }
    @Override
    public final void j(t1.q_2 node) {
        MagnifierNode magnifierNode = (MagnifierNode) node;
        magnifierNode.getClass();
        // The old factory, view and density are captured before the fields are overwritten, so
        // they can be compared below.
        MagnifierFactory magnifierFactoryFactory = magnifierNode.magnifierFactory;
        View view = magnifierNode.view;
        p3.c_2 density = magnifierNode.density;
        magnifierNode.sourceCenter = this.sourceCenter;
        magnifierNode.onSizeChanged = this.onSizeChanged;
        magnifierNode.magnifierFactory = this.magnifierFactory;
        View view2 = s2.k_2.x(magnifierNode);
        p3.c_2 density2 = s2.k_2.v(magnifierNode).M;
        // A node with no magnifier yet is never recreated here; updateCenter creates one when it
        // is needed.
        if (magnifierNode.magnifier!=null) {
            a3.w_2 positionKey = MagnifierDefaults.positionInRootKey;
            // Float.isNaN(Float.NaN) is true, so the first clause is false. Recreation then
            // follows from a p3.f_2.b result, a factory not equal to the old one, a different
            // current view, or a different density.
            if ((!Float.isNaN(Float.NaN)  ||  !Float.isNaN(Float.NaN))  &&  !magnifierNode.magnifierFactory.a()  ||  !p3.f_2.b(Float.NaN, Float.NaN)  ||  !p3.f_2.b(Float.NaN, Float.NaN)  ||  !magnifierNode.magnifierFactory.equals(magnifierFactoryFactory)  ||  !view2.equals(view)  ||  !Intrinsics.areEqual(density2, density)) {
                magnifierNode.recreateMagnifier();
            }
        }
        // The center is recomputed on every update, whether or not the magnifier was recreated.
        magnifierNode.updateCenter();
    }
    public final c1.p_2 sourceCenter;
    public final y0.v0_2 onSizeChanged;
    public final MagnifierFactory magnifierFactory;
}
