/*
 * Parcelable record of one qari entry: id, name, two download URLs, a path, a gapless flag and an
 * optional database name. The constructor requires name, url and path to be non-null, while
 * opusUrl and databaseName may be null. equals, hashCode, toString and writeToParcel cover the
 * seven constructor fields and leave out the derived databaseNameOrNull.
 */
package app.valrolix;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;

import util.HashUtil;

public final class QariItem implements Parcelable {
    public static final Parcelable.Creator<QariItem> CREATOR = new ParcelCreator(24);
    public final String databaseName;
    public final boolean hasGaplessAlternative;
    public final int id;
    public final String name;
    public final String opusUrl;
    public final String path;
    public final String url;
    /** The database name, or null when it is empty. */
    public final String databaseNameOrNull;

    public QariItem(int id, String name, String url, String opusUrl, String path, boolean hasGaplessAlternative, String databaseName) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(path, "path");
        this.id = id;
        this.name = name;
        this.url = url;
        this.opusUrl = opusUrl;
        this.path = path;
        this.hasGaplessAlternative = hasGaplessAlternative;
        this.databaseName = databaseName;
        // Null and empty both become null, so "" yields null while "x" stays "x".
        this.databaseNameOrNull = databaseName == null || databaseName.length() == 0 ? null : databaseName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QariItem)) {
            return false;
        }
        QariItem other = (QariItem) obj;
        if (this.id != other.id || !Intrinsics.areEqual(this.name, other.name) || !Intrinsics.areEqual(this.url, other.url) || !Intrinsics.areEqual(this.opusUrl, other.opusUrl) || !Intrinsics.areEqual(this.path, other.path) || this.hasGaplessAlternative != other.hasGaplessAlternative) {
            return false;
        }
        // databaseName is compared as stored, so an empty name and null are unequal even though
        // both give a null databaseNameOrNull.
        if (!Intrinsics.areEqual(this.databaseName, other.databaseName)) {
            return false;
        }
        return true;
    }

    public final boolean hasDatabase() {
        String databaseName = this.databaseName;
        // Applies the same null-or-empty test as databaseNameOrNull, recomputed from the field on
        // each call.
        return !(databaseName == null || databaseName.length() == 0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final int hashCode() {
        // Combines fields with multiplier 31 in equals' order, id through databaseName. Null
        // opusUrl and databaseName add 0, and the flag adds 1231 for true or 1237 for false.
        int hashCode = (HashUtil.combine(this.url, HashUtil.combine(this.name, this.id * 31, 31), 31) + (this.opusUrl == null ? 0 : this.opusUrl.hashCode())) * 31;
        int hashCode2 = this.hasGaplessAlternative ? 1231 : 1237;
        String databaseName = this.databaseName;
        return ((HashUtil.combine(this.path, hashCode, 31) + hashCode2) * 31) + (databaseName == null ? 0 : databaseName.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("QariItem(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", opusUrl=");
        sb.append(this.opusUrl);
        sb.append(", path=");
        sb.append(this.path);
        sb.append(", hasGaplessAlternative=");
        sb.append(this.hasGaplessAlternative);
        sb.append(", db=");
        return HashUtil.finish(sb, this.databaseName, ")");
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.url);
        dest.writeString(this.opusUrl);
        dest.writeString(this.path);
        // The flag is written as an int, 1 or 0, and the nullable databaseName is written last.
        dest.writeInt(this.hasGaplessAlternative ? 1 : 0);
        dest.writeString(this.databaseName);
    }
}
