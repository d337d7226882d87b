// Stand-in: the base class of DefaultTaskRunner. Nothing in the repository shows its library or
// its members, so it declares none.
package app.compose.support;

public abstract class BaseTaskRunner {}
