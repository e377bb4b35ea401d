/*
 * A database callback that writes one timestamp to the workspec row whose id matches. Variant 0
 * sets last_enqueue_time and returns Unit. Any other variant sets schedule_requested_at and
 * returns an Integer from SQLiteConnectionUtil.a on the same connection.
 */
package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WorkStatementUpdater implements Function1 {
    public final int variant;
    public final String id;
    public final long time;

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement statement = connection.r1("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
                try {
                    // time goes with index 1 and id with index 2, matching the order of the two
                    // placeholders.
                    statement.g(this.time, 1);
                    statement.b0(2, this.id);
                    statement.l1();
                } finally {
                    // Closing in finally releases the prepared statement even when binding or
                    // execution throws.
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            default: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement statement = connection.r1("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
                try {
                    statement.g(this.time, 1);
                    statement.b0(2, this.id);
                    statement.l1();
                    // The Integer is computed before the finally block closes the statement, so
                    // the connection is queried while the statement is still open.
                    return Integer.valueOf(SQLiteConnectionUtil.a(connection));
                } finally {
                    statement.close();
                }
            }
        }
    }

    public WorkStatementUpdater(long time, int variant, String id) {
        this.variant = variant;
        this.time = time;
        this.id = id;
    }
}
