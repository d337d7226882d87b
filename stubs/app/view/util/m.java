// Stand-in: kotlin.collections.CollectionsKt, and Compose's sp, under a minified name.
package app.view.util;

import java.util.List;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.collections.CollectionsKt;

public final class m {
  private m() {}

  /** listOf(element): an immutable list of one element. */
  public static <T> List<T> j0(T element) {
    return CollectionsKt.listOf(element);
  }

  /** Int.sp: a TextUnit, packed. */
  public static long a0(int value) {
    return TextUnitKt.getSp(value);
  }

  /** Double.sp: a TextUnit, packed. */
  public static long Z(double value) {
    return TextUnitKt.getSp(value);
  }
}
