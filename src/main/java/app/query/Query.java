/*
 * Base for queries that map cursor rows with a stored mapper; subclasses supply execution and
 * listener registration.
 */
package app.query;

import kotlin.jvm.internal.Intrinsics;

public abstract class Query 
{
    public final kotlin.jvm.functions.Function1 mapper;
    
    public Query(kotlin.jvm.functions.Function1 mapper)
    {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        this.mapper = mapper;
    }
    
    public final java.util.List executeAsList()
    {
        // Runs the query with the list-building mapper and unwraps its value, so every row becomes
        // one list element.
        return (java.util.List)executeQuery(new QueryMapper(this, 0)).value;
    }
    
    public abstract void addListener(app.cash.sqldelight.Query.Listener listener);
    
    public abstract void executeStatement(app.cash.sqldelight.Query.Listener statement);
    
    public abstract results.QueryResult executeQuery(kotlin.jvm.functions.Function1 mapper);
}
