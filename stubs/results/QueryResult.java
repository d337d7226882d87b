// Stand-in: SQLDelight's QueryResult.Value under its minified name: a result that is ready.
package results;

public final class QueryResult {
  public final Object value;

  public QueryResult(Object value) {
    this.value = value;
  }
}
