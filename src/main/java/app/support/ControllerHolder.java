/*
 * Node that links a text input service adapter to a field state and a selection manager. It
 * records its layout coordinates as observable state and, on attach, registers itself as the
 * adapter's single input node, leaving through the adapter on detach.
 */
package app.support;

import app.debug.Checks;
import app.modifier.CoroutineScopeHolder;
import app.node.Coordinates;
import app.node.NodeBehavior;
import app.node.NodeHook;
import app.node.PositionAwareNode;
import app.selection.PageData;
import app.state.ClockProvider;
import app.state.ObservableState;
import app.util.LegacyFieldState;

public final class ControllerHolder extends CoroutineScopeHolder implements PositionAwareNode, NodeBehavior, NodeHook {
    /**
     * Holds null until the first positioning callback arrives.
     */
    public final ObservableState coordinatesState;
    /**
     * Not final because the modifier's update swaps these references on a node that already
     * exists.
     */
    public LifecycleHolder serviceAdapter;
    public LegacyFieldState legacyState;
    public PageData selectionManager;

    public ControllerHolder(LifecycleHolder serviceAdapter, LegacyFieldState legacyState, PageData selectionManager) {
        this.serviceAdapter = serviceAdapter;
        this.legacyState = legacyState;
        this.selectionManager = selectionManager;
        this.coordinatesState = ClockProvider.stateOf(null);
    }

    @Override
    public final void onPositioned(Coordinates coordinates) {
        this.coordinatesState.setValue(coordinates);
    }

    @Override
    public final void onAttach() {
        LifecycleHolder adapter = this.serviceAdapter;
        // An adapter may hold only one node at a time, so a second registration is reported
        // through Checks.illegalState.
        if (adapter.inputNode != null) {
            Checks.illegalState("Expected textInputModifierNode to be null");
        }
        adapter.inputNode = this;
    }

    @Override
    public final void onDetach() {
        this.serviceAdapter.detach(this);
    }
}
