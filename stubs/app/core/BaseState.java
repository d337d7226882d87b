// Stand-in: the base class of TimedState, which nothing in the repository describes (perhaps
// Compose's StateRecord, whose abstract members TimedState doesn't implement). It holds nothing.
package app.core;

public class BaseState {}
