/*
 * Adapts one of two WorkSpecDao_Impl methods into a one-argument function over an ArrayMap, with
 * the DAO and the connection fixed at construction. classId 0 sends the map to dao.B, and every
 * other value sends it to dao.C, both with the same connection; either way the function returns
 * Unit.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.WorkSpecDao_Impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DaoMapConsumer implements Function1 {
    // selects which DAO fetch runs for the given map
    public final int classId;
    public final WorkSpecDao_Impl dao;
    public final SQLiteConnection connection;

    public DaoMapConsumer(WorkSpecDao_Impl workSpecDao_Impl, SQLiteConnection sQLiteConnection, int i) {
        this.classId = i;
        this.dao = workSpecDao_Impl;
        this.connection = sQLiteConnection;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.classId;
        SQLiteConnection sQLiteConnection = this.connection;
        WorkSpecDao_Impl workSpecDao_Impl = this.dao;
        switch (i) {
            case 0:
                ArrayMap arrayMap = (ArrayMap) obj;
                workSpecDao_Impl.B(sQLiteConnection, arrayMap);
                return Unit.INSTANCE;
            default:
                ArrayMap arrayMap2 = (ArrayMap) obj;
                workSpecDao_Impl.C(sQLiteConnection, arrayMap2);
                return Unit.INSTANCE;
        }
    }
}
