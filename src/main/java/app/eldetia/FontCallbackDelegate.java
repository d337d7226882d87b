/*
 * Carries the result of an asynchronous font request back to a TextAppearance and a ViewUtils
 * listener. Either outcome marks the appearance's font as resolved, so later loads reuse the
 * stored typeface. On success the received typeface is restyled with the appearance's text style
 * and forwarded; on failure the reason code is forwarded.
 */
package app.eldetia;

import app.view.util.ViewUtils;

import android.graphics.Typeface;

import fontres.FontRequestCallback;

public final class FontCallbackDelegate extends FontRequestCallback {
   public final ViewUtils delegate;
   public final TextAppearance textAppearance;

   public FontCallbackDelegate(TextAppearance textAppearance, ViewUtils delegate) {
      this.textAppearance = textAppearance;
      this.delegate = delegate;
   }

   @Override
   public final void onRequestFailed(int reason) {
      this.textAppearance.fontResolved = true;
      this.delegate.setDragState(reason);
   }

   @Override
   public final void onTypefaceReceived(Typeface typeface) {
      TextAppearance appearance = this.textAppearance;
      appearance.typeface = Typeface.create(typeface, appearance.textStyle);
      this.textAppearance.fontResolved = true;
      this.delegate.applyTypeface(this.textAppearance.typeface, false);
   }
}
