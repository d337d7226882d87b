/*
 * Builds an s2.i_2 node for an interaction source; AbstractClickableNode keeps one as M.
 */
package app.ui;

public interface IndicationNodeFactory {
    s2.i_2 createIndicationNode(f0.i_2 interactionSource);
    @Override
    int hashCode();
}
