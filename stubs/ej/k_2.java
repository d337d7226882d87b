// Stand-in: kotlin.jvm.internal.Intrinsics under its minified name.
package ej;

public final class k_2 {
  private k_2() {}

  /** checkNotNullExpressionValue. */
  public static void d(Object value, String expression) {
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
  }

  /** checkNotNullParameter. */
  public static void e(Object value, String paramName) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
  }
}
