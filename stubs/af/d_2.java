// Stand-in: Media3's FlagSet.Builder under its minified name (Media3 isn't served by Maven
// Central). Only its constructor is called; kind is the R8-merged class's kind.
package af;

import android.util.SparseBooleanArray;

public final class d_2 {
  public final int kind;
  public final SparseBooleanArray flags = new SparseBooleanArray();

  public d_2(int kind) {
    this.kind = kind;
  }
}
