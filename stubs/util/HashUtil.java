// Stand-in: helpers that R8 outlined from Kotlin data classes' hashCode and toString.
package util;

public final class HashUtil {
  private HashUtil() {}

  /** (hash + value.hashCode()) * multiplier, one step of a data class's hashCode. */
  public static int combine(String value, int hash, int multiplier) {
    return (hash + value.hashCode()) * multiplier;
  }

  /** Appends the last value and the closing text, and gives the whole string. */
  public static String finish(StringBuilder builder, String value, String end) {
    return builder.append(value).append(end).toString();
  }
}
