/*
 * Registers a read observer when the node attaches and registers a fresh one each time the
 * observed reads change. A kind of 0 selects ScrollableNodeObserver, and any other value selects
 * IndicationObserver. The node holds the interaction stream, the reverse flag, the color supplier
 * and a mutable layer state for those observers.
 */
package app.ui2;

import graphics.ColorSupplier;
import indication.IndicationObserver;
import interaction.InteractionStream;
import node.DelegatingNode;
import node.LocalConsumerNode;
import node.NodeObservation;
import node.ObserverNode;
import ripple.LayerState;

public final class ScrollableNode extends DelegatingNode implements LocalConsumerNode, ObserverNode {
    public final int kind;
    public final InteractionStream scope;
    public final boolean reverse;
    public final float size;
    public final ColorSupplier measure;
    /**
     * Nothing in this class assigns layoutState, so it starts as null.
     */
    public LayerState layoutState;

    public ScrollableNode(InteractionStream scope, boolean reverse, ColorSupplier measure, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.reverse = reverse;
        // size always starts as NaN, since no constructor argument supplies it.
        this.size = Float.NaN;
        this.measure = measure;
    }

    @Override
    public void onAttach() {
        // The same kind test appears in both callbacks, so a node keeps one observer type for its
        // whole life.
        if (kind != 0) {
            NodeObservation.observeReads(this, new IndicationObserver(this, 0));
        } else {
            NodeObservation.observeReads(this, new ScrollableNodeObserver(this, 0));
        }
    }

    @Override
    public void onObservedReadsChanged() {
        // Each change replaces the observer with a new one of the same type, just as onAttach
        // does.
        if (kind != 0) {
            NodeObservation.observeReads(this, new IndicationObserver(this, 0));
        } else {
            NodeObservation.observeReads(this, new ScrollableNodeObserver(this, 0));
        }
    }
}
