// Stand-in: Compose's TextStyle under its minified name, built through the compiled call of its
// default-argument constructor. The real constructor takes value classes that can't be rebuilt
// from the packed values here, so this one is plain: it holds what it is given.
package d3;

import h3.k_2;

public final class q0_2 {
    public final long color;
    public final long fontSize;
    public final k_2 fontWeight;
    public final long letterSpacing;
    public final int fifthArgument;
    public final long lineHeight;
    public final int defaultsMask;

    public q0_2(long color, long fontSize, k_2 fontWeight, long letterSpacing, int fifthArgument, long lineHeight, int defaultsMask) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.fifthArgument = fifthArgument;
        this.lineHeight = lineHeight;
        this.defaultsMask = defaultsMask;
    }
}
