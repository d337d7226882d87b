// Stand-in: kotlin.comparisons.ComparisonsKt under its minified name.
package app.data;

import kotlin.comparisons.ComparisonsKt;

public final class l0_2 {
  private l0_2() {}

  /** compareValues: nulls first, then natural order. */
  public static <T extends Comparable<?>> int j(T a, T b) {
    return ComparisonsKt.compareValues(a, b);
  }
}
