// Stand-in: kotlin.jvm.internal.Intrinsics under its minified name.
package ej;

public final class Intrinsics {
  private Intrinsics() {}

  public static boolean areEqual(Object first, Object second) {
    return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
  }

  public static void checkNotNull(Object value) {
    kotlin.jvm.internal.Intrinsics.checkNotNull(value);
  }

  /** checkNotNullExpressionValue. */
  public static void d(Object value, String expression) {
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
  }

  /** checkNotNullParameter. */
  public static void e(Object value, String paramName) {
    checkNotNullParameter(value, paramName);
  }

  public static void checkNotNullParameter(Object value, String paramName) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
  }

  public static void throwUninitializedPropertyAccessException(String propertyName) {
    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
  }
}
