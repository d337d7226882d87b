// Stand-in: androidx.appcompat.view.ActionMode under its minified name (it wraps the real one).
package q;

import androidx.appcompat.view.ActionMode;

public final class b_2 {
  public final ActionMode mode;

  public b_2(ActionMode mode) {
    this.mode = mode;
  }

  /** finish(). */
  public void a() {
    mode.finish();
  }
}
