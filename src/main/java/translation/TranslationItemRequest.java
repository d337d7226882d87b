/*
 * A value for one verse, equal to another when sura and ayah match; for 2:26, toString gives
 * "2:26" and hashCode gives 2 * 31 + 26 = 88.
 */
package translation;

/** A sura and an ayah in it. */
public final class TranslationItemRequest {
    public final int sura;
    public final int ayah;

    public TranslationItemRequest(int sura, int ayah) {
        this.sura = sura;
        this.ayah = ayah;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof TranslationItemRequest)) {
            return false;
        }
        TranslationItemRequest other = (TranslationItemRequest) obj;
        return sura == other.sura && ayah == other.ayah;
    }

    @Override
    public int hashCode() {
        return sura * 31 + ayah;
    }

    @Override
    public String toString() {
        return sura + ":" + ayah;
    }
}
