/*
 * Database block, run with an SQLiteConnection, that inserts the captured entity list through one
 * of the DAO's insertion adapters. Kind 0 writes preload metadata entities; any other kind writes
 * preload day info entities.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.callevik.uniqunits.data.database.dao.LevelsDao_Impl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LevelsWriteBlock implements Function1 {
    public final int kind;
    public final LevelsDao_Impl dao;
    public final List entities;

    public LevelsWriteBlock(LevelsDao_Impl dao, List list, int i) {
        this.kind = i;
        this.dao = dao;
        this.entities = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        List list = this.entities;
        LevelsDao_Impl dao = this.dao;
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (i) {
            case 0:
                // Throws NullPointerException on a null connection before any insert happens.
                connection.getClass();
                dao.__insertionAdapterOfPreloadMetadataEntity.c(connection, list);
                break;
            default:
                connection.getClass();
                dao.__insertionAdapterOfPreloadDayInfoEntity.c(connection, list);
                break;
        }
        return Unit.INSTANCE;
    }
}
