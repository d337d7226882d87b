package model;

/** One glyph of a page: the sura and ayah it belongs to and its place in the ayah. */
public final class Glyph {
    public final int sura;
    public final int ayah;
    public final int position;

    public Glyph(int sura, int ayah, int position) {
        this.sura = sura;
        this.ayah = ayah;
        this.position = position;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Glyph)) {
            return false;
        }
        Glyph other = (Glyph) obj;
        return sura == other.sura && ayah == other.ayah && position == other.position;
    }

    @Override
    public int hashCode() {
        // This uses the same fields as equals. For example, (2, 5, 3) gives (2 * 31 + 5) * 31 + 3
        // = 2080.
        return (sura * 31 + ayah) * 31 + position;
    }

    @Override
    public String toString() {
        return "Glyph(sura=" + sura + ", ayah=" + ayah + ", position=" + position + ")";
    }
}
