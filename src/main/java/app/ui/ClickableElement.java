/*
 * Element describing a ClickableNode. i builds a node from interactionSource, indication and
 * focusIndication, and j pushes a new element's values into an existing node. equals and hashCode
 * compare those three values.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

final class ClickableElement extends s2.v0_2 {
    @Override
    public final boolean equals(Object other) {
        if (this==other) {
            return true;
        }
        if (other==null) {
            return false;
        }
        Class<?> otherClass = other.getClass();
        if (ClickableElement.class!=otherClass) {
            return false;
        }
        ClickableElement destination = (ClickableElement) other;
        // interactionSource is compared by value, and both indications are compared by reference.
        if (!Intrinsics.areEqual(interactionSource, destination.interactionSource)) {
            return false;
        }
        if (indication!=destination.indication) {
            return false;
        }
        if (focusIndication!=destination.focusIndication) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        // 1231 is Boolean.TRUE.hashCode(), folded in as constant terms, so only
        // interactionSource.a, indication and focusIndication vary. indication.hashCode() is
        // called directly, so indication must be non-null.
        int i = ((1231 * 31 + 1231) * 961 + (interactionSource != null ? interactionSource.a : 0)) * 31;
        int i2 = (this.indication.hashCode() + i) * 961;
        return (i2 + (this.focusIndication != null ? this.focusIndication.hashCode() : 0)) * 961 + 1231;
    }
    public ClickableElement(a3.i_2 interactionSource, dj.a_2 indication, dj.a_2 focusIndication) {
        super();
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.focusIndication = focusIndication;
    }
    @Override
    public final t1.q_2 i() {
        dj.a_2 focusIndication = this.focusIndication;
        a3.i_2 interactionSource = this.interactionSource;
        dj.a_2 indication = this.indication;
        ClickableNode clickableNode = new ClickableNode(interactionSource, indication, focusIndication);
        return clickableNode;
    }
    @Override
    public final void j(t1.q_2 node) {
        ClickableNode clickableNode = (ClickableNode) node;
        int shouldReset = 1;
        clickableNode.b0 = true;
        int difference = 0;
        dj.a_2 previousIndication = clickableNode.a0;
        // difference becomes 1 when focusIndication switches between null and non-null compared
        // with the node's a0. That switch also calls G0 and s2.k_2.m.
        if (Boolean.valueOf(previousIndication==null).booleanValue() != Boolean.valueOf(this.focusIndication==null).booleanValue()) {
            difference = shouldReset;
            clickableNode.G0();
            s2.k_2.m(clickableNode);
        }
        clickableNode.a0 = this.focusIndication;
        // An enabled node (J set) resets below only when that switch happened; a disabled node
        // always resets.
        if (clickableNode.J) {
            shouldReset = difference;
        }
        // O0 receives the interaction source and indication on every update, with its two true
        // arguments fixed.
        clickableNode.O0(null, null, true, true, null, this.interactionSource, this.indication);
        if (shouldReset!=0) {
            // The reset calls C0 on the N delegate, if one exists.
            m2.i0_2 delegate = clickableNode.N;
            if (delegate!=null) {
                delegate.C0();
            }
        }
    }
    public final a3.i_2 interactionSource;
    public final dj.a_2 indication;
    public final dj.a_2 focusIndication;
}
