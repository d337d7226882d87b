// Stand-in: AppCompat's androidx.appcompat.view.ContextThemeWrapper under its minified name, with
// its theme resource as a field.
package themecontext;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

public final class ThemeOverlayContext extends ContextThemeWrapper {
  public final int themeResId;

  public ThemeOverlayContext(Context base, int themeResId) {
    super(base, themeResId);
    this.themeResId = themeResId;
  }
}
