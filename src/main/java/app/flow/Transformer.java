/*
 * A single-method contract mapping a TransformInput to a TransformResult.
 */
package app.flow;

public interface Transformer {

    TransformResult transform(TransformInput level);
}
