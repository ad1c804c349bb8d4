/*
 * When run, passes the stored SQL text and database to QueryInterceptorDatabase.k for kind 0, or
 * to QueryInterceptorDatabase.i for any other kind.
 */
package unnamed;

import androidx.room.QueryInterceptorDatabase;

public final class DatabaseStatementRunnable implements Runnable {
    public final int kind;
    public final QueryInterceptorDatabase database;
    public final String sql;

    public DatabaseStatementRunnable(QueryInterceptorDatabase database, String sql, int kind) {
        this.kind = kind;
        this.database = database;
        this.sql = sql;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        String sql = this.sql;
        QueryInterceptorDatabase database = this.database;
        // Only 0 selects k; every other kind, including negatives, runs i.
        switch (kind) {
            case 0 -> QueryInterceptorDatabase.k(database, sql);
            default -> QueryInterceptorDatabase.i(database, sql);
        }
    }
}
