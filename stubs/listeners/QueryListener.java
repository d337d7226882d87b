// Stand-in: SQLDelight's app.cash.sqldelight.Query.Listener under its minified name.
package listeners;

import app.cash.sqldelight.Query;

public interface QueryListener extends Query.Listener {}
