// Stand-in: kotlin.Unit under its minified name; a is kotlin.Unit.INSTANCE itself.
package pi;

import kotlin.Unit;

public final class n_2 {
  public static final Unit a = Unit.INSTANCE;

  private n_2() {}
}
