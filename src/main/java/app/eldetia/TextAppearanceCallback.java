/*
 * Wraps a ViewUtils listener so that a typeface arriving later is first applied to one specific
 * TextPaint through TextAppearance.applyTypeface, then passed on with its flag unchanged. Failure
 * reason codes go straight to the wrapped listener, and the paint keeps the typeface it already
 * has.
 */
package app.eldetia;

import app.view.util.ViewUtils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class TextAppearanceCallback extends ViewUtils {
   public final Context context;
   public final ViewUtils delegate;
   public final TextPaint paint;
   public final TextAppearance textAppearance;

   public TextAppearanceCallback(TextAppearance textAppearance, Context context, TextPaint paint, ViewUtils delegate) {
      this.textAppearance = textAppearance;
      this.context = context;
      this.paint = paint;
      this.delegate = delegate;
   }

   @Override
   public final void applyTypeface(Typeface typeface, boolean cachedAsync) {
      TextAppearance appearance = this.textAppearance;
      Context ctx = this.context;
      TextPaint textPaint = this.paint;
      // The paint is updated before the listener is told, so the listener sees text already set in
      // the new typeface.
      appearance.applyTypeface(ctx, textPaint, typeface);
      this.delegate.applyTypeface(typeface, cachedAsync);
   }

   @Override
   public final void setDragState(int reason) {
      this.delegate.setDragState(reason);
   }
}
