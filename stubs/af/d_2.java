// Stand-in: Media3's FlagSet.Builder under its minified name. That class is final, and the merged
// class that R8 made of it takes a kind; only its constructor is called, so it holds an empty set
// of flags.
package af;

import android.util.SparseBooleanArray;

public final class d_2 {
  public final int kind;
  public final SparseBooleanArray flags = new SparseBooleanArray();

  public d_2(int kind) {
    this.kind = kind;
  }
}
