// Stand-in: kotlin.Pair under its minified name (it wraps the real one, a final class).
package tuples;

public final class Pair {
  public final kotlin.Pair<Object, Object> pair;

  public Pair(Object first, Object second) {
    pair = new kotlin.Pair<>(first, second);
  }
}
