// Stand-in: an R8 outline of StringBuilder calls under its minified name.
package k0;

public final class p_2 {
  private p_2() {}

  /** new StringBuilder(prefix).append(value).append(suffix). */
  public static StringBuilder F(String prefix, int value, String suffix) {
    return new StringBuilder(prefix).append(value).append(suffix);
  }
}
