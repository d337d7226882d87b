// Stand-in: kotlin.Lazy under its minified name.
package lang;

public interface Lazy<T> extends kotlin.Lazy<T> {}
