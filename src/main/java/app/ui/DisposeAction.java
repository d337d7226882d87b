/*
 * No-argument action on a node, chosen by switching_field. Case 0 runs the ClickableNode's a0
 * callback and returns true. The other case reads a StyleSource from the node under
 * MagnifierStyleKey.KEY, stores it in N, and sets O to a StyleSpec built from its four fields.
 */
package app.ui;

import kotlin.Unit;

public final class DisposeAction implements dj.a_2 {
    public DisposeAction(s2.j_2 target, int switching_field) {
        this.switching_field = switching_field;
        this.target = target;
    }
    public final int switching_field;
    public final s2.j_2 target;
    @Override
    public final Object a() {
        switch (switching_field) {
            case 0: {
                {
                    s2.j_2 node = this.target;
                    dj.a_2 releasable = ((ClickableNode) node).a0;
                    if (releasable!=null) {
                        releasable.a();
                    }
                    // true is returned whether or not a0 was set.
                    return true;
                }
            }
            default: {
                {
                    s2.j_2 node = this.target;
                    StyleSource magnifierStyleStyleSource = (StyleSource) s2.k_2.h(node, MagnifierStyleKey.KEY);
                    ((StyleNode) node).N = magnifierStyleStyleSource;
                    // O follows N: a null source leaves O null, so the two fields never disagree.
                    if (magnifierStyleStyleSource!=null) {
                        ((StyleNode) node).O = new StyleSpec(magnifierStyleStyleSource.a, magnifierStyleStyleSource.b, magnifierStyleStyleSource.c, magnifierStyleStyleSource.d);
                    }
                    else {
                        ((StyleNode) node).O = null;
                    }
                    return Unit.INSTANCE;
                }
            }
        }
    }
}
