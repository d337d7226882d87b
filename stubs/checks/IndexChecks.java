// Stand-in: kotlin.collections.CollectionsKt.throwIndexOverflow under a minified name.
package checks;

import kotlin.collections.CollectionsKt;

public final class IndexChecks {
  private IndexChecks() {}

  public static void throwIndexOverflow() {
    CollectionsKt.throwIndexOverflow();
  }
}
