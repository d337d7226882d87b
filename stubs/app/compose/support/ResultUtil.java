// Stand-in: kotlin.ResultKt under a merged name.
package app.compose.support;

import kotlin.ResultKt;

public final class ResultUtil {
  private ResultUtil() {}

  /** Throws the exception of a failed kotlin.Result; any other value passes. */
  public static void throwOnFailure(Object result) {
    ResultKt.throwOnFailure(result);
  }
}
