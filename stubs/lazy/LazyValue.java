// Stand-in: Kotlin's SynchronizedLazyImpl (what kotlin.LazyKt.lazy makes) under its minified name.
package lazy;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

public final class LazyValue<T> implements Lazy<T> {
  private final kotlin.Lazy<T> lazy;

  public LazyValue(Function0<? extends T> initializer) {
    lazy = LazyKt.lazy(initializer);
  }

  @Override
  public T getValue() {
    return lazy.getValue();
  }

  @Override
  public boolean isInitialized() {
    return lazy.isInitialized();
  }
}
