// Stand-in: kotlin.collections.CollectionsKt under a minified name.
package app.view.util;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class m {
  private m() {}

  /** listOf(element): an immutable list of one element. */
  public static <T> List<T> j0(T element) {
    return CollectionsKt.listOf(element);
  }
}
