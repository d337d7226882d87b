// Stand-in: kotlin.jvm.internal.Intrinsics under its minified name.
package intrinsics;

public final class Intrinsics {
  private Intrinsics() {}

  public static void checkNotNullParameter(Object value, String paramName) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
  }

  public static void throwUninitializedPropertyAccessException(String propertyName) {
    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
  }
}
