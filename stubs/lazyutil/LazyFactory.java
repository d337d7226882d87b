// Stand-in: kotlin.LazyKt under its minified name.
package lazyutil;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import lang.Lazy;

public final class LazyFactory {
  private LazyFactory() {}

  /** LazyKt.lazy: the value is made once, on the first getValue, under a lock. */
  public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
    kotlin.Lazy<T> lazy = LazyKt.lazy(initializer);
    return new Lazy<T>() {
      @Override
      public T getValue() {
        return lazy.getValue();
      }

      @Override
      public boolean isInitialized() {
        return lazy.isInitialized();
      }
    };
  }
}
