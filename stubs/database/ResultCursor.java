// Stand-in: SQLDelight's app.cash.sqldelight.db.SqlCursor under its minified name (it wraps the
// real one).
package database;

import app.cash.sqldelight.db.SqlCursor;

import results.QueryResult;

public final class ResultCursor {
  public final SqlCursor cursor;

  public ResultCursor(SqlCursor cursor) {
    this.cursor = cursor;
  }

  /** Moves to the next row; the result's value is whether there is one. */
  public QueryResult next() {
    return new QueryResult(cursor.next().getValue());
  }
}
