/*
 * Three no-argument actions on a MagnifierNode, chosen by switching_field. Case 0 runs
 * updateCenter and is the one V passes on. Case 1 returns currentCenter and is the one B
 * publishes. The default returns the source coordinates' N(0) and is the one getSize derives from.
 */
package app.ui;

import kotlin.Unit;

public final class MagnifierSizeAction implements dj.a_2 {
    public MagnifierSizeAction(MagnifierNode magnifier, int switching_field) {
        this.switching_field = switching_field;
        this.magnifier = magnifier;
    }
    public final int switching_field;
    public final MagnifierNode magnifier;
    @Override
    public final Object a() {
        switch (switching_field) {
            case 0: {
                MagnifierNode magnifierNode = this.magnifier;
                magnifierNode.updateCenter();
                return Unit.INSTANCE;
            }
            case 1: {
                MagnifierNode magnifierNode = this.magnifier;
                long center = magnifierNode.currentCenter;
                return new z1.b_2(center);
            }
            default: {
                MagnifierNode magnifierNode = this.magnifier;
                f1.h1_2 sourceCenterState = magnifierNode.sourceCenterState;
                q2.u_2 coordinates = (q2.u_2) sourceCenterState.getValue();
                // Before k0 has stored coordinates, the unspecified offset is returned, and
                // updateCenter treats that as missing.
                long sourceCoordinates = coordinates != null ? coordinates.N(0) : 9205357640488583168L;
                return new z1.b_2(sourceCoordinates);
            }
        }
    }
}
