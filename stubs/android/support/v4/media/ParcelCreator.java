// Stand-in: an R8-merged Parcelable.Creator under its minified name. Kind 24, the only kind in the
// build, is the CREATOR of app.valrolix.QariItem.
package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

import app.valrolix.QariItem;

public final class ParcelCreator implements Parcelable.Creator<QariItem> {
  public final int kind;

  public ParcelCreator(int kind) {
    this.kind = kind;
  }

  /** Reads the fields in the order that QariItem.writeToParcel writes them. */
  @Override
  public QariItem createFromParcel(Parcel source) {
    return new QariItem(source.readInt(), source.readString(), source.readString(), source.readString(),
        source.readString(), source.readInt() != 0, source.readString());
  }

  @Override
  public QariItem[] newArray(int size) {
    return new QariItem[size];
  }
}
