// Stand-in: Compose's AnimationState under its minified name. That class is final, and nothing in
// the build calls its members, so this one holds nothing.
package app.flow;

public final class AnimationSnapshot {}
