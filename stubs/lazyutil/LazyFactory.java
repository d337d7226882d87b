// Stand-in: kotlin.LazyKt under its minified name.
package lazyutil;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import lazy.LazyValue;

public final class LazyFactory {
  private LazyFactory() {}

  /** LazyKt.lazy: the value is made once, on the first getValue, under a lock. */
  public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
    return new LazyValue<>(initializer);
  }
}
