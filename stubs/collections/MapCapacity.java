// Stand-in: kotlin.collections.MapsKt.mapCapacity under a minified name.
package collections;

import kotlin.collections.MapsKt;

public final class MapCapacity {
  private MapCapacity() {}

  /** The initial capacity of a hash map that holds expectedSize entries without growing. */
  public static int mapCapacity(int expectedSize) {
    return MapsKt.mapCapacity(expectedSize);
  }
}
