/*
 * Wraps a Context in a ThemeOverlayContext when the styled attributes name a materialThemeOverlay,
 * then layers any extra overlays and finally the view's theme attribute on top. Each applyStyle
 * call forces its values, so later styles win over earlier ones.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.garvalix.labs.androidquran.R;

import themecontext.ThemeOverlayContext;

public abstract class ThemeWrapper {

  /**
   * Index 0 reads android:theme, and index 1 reads the app's own theme attribute, which is used
   * only when index 0 is unset.
   */
  public static final int[] THEME_ATTRS =
      new int[] {
        android.R.attr.theme, R.attr.theme
      };

  public static final int[] THEME_OVERLAY_ATTRS =
      new int[] {
        R.attr.materialThemeOverlay
      };

  public static Context wrap(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    return applyThemeOverlay(context, attrs, defStyleAttr, defStyleRes, new int[0]);
  }

  public static Context applyThemeOverlay(
      Context context,
      AttributeSet attrs,
      int defStyleAttr,
      int defStyleRes,
      int[] additionalAttrs) {
    TypedArray a =
        context.obtainStyledAttributes(attrs, THEME_OVERLAY_ATTRS, defStyleAttr, defStyleRes);
    // A value of 0 means no overlay attribute resolved.
    int themeOverlay = a.getResourceId(0, 0);
    a.recycle();

    boolean sameThemeOverlay =
        context instanceof ThemeOverlayContext
            && ((ThemeOverlayContext) context).themeResId == themeOverlay;
    if (themeOverlay == 0 || sameThemeOverlay) {
      // Return the original context if no theme overlay attribute or one with the same theme
      // overlay is found on the context already.
      return context;
    }
    ThemeOverlayContext wrapper = new ThemeOverlayContext(context, themeOverlay);

    boolean hasAdditionalAttrs = additionalAttrs.length > 0;
    // With no extra attributes the array is empty, and a 0 entry marks an attribute that wasn't
    // set; the loop below skips both cases.
    int[] additionalThemeOverlays = new int[additionalAttrs.length];
    if (hasAdditionalAttrs) {
      a = context.obtainStyledAttributes(attrs, additionalAttrs, defStyleAttr, defStyleRes);
      for (int i = 0; i < additionalAttrs.length; i++) {
        int additionalOverlay = a.getResourceId(i, 0);
        additionalThemeOverlays[i] = additionalOverlay;
      }
      a.recycle();
    }

    for (int theme : additionalThemeOverlays) {
      if (theme != 0) {
        wrapper.getTheme().applyStyle(theme, true);
      }
    }

    // Read without defStyleAttr or defStyleRes, so only the attribute set and the context theme
    // can supply the theme here.
    a = context.obtainStyledAttributes(attrs, THEME_ATTRS);
    int theme = a.getResourceId(0, 0);
    int resId = a.getResourceId(1, 0);
    a.recycle();
    if (theme == 0) {
      theme = resId;
    }

    if (theme != 0) {
      wrapper.getTheme().applyStyle(theme, true);
    }

    return wrapper;
  }
}
