// Stand-in: Material's com.google.android.material.snackbar.Snackbar under its minified name.
package ui;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class BottomMessage {
  /** The theme attributes that Snackbar's content is styled with. */
  public static final int[] STYLE_ATTRS = {
      com.google.android.material.R.attr.snackbarButtonStyle,
      com.google.android.material.R.attr.snackbarTextViewStyle};

  private BottomMessage() {}

  public static Snackbar make(View view, CharSequence text, int duration) {
    return Snackbar.make(view, text, duration);
  }
}
