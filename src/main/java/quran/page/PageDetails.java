/*
 * Immutable value holding everything drawn or hit-tested for one page: text lines, sura headers,
 * ayah markers, ayah and word bounds, and a list of imlaei-to-uthmani mappings. Five of the lists
 * are ImmutableList and the mappings are a plain List. Equality, hashing and text output cover all
 * six fields, so two instances built from equal lists are interchangeable as keys or in state
 * comparisons.
 */
package quran.page;

import kotlinx.collections.immutable.ImmutableList;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PageDetails {
    public final ImmutableList lines;
    public final ImmutableList suraHeaders;
    public final ImmutableList ayahMarkers;
    public final ImmutableList ayahBounds;
    public final ImmutableList wordBounds;
    public final List imlaeiUthmaniMappings;

    public PageDetails(ImmutableList lines, ImmutableList suraHeaders, ImmutableList ayahMarkers, ImmutableList ayahBounds, ImmutableList wordBounds, List imlaeiUthmaniMappings) {
        // Every argument is checked before any field is set, so a null fails construction with an
        // exception naming that parameter.
        Intrinsics.checkNotNullParameter(lines, "lines");
        Intrinsics.checkNotNullParameter(suraHeaders, "suraHeaders");
        Intrinsics.checkNotNullParameter(ayahMarkers, "ayahMarkers");
        Intrinsics.checkNotNullParameter(ayahBounds, "ayahBounds");
        Intrinsics.checkNotNullParameter(wordBounds, "wordBounds");
        Intrinsics.checkNotNullParameter(imlaeiUthmaniMappings, "imlaeiUthmaniMappings");
        this.lines = lines;
        this.suraHeaders = suraHeaders;
        this.ayahMarkers = ayahMarkers;
        this.ayahBounds = ayahBounds;
        this.wordBounds = wordBounds;
        this.imlaeiUthmaniMappings = imlaeiUthmaniMappings;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageDetails)) {
            return false;
        }
        PageDetails pageDetails = (PageDetails) obj;
        // Compares the six lists in declaration order and stops at the first mismatch; each list's
        // own equals decides whether two lists match.
        if (!Intrinsics.areEqual(this.lines, pageDetails.lines)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.suraHeaders, pageDetails.suraHeaders)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ayahMarkers, pageDetails.ayahMarkers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ayahBounds, pageDetails.ayahBounds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wordBounds, pageDetails.wordBounds)) {
            return false;
        }
        return Intrinsics.areEqual(this.imlaeiUthmaniMappings, pageDetails.imlaeiUthmaniMappings);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Adds the six list hashes from lines to imlaeiUthmaniMappings, multiplying the running
        // total by 31 before each addition, so equal instances hash alike.
        return this.imlaeiUthmaniMappings.hashCode() + ((this.wordBounds.hashCode() + ((this.ayahBounds.hashCode() + ((this.ayahMarkers.hashCode() + ((this.suraHeaders.hashCode() + (this.lines.hashCode() * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "PageDetails(lines=" + this.lines + ", suraHeaders=" + this.suraHeaders + ", ayahMarkers=" + this.ayahMarkers + ", ayahBounds=" + this.ayahBounds + ", wordBounds=" + this.wordBounds + ", imlaeiUthmaniMappings=" + this.imlaeiUthmaniMappings + ")";
    }
}
