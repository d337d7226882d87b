// Stand-in: kotlin.jvm.internal.Intrinsics under its minified name.
package lang;

public final class Intrinsics {
  private Intrinsics() {}

  /** areEqual. */
  public static boolean a(Object first, Object second) {
    return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
  }

  /** checkNotNullParameter. */
  public static void e(Object value, String paramName) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
  }
}
