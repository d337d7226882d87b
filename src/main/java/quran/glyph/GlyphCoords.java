/*
 * Value holder that ties a glyph to its line number and a rectangle, with equality, hashing and
 * text over all three fields.
 */
package quran.glyph;

import android.graphics.RectF;

import model.Glyph;

import kotlin.jvm.internal.Intrinsics;

public final class GlyphCoords {
    public final Glyph glyph;
    public final int line;
    public final RectF bounds;

    public GlyphCoords(Glyph glyph, int line, RectF bounds) {
        this.glyph = glyph;
        this.line = line;
        this.bounds = bounds;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GlyphCoords)) {
            return false;
        }
        GlyphCoords glyphCoords = (GlyphCoords) obj;
        if (!Intrinsics.areEqual(this.glyph, glyphCoords.glyph)) {
            return false;
        }
        if (this.line != glyphCoords.line) {
            return false;
        }
        // Bounds compare by value through RectF.equals, so two instances with equal coordinates
        // are equal.
        return Intrinsics.areEqual(this.bounds, glyphCoords.bounds);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines glyph, line and bounds with the usual multiplier of 31, consistent with equals;
        // RectF is mutable, so changing bounds while an instance is a hash key breaks lookups.
        return this.bounds.hashCode() + (((this.glyph.hashCode() * 31) + this.line) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "GlyphCoords(glyph=" + this.glyph + ", line=" + this.line + ", bounds=" + this.bounds + ")";
    }
}
