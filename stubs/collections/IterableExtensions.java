// Stand-in: kotlin.collections.CollectionsKt (minOrNull, maxOrNull, getOrNull) under a minified name.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IterableExtensions {
  private IterableExtensions() {}

  public static <T extends Comparable<? super T>> T minOrNull(Iterable<? extends T> items) {
    return CollectionsKt.minOrNull(items);
  }

  public static <T extends Comparable<? super T>> T maxOrNull(Iterable<? extends T> items) {
    return CollectionsKt.maxOrNull(items);
  }

  public static <T> T getOrNull(int index, List<? extends T> list) {
    return CollectionsKt.getOrNull(list, index);
  }
}
