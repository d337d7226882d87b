/*
 * Cursor-reading function that turns query rows into a QueryResult using the owning query's row
 * mapper, with kind choosing how many rows are allowed.
 */
package app.query;

import kotlin.jvm.internal.Intrinsics;

public final class QueryMapper implements kotlin.jvm.functions.Function1 
{
    public final int kind;
    public final Query query;
    
    public QueryMapper(Query query, int kind)
    {
        this.kind = kind;
        this.query = query;
    }
    
    @Override
    public final Object invoke(Object value)
    {
        int kind = this.kind;
        database.ResultCursor cursor = (database.ResultCursor)value;
        switch (kind) 
        {
            // Kind 0 maps every row in cursor order; a cursor with no rows gives an empty list.
            case 0 : 
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                java.util.ArrayList list = new java.util.ArrayList();
                // cursor.next reports in its value field whether a row is available, and that
                // value is cast to Boolean.
                while ((Boolean)cursor.next().value) 
                {
                    list.add(this.query.mapper.invoke(cursor));
                }
                return new results.QueryResult(list);
            // Kind 1 expects at most one row: zero rows yield a null value, one row yields its
            // mapped value, and a second row throws.
            case 1 : 
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                if (!(Boolean)cursor.next().value) {
                    return new results.QueryResult(null);
                }
                Object result =  this.query.mapper.invoke(cursor);
                if ((Boolean)cursor.next().value) 
                {
                    // The message names the query through its toString, for example name:label for
                    // a StatementQuery.
                    throw new IllegalStateException(new StringBuilder("ResultSet returned more than 1 row for ").append(this.query).toString().toString());
                }
                return new results.QueryResult(result);
            // Any other kind also builds a list of all rows, reading the first row before the
            // loop; an empty cursor gives an empty list.
            default : 
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                results.QueryResult hasNext = cursor.next();
                java.util.ArrayList rows = new java.util.ArrayList();
                if ((Boolean)hasNext.value) 
                {
                    rows.add(this.query.mapper.invoke(cursor));
                    while ((Boolean)cursor.next().value) {
                        rows.add(this.query.mapper.invoke(cursor));
                    }
                    return new results.QueryResult(rows);
                }
                return new results.QueryResult(rows);
        }
    }
}
