package translation;

/** A range of verses, from one sura and ayah to another, and how many verses it holds. */
public final class TranslationRequest {
    public final int startSura;
    public final int startAyah;
    public final int endSura;
    public final int endAyah;
    /**
     * This count is given, not worked out, so it must agree with the start and end bounds.
     */
    public final int versesInRange;

    public TranslationRequest(int startSura, int startAyah, int endSura, int endAyah, int versesInRange) {
        this.startSura = startSura;
        this.startAyah = startAyah;
        this.endSura = endSura;
        this.endAyah = endAyah;
        this.versesInRange = versesInRange;
    }
}
