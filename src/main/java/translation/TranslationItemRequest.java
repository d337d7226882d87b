package translation;

/** A sura and an ayah in it. */
public final class TranslationItemRequest {
    public final int sura;
    public final int ayah;

    public TranslationItemRequest(int sura, int ayah) {
        this.sura = sura;
        this.ayah = ayah;
    }
}
