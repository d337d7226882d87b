/*
 * No-argument action on an AbstractClickableNode, chosen by switching_field. Case 0 reads the
 * IndicationNodeFactory provided for LocalIndication, stores it as M, and rebuilds the indication
 * node O when the factory changed. The other case calls K.a() and returns true.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class IndicationUpdateAction implements dj.a_2 {
    public IndicationUpdateAction(AbstractClickableNode target, int switching_field) {
        this.switching_field = switching_field;
        this.target = target;
    }
    public final int switching_field;
    public final AbstractClickableNode target;
    @Override
    public final Object a() {
        switch (switching_field) {
            case 0: {
                {
                    f1.c0_2 localIndication = IndicationLocalKey.LocalIndication;
                    AbstractClickableNode abstractClickableNode = this.target;
                    Object object = s2.k_2.h(abstractClickableNode, localIndication);
                    // The cast throws ClassCastException for a value that is not a factory, so the
                    // message below is reached only when the lookup yields null.
                    IndicationNodeFactory indicationNodeFactory = (IndicationNodeFactory) object;
                    if (indicationNodeFactory == null) {
                        g0.b_2.a("clickable only supports IndicationNodeFactory instances provided to " + "LocalIndication, but Indication was provided instead. Either migrate the " + "Indication implementation to implement IndicationNodeFactory, or use the other " + "clickable overload that takes an Indication parameter, and explicitly pass " + "LocalIndication.current there. The Indication instance provided here was: " + indicationNodeFactory);
                    }
                    // If g0.b_2.a returns normally, the null factory is still stored in M here.
                    IndicationNodeFactory oldFactory = abstractClickableNode.M;
                    abstractClickableNode.M = indicationNodeFactory;
                    // Only a real change of factory replaces the node; the first assignment, with
                    // no old factory, counts as a change.
                    if (!Intrinsics.areEqual(indicationNodeFactory, oldFactory)) {
                        s2.i_2 oldNode = abstractClickableNode.O;
                        // The node is rebuilt when one exists or when V is false; with no node and
                        // V set, only M changes. The old node goes to B0 before O is cleared and
                        // K0 runs.
                        if (oldNode!=null  ||  !abstractClickableNode.V) {
                            if (oldNode!=null) {
                                abstractClickableNode.B0(oldNode);
                            }
                            abstractClickableNode.O = null;
                            abstractClickableNode.K0();
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
            default: {
                {
                    AbstractClickableNode abstractClickableNode = this.target;
                    abstractClickableNode.K.a();
                    return true;
                }
            }
        }
    }
}
