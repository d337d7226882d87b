// Stand-in: kotlin.ResultKt under a merged name. R8 merged into it the base class of the page
// types (app.layout2.Image and Line), so it is also an abstract class that they extend.
package app.compose.support;

import kotlin.ResultKt;

public abstract class ResultUtil {
  /** Throws the exception of a failed kotlin.Result; any other value passes. */
  public static void throwOnFailure(Object result) {
    ResultKt.throwOnFailure(result);
  }
}
