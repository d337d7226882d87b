/*
 * Immutable record of a word number with its start and end times, compared, hashed and printed by
 * all three fields.
 */
package audio2;

public final class WordTiming {
    public final int word;
    public final long startTime;
    public final long endTime;

    public WordTiming(final int word, final long startTime, final long endTime) {
        this.word = word;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WordTiming)) {
            return false;
        }
        final WordTiming wordTiming = (WordTiming) o;
        return this.word == wordTiming.word && this.startTime == wordTiming.startTime && this.endTime == wordTiming.endTime;
    }

    @Override
    public int hashCode() {
        // Each long is folded to an int by xoring its upper 32 bits into its lower ones, as
        // Long.hashCode does; for startTime 5 that gives 5, so the hash is (word*31 + 5)*31 plus
        // the folded endTime.
        return ((this.word * 31 + (int) (this.startTime ^ (this.startTime >>> 32))) * 31 + (int) (this.endTime ^ (this.endTime >>> 32)));
    }

    @Override
    public String toString() {
        return "WordTiming(word=" + this.word + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ')';
    }
}
