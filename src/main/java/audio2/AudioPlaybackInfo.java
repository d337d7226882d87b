/*
 * Holds one immutable playback state: the current ayah request, two play counters and whether the
 * basmallah should play. copy builds a changed instance from an existing one, and equals, hashCode
 * and toString all cover the same four fields.
 */
package audio2;

import kotlin.jvm.internal.Intrinsics;

import translation.TranslationItemRequest;

public final class AudioPlaybackInfo {
    public final TranslationItemRequest currentAyah;
    public final int timesPlayed;
    public final int rangePlayedTimes;
    public final boolean shouldPlayBasmallah;

    public AudioPlaybackInfo(final TranslationItemRequest currentAyah, int timesPlayed, int rangePlayedTimes, boolean shouldPlayBasmallah) {
        this.currentAyah = currentAyah;
        this.timesPlayed = timesPlayed;
        this.rangePlayedTimes = rangePlayedTimes;
        this.shouldPlayBasmallah = shouldPlayBasmallah;
    }

    // Copy with a default mask: bit 1 keeps currentAyah, bit 2 keeps timesPlayed
    public static AudioPlaybackInfo copy(final AudioPlaybackInfo info, TranslationItemRequest currentAyah, int timesPlayed, boolean shouldPlayBasmallah, int mask) {
        // A set bit means keep the old value and ignore the argument. For example, mask 3 keeps
        // both info.currentAyah and info.timesPlayed, so only shouldPlayBasmallah changes, while
        // mask 0 takes all three arguments.
        if ((mask & 1) != 0) {
            currentAyah = info.currentAyah;
        }
        final int played = (mask & 2) != 0 ? info.timesPlayed : timesPlayed;
        // rangePlayedTimes has no parameter, so every copy keeps the value from info.
        return new AudioPlaybackInfo(currentAyah, played, info.rangePlayedTimes, shouldPlayBasmallah);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AudioPlaybackInfo)) {
            return false;
        }
        final AudioPlaybackInfo audioPlaybackInfo = (AudioPlaybackInfo) o;
        return Intrinsics.areEqual(this.currentAyah, audioPlaybackInfo.currentAyah) && this.timesPlayed == audioPlaybackInfo.timesPlayed && this.rangePlayedTimes == audioPlaybackInfo.rangePlayedTimes && this.shouldPlayBasmallah == audioPlaybackInfo.shouldPlayBasmallah;
    }

    @Override
    public int hashCode() {
        // Calls currentAyah.hashCode() directly, so it needs a non-null ayah; 1231 and 1237 are
        // the values Boolean.hashCode gives for true and false.
        return (((this.currentAyah.hashCode() * 31 + this.timesPlayed) * 31 + this.rangePlayedTimes) * 31 + (this.shouldPlayBasmallah ? 1231 : 1237));
    }

    @Override
    public String toString() {
        return "AudioPlaybackInfo(currentAyah=" + this.currentAyah + ", timesPlayed=" + this.timesPlayed + ", rangePlayedTimes=" + this.rangePlayedTimes + ", shouldPlayBasmallah=" + this.shouldPlayBasmallah + ')';
    }
}
