// Stand-in: SQLDelight's app.cash.sqldelight.db.SqlDriver under its minified name (it wraps the
// real one and the renamed cursor, listener and result types).
package database

import app.cash.sqldelight.db.QueryResult as SqlQueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import app.cash.sqldelight.Query
import results.QueryResult

class DatabaseDriver(@JvmField val driver: SqlDriver) {
  /** Runs a query; mapper reads the cursor and gives a QueryResult. */
  fun executeQuery(
    identifier: Int?,
    sql: String,
    mapper: (Any?) -> Any?,
    parameters: Int,
    binders: (SqlPreparedStatement.() -> Unit)?
  ): QueryResult {
    val result = driver.executeQuery(identifier, sql, { cursor ->
      SqlQueryResult.Value((mapper.invoke(ResultCursor(cursor)) as QueryResult).value)
    }, parameters, binders)
    return QueryResult(result.value)
  }

  fun addListener(queryKeys: Array<String>, listener: Query.Listener) =
    driver.addListener(*queryKeys, listener = listener)

  fun removeListener(queryKeys: Array<String>, listener: Query.Listener) =
    driver.removeListener(*queryKeys, listener = listener)
}
