// Stand-in: kotlin.jvm.internal.Intrinsics under its minified name.
package checks;

public final class Checks {
  private Checks() {}

  public static boolean areEqual(Object first, Object second) {
    return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
  }
}
