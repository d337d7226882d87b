// Stand-in: Material's Snackbar under its minified name (it wraps the real one).
package xb;

import com.google.android.material.snackbar.Snackbar;

public final class i_2 extends g_2 {
  public i_2(Snackbar snackbar) {
    super(snackbar);
  }
}
