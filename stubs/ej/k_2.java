// Stand-in: kotlin.jvm.internal.Intrinsics under its minified name.
package ej;

public final class k_2 {
  private k_2() {}

  /** checkNotNullParameter. */
  public static void e(Object value, String paramName) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
  }
}
