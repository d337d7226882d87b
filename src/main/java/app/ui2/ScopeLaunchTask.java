/*
 * Launches a PanelStateAction on a coroutine scope through rj.y_2.w, taking the action code from
 * kind or, in the default branch, from the panel's current state. The two-argument constructor
 * fixes kind 3, which reaches the default branch.
 */
package app.ui2;

import kotlin.Unit;

public final class ScopeLaunchTask implements dj.a_2 {
    public final int kind;
    public final PanelState dispatcherState;
    public final rj.w_2 scope;

    public ScopeLaunchTask(PanelState panelState, rj.w_2 coroutineScope) {
        this.kind = 3;
        this.dispatcherState = panelState;
        this.scope = coroutineScope;
    }

    @Override
    public final Object a() {
        // Kinds 0, 1 and 2 launch codes 3, 4 and 5 and return Boolean.TRUE. Every other kind
        // returns Unit.INSTANCE instead.
        switch (this.kind) {
            case 0:
                PanelStateAction action = new PanelStateAction(this.dispatcherState, null, 3);
                rj.y_2.w(this.scope, null, null, action, 3);
                return Boolean.TRUE;
            case 1:
                PanelStateAction action2 = new PanelStateAction(this.dispatcherState, null, 4);
                rj.y_2.w(this.scope, null, null, action2, 3);
                return Boolean.TRUE;
            case 2:
                PanelStateAction action3 = new PanelStateAction(this.dispatcherState, null, 5);
                rj.y_2.w(this.scope, null, null, action3, 3);
                return Boolean.TRUE;
            default:
                PanelState panelState = this.dispatcherState;
                // The default branch maps the ordinal of panelState.c(): 1 launches code 0, 2
                // launches code 1, and any other ordinal launches code 2.
                int ordinal = panelState.c().ordinal();
                rj.w_2 coroutineScope = this.scope;
                if (ordinal == 1) {
                    rj.y_2.w(coroutineScope, null, null, new PanelStateAction(panelState, null, 0), 3);
                } else if (ordinal != 2) {
                    rj.y_2.w(coroutineScope, null, null, new PanelStateAction(panelState, null, 2), 3);
                } else {
                    rj.y_2.w(coroutineScope, null, null, new PanelStateAction(panelState, null, 1), 3);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The argument order differs from the two-argument constructor: scope first, then panel state,
     * then kind.
     */
    public ScopeLaunchTask(rj.w_2 coroutineScope, PanelState panelState, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.dispatcherState = panelState;
    }
}
