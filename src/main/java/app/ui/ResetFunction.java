/*
 * One-argument function on a ClickableNode, chosen by switching_field; both cases ignore the
 * offset argument. Case 0 runs the node's a0 callback, then calls a(0) on the value found under
 * t2.b1_2.l when b0 is set. The other case calls K.a() only while the node is enabled.
 */
package app.ui;

import kotlin.Unit;

public final class ResetFunction implements dj.d_2 {
    public ResetFunction(ClickableNode node, int switching_field) {
        this.switching_field = switching_field;
        this.node = node;
    }
    public final int switching_field;
    public final ClickableNode node;
    @Override
    public final Object b(Object obj) {
        switch (switching_field) {
            case 0: {
                {
                    z1.b_2 it = (z1.b_2) obj;
                    ClickableNode clickableNode = this.node;
                    dj.a_2 releasable = clickableNode.a0;
                    if (releasable!=null) {
                        releasable.a();
                    }
                    // ClickableElement.j sets b0 to true on every update.
                    if (clickableNode.b0) {
                        h2.a_2 modifierLocalKey2 = (h2.a_2) s2.k_2.h(clickableNode, t2.b1_2.l);
                        modifierLocalKey2.a(0);
                    }
                    return Unit.INSTANCE;
                }
            }
            default: {
                {
                    z1.b_2 it = (z1.b_2) obj;
                    AbstractClickableNode abstractClickableNode = this.node;
                    boolean enabled = abstractClickableNode.J;
                    // A node with J unset ignores the call.
                    if (enabled) {
                        abstractClickableNode.K.a();
                    }
                    return Unit.INSTANCE;
                }
            }
        }
    }
}
