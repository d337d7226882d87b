// Stand-in: the state type of a Compose Transition.Segment (its type parameter S), under a
// minified name. A type parameter has no class of its own, so this one is an empty interface.
package controls;

public interface ControlValue {}
