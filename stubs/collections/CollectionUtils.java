// Stand-in: kotlin.collections.MapsKt under its minified name.
package collections;

import java.util.Map;

import kotlin.collections.MapsKt;

import tuples.Pair;

public final class CollectionUtils {
  private CollectionUtils() {}

  public static int mapCapacity(int expectedSize) {
    return MapsKt.mapCapacity(expectedSize);
  }

  /** Puts each pair's first as a key and its second as the value. */
  @SuppressWarnings("unchecked")
  public static void putAll(Map map, Pair[] pairs) {
    kotlin.Pair<Object, Object>[] kotlinPairs = new kotlin.Pair[pairs.length];
    for (int i = 0; i < pairs.length; i++) {
      kotlinPairs[i] = pairs[i].pair;
    }
    MapsKt.putAll(map, kotlinPairs);
  }
}
