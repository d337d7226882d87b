// Stand-in: Compose's AnimationVector under a renamed name. That class can only be extended inside
// Compose, and nothing in the build calls its members, so this one holds nothing.
package app.flow;

public abstract class MotionVector {}
