// Stand-in: Material's BaseTransientBottomBar under its minified name (it wraps the real one).
package xb;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public class g_2 {
  public final BaseTransientBottomBar<?> bar;

  public g_2(BaseTransientBottomBar<?> bar) {
    this.bar = bar;
  }

  /**
   * dispatchDismiss(event). That method is protected in Material, so this hands on to the public
   * dismiss(), which ends the bar the same way.
   */
  public void a(int event) {
    bar.dismiss();
  }
}
