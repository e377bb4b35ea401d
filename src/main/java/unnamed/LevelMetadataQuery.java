/*
 * Holds one of two unrelated jobs, chosen by kind at construction and run by invoke: kind 0 hands
 * up to two Placeables to a PlacementScope, and kind 1 runs a SQL query on an SQLiteConnection and
 * maps each row to a UniqLevelMetadata. The fields are shared, so payload is a Placeable or the
 * SQL text, extra the second Placeable or the id list, and offset and count either the values
 * paired with each Placeable or query values.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.callevik.uniqunits.domain.models.UniqLevelMetadata;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LevelMetadataQuery implements Function1 {
    public final int kind;
    public final Object payload;
    public final int offset;
    public final Object extra;
    public final int count;

    public LevelMetadataQuery(String sql, List ids, int offset, int count) {
        this.kind = 1;
        this.payload = sql;
        this.extra = ids;
        this.offset = offset;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        int count = this.count;
        int offset = this.offset;
        Object extra = this.extra;
        Object payload = this.payload;
        switch (kind) {
            // A null Placeable is skipped, so either or both may be absent; each call passes 0
            // before offset or count.
            case 0:
                Placeable placeable = (Placeable) payload;
                Placeable placeable2 = (Placeable) extra;
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                if (placeable != null) {
                    Placeable.PlacementScope.p(placementScope, placeable, 0, offset);
                }
                if (placeable2 != null) {
                    Placeable.PlacementScope.p(placementScope, placeable2, 0, count);
                }
                return Unit.INSTANCE;
            // Each constructor sets kind to 0 or 1, so default only ever runs the query branch;
            // every id must be a Number, and a long id is truncated by intValue.
            default:
                String sql = (String) payload;
                List ids = (List) extra;
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare(sql);
                try {
                    // Ids take the first parameters, the count goes right after them
                    Iterator it = ids.iterator();
                    // parameterIndex starts at 1 and rises once per id, so ids [7, 9] hand g the
                    // pairs (7, 1) and (9, 2); the call after the loop pairs count with offset +
                    // 1.
                    int parameterIndex = 1;
                    while (it.hasNext()) {
                        statement.g(((Number) it.next()).intValue(), parameterIndex);
                        parameterIndex++;
                    }
                    statement.g(count, offset + 1);
                    // Column positions are looked up by name once, before the row loop, rather
                    // than for each row.
                    int levelIdIndex = SQLiteStatementUtil.c(statement, "levelId");
                    int symbolIndex = SQLiteStatementUtil.c(statement, "symbol");
                    int periodIndex = SQLiteStatementUtil.c(statement, "period");
                    int typeIndex = SQLiteStatementUtil.c(statement, "type");
                    int fromTsIndex = SQLiteStatementUtil.c(statement, "fromTs");
                    int toTsIndex = SQLiteStatementUtil.c(statement, "toTs");
                    int totalTouchesIndex = SQLiteStatementUtil.c(statement, "totalTouches");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        // levelId and period are narrowed from long to int; toTs and totalTouches
                        // come back as null when their column is NULL, while the other columns are
                        // read as given.
                        int levelId = (int) statement.getLong(levelIdIndex);
                        String symbol = statement.C0(symbolIndex);
                        int period = (int) statement.getLong(periodIndex);
                        String type = statement.C0(typeIndex);
                        long fromTs = statement.getLong(fromTsIndex);
                        Long toTs = statement.isNull(toTsIndex) ? null : Long.valueOf(statement.getLong(toTsIndex));
                        Integer totalTouches = statement.isNull(totalTouchesIndex) ? null : Integer.valueOf((int) statement.getLong(totalTouchesIndex));
                        arrayList.add(new UniqLevelMetadata(levelId, symbol, period, type, fromTs, toTs, totalTouches));
                    }
                    // An empty result gives an empty list; the finally block closes the statement
                    // both on return and when any call inside the try throws.
                    return arrayList;
                } finally {
                    statement.close();
                }
        }
    }

    public LevelMetadataQuery(Placeable placeable, int offset, Placeable placeable2, int count) {
        this.kind = 0;
        this.payload = placeable;
        this.offset = offset;
        this.extra = placeable2;
        this.count = count;
    }
}
