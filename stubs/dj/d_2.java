// Stand-in: kotlin.jvm.functions.Function1 under its minified name, whose invoke is b().
package dj;

import kotlin.jvm.functions.Function1;

public interface d_2 extends Function1<Object, Object> {
  Object b(Object value);

  @Override
  default Object invoke(Object value) {
    return b(value);
  }
}
