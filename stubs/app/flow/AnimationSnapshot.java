// Stand-in: Compose's AnimationState under its minified name. Compose can't be had here, and
// nothing in the build calls its members, so it holds nothing.
package app.flow;

public final class AnimationSnapshot {}
