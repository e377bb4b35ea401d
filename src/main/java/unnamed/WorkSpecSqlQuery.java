/*
 * Runs one of four SQL statements on a SQLiteConnection, chosen by type, with argument bound
 * through b0 at parameter 1. Type 0 and any type above 2 add C0(0) to a new list while l1 returns
 * true, giving an empty list when nothing matches. Types 1 and 2 call l1 once and return
 * SQLiteConnectionUtil.a of the connection as an Integer. Each statement is closed in a finally
 * block, even when binding or reading throws.
 */
package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class WorkSpecSqlQuery implements Function1 {
    public final int type;
    public final String argument;

    public WorkSpecSqlQuery(String str, int i) {
        this.type = i;
        this.argument = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        String str = this.argument;
        switch (i) {
            case 0:
                SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
                sQLiteConnection.getClass();
                // Selects ids of workspec rows whose state is not 2, 3 or 5 and whose id appears
                // as work_spec_id in a workname row with the given name.
                SQLiteStatement statement = sQLiteConnection.r1("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                try {
                    statement.b0(1, str);
                    ArrayList arrayList = new ArrayList();
                    while (statement.l1()) {
                        arrayList.add(statement.C0(0));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            case 1:
                SQLiteConnection sQLiteConnection2 = (SQLiteConnection) obj;
                sQLiteConnection2.getClass();
                // SQLite evaluates the CASE against the row's old state, so a row in state 1 gets
                // stop_reason 1 and any other row gets -256, even though state becomes 5 in the
                // same statement; an id that matches no row changes nothing.
                SQLiteStatement statement2 = sQLiteConnection2.r1("UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?");
                try {
                    statement2.b0(1, str);
                    statement2.l1();
                    return Integer.valueOf(SQLiteConnectionUtil.a(sQLiteConnection2));
                } finally {
                    statement2.close();
                }
            case 2:
                SQLiteConnection sQLiteConnection3 = (SQLiteConnection) obj;
                sQLiteConnection3.getClass();
                // The stored count is read and raised within the one statement, so a row at 3
                // becomes 4.
                SQLiteStatement statement3 = sQLiteConnection3.r1("UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?");
                try {
                    statement3.b0(1, str);
                    statement3.l1();
                    return Integer.valueOf(SQLiteConnectionUtil.a(sQLiteConnection3));
                } finally {
                    statement3.close();
                }
            default:
                SQLiteConnection sQLiteConnection4 = (SQLiteConnection) obj;
                sQLiteConnection4.getClass();
                // DISTINCT drops repeated tags, so a tag stored twice for one spec appears once in
                // the list.
                SQLiteStatement statement4 = sQLiteConnection4.r1("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
                try {
                    statement4.b0(1, str);
                    ArrayList arrayList2 = new ArrayList();
                    while (statement4.l1()) {
                        arrayList2.add(statement4.C0(0));
                    }
                    return arrayList2;
                } finally {
                    statement4.close();
                }
        }
    }
}
