// Stand-in: the state type of a Compose Transition.Segment (its type parameter S), under a
// minified name. Compose can't be had here.
package controls;

public interface ControlValue {}
