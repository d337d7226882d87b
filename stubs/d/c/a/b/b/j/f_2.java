// Stand-in: com.squareup.moshi.Types under its minified name.
package d.c.a.b.b.j;

import com.squareup.moshi.Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class f_2 {
  private f_2() {}

  /** Types.newParameterizedType: the type {@code rawType<typeArguments>}. */
  public static ParameterizedType e(Type rawType, Type... typeArguments) {
    return Types.newParameterizedType(rawType, typeArguments);
  }
}
