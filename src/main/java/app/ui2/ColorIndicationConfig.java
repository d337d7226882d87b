/*
 * Indication settings made of an enabled flag and a color: a() builds an IndicationNode for the
 * given interaction source with a color lambda holding this instance, and enabled and color are
 * the only instance state that equals and hashCode read.
 */
package app.ui2;

public final class ColorIndicationConfig implements c0.a1_2 {
    public final boolean enabled;
    public final long color;

    /**
     * Note the argument order: the color comes first, the enabled flag second.
     */
    public ColorIndicationConfig(long j, boolean z) {
        this.enabled = z;
        this.color = j;
    }

    @Override
    public s2.i_2 a(f0.i_2 interactionSource) {
        return new IndicationNode(interactionSource, this.enabled, new IndicationColorLambda(1, this), 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorIndicationConfig)) {
            return false;
        }
        ColorIndicationConfig colorIndicationConfig = (ColorIndicationConfig) obj;
        if (this.enabled != colorIndicationConfig.enabled) {
            return false;
        }
        float f2 = Float.NaN;
        return p3.f_2.b(f2, f2) && a2.w_2.c(this.color, colorIndicationConfig.color);
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        int hash = uk.m.e((this.enabled ? 1231 : 1237) * 31, Float.NaN, 961);
        return a2.w_2.i(this.color) + hash;
    }
}
