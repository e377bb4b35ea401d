/*
 * Holds one of seven single-argument actions, chosen by variant and parameterized by key and
 * value. Variant 0 edits a Compose TextFieldBuffer: it inserts key, then places the cursor from
 * value. Every other variant runs one fixed SQL statement on the SQLiteConnection it receives,
 * touching the candle and level tables and WorkManager's SystemIdInfo and workspec tables. Each
 * statement is closed in a finally block whether reading succeeds or throws, and any Throwable
 * from any branch is rethrown unchanged. Read branches return a list or a single object; write
 * branches return Unit.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.work.impl.model.SystemIdInfo;

import com.callevik.uniqunits.domain.models.UniqHistoricalOhlcEntity;
import com.callevik.uniqunits.domain.models.UniqLevelDayInfo;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class DatabaseActionBlock implements Function1 {
    /**
     * Integer parameter. It is a cursor offset for variant 0, a period or generation for the SQL
     * branches, and the stop reason in the default branch.
     */
    public final int value;
    public final int variant;
    /**
     * String parameter. Depending on variant it is the text to insert, a symbol, or a work spec
     * id.
     */
    public final String key;

    /**
     * Fixes variant to 6, which matches no case label, so this instance always runs the
     * stop_reason update.
     */
    public DatabaseActionBlock(int value, String key) {
        this.variant = 6;
        this.value = value;
        this.key = key;
    }

    /**
     * Watch the argument order: i becomes value and i2 becomes variant.
     */
    public DatabaseActionBlock(String key, int i, int i2) {
        this.variant = i2;
        this.key = key;
        this.value = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.variant) {
                case 0:
                    TextFieldBuffer textFieldBuffer = (TextFieldBuffer) obj;
                    // Both branches pass a start and end unpacked from a TextRange long: the upper
                    // 32 bits hold the start and the lower 32 bits the end. The range in field i
                    // is preferred, and field h is used when i is null. For example, a packed
                    // value of (3L << 32) | 7 gives start 3 and end 7.
                    TextRange textRange = textFieldBuffer.i;
                    if (textRange != null) {
                        long packedValue = textRange.a;
                        ImeEditCommand_androidKt.b(textFieldBuffer, (int) (packedValue >> 32), (int) (packedValue & 0xffffffffL), this.key);
                    } else {
                        long selection = textFieldBuffer.h;
                        int unusedRange = TextRange.c;
                        ImeEditCommand_androidKt.b(textFieldBuffer, (int) (selection >> 32), (int) (selection & 0xffffffffL), this.key);
                    }
                    // The start is read again from field h after the edit call rather than reused
                    // from before, so it reflects whatever that call changed.
                    long selectionAfter = textFieldBuffer.h;
                    int unusedRange2 = TextRange.c;
                    int start = (int) (selectionAfter >> 32);
                    // Worked values with key "abc" and start 5: value 2 gives 5 + 2 - 1 = 6, value
                    // 0 gives 5 + 0 - 3 = 2, and value -1 gives 1. That raw position goes to
                    // RangesKt.e together with 0 and the length of field f.
                    int offset = this.value;
                    // Positive offsets count from the insertion start, others from the end of the inserted text
                    int cursor = RangesKt.e(offset > 0 ? start + offset - 1 : start + offset - this.key.length(), 0, textFieldBuffer.f.length());
                    textFieldBuffer.e(TextRangeKt.a(cursor, cursor));
                    return Unit.INSTANCE;
                case 1:
                    SQLiteConnection levelConnection = (SQLiteConnection) obj;
                    levelConnection.getClass();
                    // Looks up levels for one symbol and period, newest from first. The three
                    // placeholders receive key, value and the constant 2, so at most two rows come
                    // back.
                    SQLiteStatement levelStatement = levelConnection.r1("\n        SELECT *\n        FROM level_day_info\n        WHERE symbol = ? \n            AND period = ?\n        ORDER BY `from` DESC\n        LIMIT ?\n    ");
                    try {
                        levelStatement.b0(1, this.key);
                        levelStatement.g(this.value, 2);
                        levelStatement.g(2L, 3);
                        // Columns are found by name, so the loop below does not depend on the
                        // column order that SELECT * yields.
                        int symbolColumn = SQLiteStatementUtil.c(levelStatement, "symbol");
                        int dayInfoIdColumn = SQLiteStatementUtil.c(levelStatement, "dayInfoId");
                        int periodColumn = SQLiteStatementUtil.c(levelStatement, "period");
                        int parentLevelIdColumn = SQLiteStatementUtil.c(levelStatement, "parentLevelId");
                        int fromColumn = SQLiteStatementUtil.c(levelStatement, "from");
                        int toColumn = SQLiteStatementUtil.c(levelStatement, "to");
                        int percentageColumn = SQLiteStatementUtil.c(levelStatement, "percentage");
                        int levelPriceColumn = SQLiteStatementUtil.c(levelStatement, "levelPrice");
                        int stateColumn = SQLiteStatementUtil.c(levelStatement, "state");
                        int isMaxColumn = SQLiteStatementUtil.c(levelStatement, "isMax");
                        int isResistanceColumn = SQLiteStatementUtil.c(levelStatement, "isResistance");
                        int touchesColumn = SQLiteStatementUtil.c(levelStatement, "touches");
                        ArrayList levels = new ArrayList();
                        // Each row becomes one UniqLevelDayInfo. An empty result gives an empty
                        // list, never null.
                        while (levelStatement.l1()) {
                            String state = null;
                            // Nullable columns are tested before reading so that SQL NULL stays
                            // Java null instead of becoming 0 or 0.0. symbol, dayInfoId, period
                            // and parentLevelId are read without such a test.
                            Long from = levelStatement.isNull(fromColumn) ? null : Long.valueOf(levelStatement.getLong(fromColumn));
                            Long to = levelStatement.isNull(toColumn) ? null : Long.valueOf(levelStatement.getLong(toColumn));
                            Double percentage = levelStatement.isNull(percentageColumn) ? null : Double.valueOf(levelStatement.getDouble(percentageColumn));
                            Double levelPrice = levelStatement.isNull(levelPriceColumn) ? null : Double.valueOf(levelStatement.getDouble(levelPriceColumn));
                            if (!levelStatement.isNull(stateColumn)) {
                                state = levelStatement.C0(stateColumn);
                            }
                            // isMax is stored as an integer and becomes true for any nonzero
                            // value, such as 1 or 2, and false for 0. isResistance and touches
                            // stay Integers.
                            levels.add(new UniqLevelDayInfo(levelStatement.C0(symbolColumn), levelStatement.C0(dayInfoIdColumn), (int) levelStatement.getLong(periodColumn), (int) levelStatement.getLong(parentLevelIdColumn), from, to, percentage, levelPrice, state, levelStatement.isNull(isMaxColumn) ? null : Boolean.valueOf(((int) levelStatement.getLong(isMaxColumn)) != 0), levelStatement.isNull(isResistanceColumn) ? null : Integer.valueOf((int) levelStatement.getLong(isResistanceColumn)), levelStatement.isNull(touchesColumn) ? null : Integer.valueOf((int) levelStatement.getLong(touchesColumn))));
                        }
                        return levels;
                    } finally {
                        // Closing in finally releases the statement both after a normal return and
                        // when a read throws.
                        levelStatement.close();
                    }
                case 2:
                    SQLiteConnection ohlcConnection = (SQLiteConnection) obj;
                    ohlcConnection.getClass();
                    // Fetches the newest candle for one symbol and period, ordered by ts
                    // descending, skipping rows whose open is -1.0. The constant 1 supplied for
                    // the third placeholder caps the result at one row, so the returned list holds
                    // zero or one entry.
                    SQLiteStatement ohlcStatement = ohlcConnection.r1("\n    SELECT * \n    FROM ohlc\n    WHERE symbol = ?\n        AND period = ?\n        AND open != -1.0\n    ORDER BY ts\n    DESC LIMIT ?\n    ");
                    try {
                        ohlcStatement.b0(1, this.key);
                        ohlcStatement.g(this.value, 2);
                        ohlcStatement.g(1L, 3);
                        int tsColumn = SQLiteStatementUtil.c(ohlcStatement, "ts");
                        int openColumn = SQLiteStatementUtil.c(ohlcStatement, "open");
                        int highColumn = SQLiteStatementUtil.c(ohlcStatement, "high");
                        int lowColumn = SQLiteStatementUtil.c(ohlcStatement, "low");
                        int closeColumn = SQLiteStatementUtil.c(ohlcStatement, "close");
                        int ohlcSymbolColumn = SQLiteStatementUtil.c(ohlcStatement, "symbol");
                        int ohlcPeriodColumn = SQLiteStatementUtil.c(ohlcStatement, "period");
                        int isCompleteColumn = SQLiteStatementUtil.c(ohlcStatement, "isComplete");
                        int fromDateColumn = SQLiteStatementUtil.c(ohlcStatement, "fromDate");
                        int toDateColumn = SQLiteStatementUtil.c(ohlcStatement, "toDate");
                        int volumeColumn = SQLiteStatementUtil.c(ohlcStatement, "volume");
                        int marksColumn = SQLiteStatementUtil.c(ohlcStatement, "marks");
                        ArrayList candles = new ArrayList();
                        while (ohlcStatement.l1()) {
                            long ts = ohlcStatement.getLong(tsColumn);
                            double open = ohlcStatement.getDouble(openColumn);
                            double high = ohlcStatement.getDouble(highColumn);
                            double low = ohlcStatement.getDouble(lowColumn);
                            double close = ohlcStatement.getDouble(closeColumn);
                            String symbol = ohlcStatement.C0(ohlcSymbolColumn);
                            int period = (int) ohlcStatement.getLong(ohlcPeriodColumn);
                            Long volume = null;
                            // isComplete has no null test; any nonzero value maps to true and 0
                            // maps to false.
                            boolean isComplete = ((int) ohlcStatement.getLong(isCompleteColumn)) != 0;
                            Long fromDate = ohlcStatement.isNull(fromDateColumn) ? null : Long.valueOf(ohlcStatement.getLong(fromDateColumn));
                            Long toDate = ohlcStatement.isNull(toDateColumn) ? null : Long.valueOf(ohlcStatement.getLong(toDateColumn));
                            if (!ohlcStatement.isNull(volumeColumn)) {
                                volume = Long.valueOf(ohlcStatement.getLong(volumeColumn));
                            }
                            candles.add(new UniqHistoricalOhlcEntity(ts, open, high, low, close, symbol, period, isComplete, fromDate, toDate, volume, ohlcStatement.isNull(marksColumn) ? null : ohlcStatement.C0(marksColumn)));
                        }
                        return candles;
                    } finally {
                        ohlcStatement.close();
                    }
                case 3:
                    SQLiteConnection deleteConnection = (SQLiteConnection) obj;
                    deleteConnection.getClass();
                    // Removes only rows still marked incomplete for this symbol and period, so
                    // complete candles stay. The step result is ignored and Unit is returned.
                    SQLiteStatement deleteStatement = deleteConnection.r1("DELETE FROM ohlc WHERE symbol = ? AND period = ? AND isComplete = 0");
                    try {
                        deleteStatement.b0(1, this.key);
                        deleteStatement.g(this.value, 2);
                        deleteStatement.l1();
                        return Unit.INSTANCE;
                    } finally {
                        deleteStatement.close();
                    }
                case 4:
                    SQLiteConnection systemIdConnection = (SQLiteConnection) obj;
                    systemIdConnection.getClass();
                    // Looks up the system id row for one work spec id (key) and generation
                    // (value).
                    SQLiteStatement systemIdStatement = systemIdConnection.r1("SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?");
                    try {
                        systemIdStatement.b0(1, this.key);
                        systemIdStatement.g(this.value, 2);
                        int workSpecIdColumn = SQLiteStatementUtil.c(systemIdStatement, "work_spec_id");
                        int generationColumn = SQLiteStatementUtil.c(systemIdStatement, "generation");
                        int systemIdColumn = SQLiteStatementUtil.c(systemIdStatement, "system_id");
                        SystemIdInfo systemIdInfo = null;
                        // Only the first row is read. With no match the method returns null, not
                        // an empty list.
                        if (systemIdStatement.l1()) {
                            systemIdInfo = new SystemIdInfo(systemIdStatement.C0(workSpecIdColumn), (int) systemIdStatement.getLong(generationColumn), (int) systemIdStatement.getLong(systemIdColumn));
                        }
                        return systemIdInfo;
                    } finally {
                        systemIdStatement.close();
                    }
                case 5:
                    SQLiteConnection overrideConnection = (SQLiteConnection) obj;
                    overrideConnection.getClass();
                    // 9223372036854775807 is Long.MAX_VALUE. It is written into
                    // next_schedule_time_override only when both the id and the override
                    // generation match, so a row whose generation differs from value keeps its
                    // override.
                    SQLiteStatement overrideStatement = overrideConnection.r1("UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)");
                    try {
                        overrideStatement.b0(1, this.key);
                        overrideStatement.g(this.value, 2);
                        overrideStatement.l1();
                        return Unit.INSTANCE;
                    } finally {
                        overrideStatement.close();
                    }
                default:
                    SQLiteConnection stopReasonConnection = (SQLiteConnection) obj;
                    stopReasonConnection.getClass();
                    // The placeholder order here is the reverse of the other branches: value fills
                    // stop_reason first and key fills the id second.
                    SQLiteStatement stopReasonStatement = stopReasonConnection.r1("UPDATE workspec SET stop_reason=? WHERE id=?");
                    try {
                        stopReasonStatement.g(this.value, 1);
                        stopReasonStatement.b0(2, this.key);
                        stopReasonStatement.l1();
                        return Unit.INSTANCE;
                    } finally {
                        stopReasonStatement.close();
                    }

            }
        } catch (Throwable th) {
            // Rethrows the original Throwable unchanged, checked or not, since Function1.invoke
            // declares no exceptions.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Uses the same generic-cast rethrow as ComposeGuard: erasure makes the cast a no-op, and the
     * RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
