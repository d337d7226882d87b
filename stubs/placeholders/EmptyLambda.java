// Stand-in: a lambda that SharedStateHolder builds and drops; nothing in the repository describes
// it, so it holds nothing.
package placeholders;

public final class EmptyLambda {}
