// Stand-in: the result type of Transformer. Only Transformer names it and nothing in the
// repository shows what it holds.
package app.flow;

public interface TransformResult {}
