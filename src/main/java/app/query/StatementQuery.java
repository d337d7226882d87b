/*
 * Query bound to a database driver, identified by queryId and its sql text, and tied to a set of
 * table names for change listeners.
 */
package app.query;

import kotlin.jvm.internal.Intrinsics;

public final class StatementQuery extends Query
{
    public final String[] tables;
    public final database.DatabaseDriver driver;

    public final int queryId;
    public final String name;
    public final String label;
    public final String sql;
    
    public StatementQuery(int queryId, String[] queries, database.DatabaseDriver driver, String name, String label, String sql, kotlin.jvm.functions.Function1 mapper)
    {
        super(mapper);
        Intrinsics.checkNotNullParameter(driver, "driver");
        this.queryId = queryId;
        this.tables = queries;
        this.driver = driver;
        this.name = name;
        this.label = label;
        this.sql = sql;
    }
    
    @Override
    public final void executeStatement(app.cash.sqldelight.Query.Listener callBack)
    {
        // Unregisters callBack from the driver for the same tables that addListener uses; a copy
        // of the array is passed, not the stored one.
        driver.removeListener(java.util.Arrays.copyOf(tables, tables.length), callBack);
    }
    
    @Override
    public final results.QueryResult executeQuery(kotlin.jvm.functions.Function1 mapper)
    {
        Integer id = queryId;
        // queryId is boxed and sent with the sql text; the mapper given by the caller, not the
        // stored one, reads the cursor.
        return driver.executeQuery(id, sql, mapper, 0, null);
    }
    
    @Override
    public final void addListener(app.cash.sqldelight.Query.Listener listener)
    {
        Intrinsics.checkNotNullParameter(listener, "listener");
        driver.addListener(java.util.Arrays.copyOf(tables, tables.length), listener);
    }
    
    @Override
    public final String toString()
    {
        // Also supplies the text of QueryMapper's more-than-one-row error.
        return this.name + ":" + this.label;
    }
}
