/*
 * Adapts ViewUtils callbacks to a TypefaceCallback: a loaded typeface is passed on, and on failure
 * the typeface given at construction is passed instead. Once cancelled is set, neither call does
 * anything.
 */
package app.eldetia;

import app.view.util.ViewUtils;

import android.graphics.Typeface;

import fontcallback.TypefaceCallback;

public final class TypefaceCallbackForwarder extends ViewUtils {
   public final TypefaceCallback callback;
   public boolean cancelled;
   public final Typeface typeface;

   public TypefaceCallbackForwarder(TypefaceCallback callback, Typeface typeface) {
      this.typeface = typeface;
      this.callback = callback;
   }

   @Override
   public final void applyTypeface(Typeface typeface, boolean cachedAsync) {
      if (!this.cancelled) {
         this.callback.onFontLoaded(typeface);
      }
   }

   @Override
   public final void setDragState(int reason) {
      // On failure the listener still gets a usable typeface, namely the one supplied at
      // construction.
      if (!this.cancelled) {
         this.callback.onFontLoaded(this.typeface);
      }
   }
}
