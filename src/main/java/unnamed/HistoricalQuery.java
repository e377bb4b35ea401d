/*
 * Runs one of two read-only Room-style queries over an SQLiteConnection, chosen by kind, and maps
 * every matching row to a domain object. Both queries filter on the same symbol, period and
 * inclusive from–to range, which are captured in the constructor. Kind 0 reads level_day_info by
 * its `to` column into UniqLevelDayInfo objects. Any other kind reads ohlc candles by ts, skipping
 * rows whose open is -1.0, into UniqHistoricalOhlcEntity objects in ascending ts order. Each
 * statement is closed before invoke returns or throws.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.callevik.uniqunits.domain.models.UniqHistoricalOhlcEntity;
import com.callevik.uniqunits.domain.models.UniqLevelDayInfo;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class HistoricalQuery implements Function1 {

    /** 0: level day info query; otherwise: OHLC query. */
    public final int kind;

    /**
     * Bound as the second parameter, period is widened to long for binding.
     */
    public final int period;

    public final String symbol;

    /**
     * The lower bound is inclusive. For kind 0 it is compared against `to`, otherwise against ts.
     */
    public final long from;

    /**
     * The upper bound is also inclusive, so with from=100 and to=200 the rows with values 100 and
     * 200 are both returned.
     */
    public final long to;

    /**
     * The parameter order differs from the field order: kind comes last here.
     */
    public HistoricalQuery(String symbol, int period, long from, long to, int kind) {
        this.kind = kind;
        this.symbol = symbol;
        this.period = period;
        this.from = from;
        this.to = to;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int kind = this.kind;
            long to = this.to;
            long from = this.from;
            int period = this.period;
            String symbol = this.symbol;
            switch (kind) {
                case 0:
                    SQLiteConnection _connection = (SQLiteConnection) obj;
                    // The column name `to` is wrapped in backticks so that SQL reads it as an
                    // identifier. The filter tests only the row's `to`, not its `from`.
                    SQLiteStatement _stmt = _connection.r1("\n        SELECT *\n        FROM level_day_info\n        WHERE symbol = ? \n        AND period = ?\n        AND `to` BETWEEN ? AND ?\n    ");
                    try {
                        // b0 takes the 1-based index first, while g takes the value first and the
                        // index second.
                        _stmt.b0(1, symbol);
                        _stmt.g(period, 2);
                        _stmt.g(from, 3);
                        _stmt.g(to, 4);
                        // Each column's position is looked up by name, so the mapping keeps
                        // working whatever column order SELECT * produces.
                        int symbolIndex = SQLiteStatementUtil.c(_stmt, "symbol");
                        int dayInfoIdIndex = SQLiteStatementUtil.c(_stmt, "dayInfoId");
                        int periodIndex = SQLiteStatementUtil.c(_stmt, "period");
                        int parentLevelIdIndex = SQLiteStatementUtil.c(_stmt, "parentLevelId");
                        int fromIndex = SQLiteStatementUtil.c(_stmt, "from");
                        int toIndex = SQLiteStatementUtil.c(_stmt, "to");
                        int percentageIndex = SQLiteStatementUtil.c(_stmt, "percentage");
                        int levelPriceIndex = SQLiteStatementUtil.c(_stmt, "levelPrice");
                        int stateIndex = SQLiteStatementUtil.c(_stmt, "state");
                        int isMaxIndex = SQLiteStatementUtil.c(_stmt, "isMax");
                        int isResistanceIndex = SQLiteStatementUtil.c(_stmt, "isResistance");
                        int touchesIndex = SQLiteStatementUtil.c(_stmt, "touches");
                        ArrayList arrayList = new ArrayList();
                        // Each pass of the loop maps the current row. If there are no rows, the
                        // list stays empty and is returned as is.
                        while (_stmt.l1()) {
                            String rowSymbol = _stmt.C0(symbolIndex);
                            String dayInfoId = _stmt.C0(dayInfoIdIndex);
                            // period and parentLevelId are read without a null check and narrowed
                            // from long to int.
                            int rowPeriod = (int) _stmt.getLong(periodIndex);
                            int parentLevelId = (int) _stmt.getLong(parentLevelIdIndex);
                            // Nullable columns are tested with isNull first, so a SQL NULL becomes
                            // a Java null instead of a numeric value.
                            Long rowFrom = _stmt.isNull(fromIndex) ? null : Long.valueOf(_stmt.getLong(fromIndex));
                            Long rowTo = _stmt.isNull(toIndex) ? null : Long.valueOf(_stmt.getLong(toIndex));
                            Double percentage = _stmt.isNull(percentageIndex) ? null : Double.valueOf(_stmt.getDouble(percentageIndex));
                            Double levelPrice = _stmt.isNull(levelPriceIndex) ? null : Double.valueOf(_stmt.getDouble(levelPriceIndex));
                            String state = _stmt.isNull(stateIndex) ? null : _stmt.C0(stateIndex);
                            Integer isMaxValue = _stmt.isNull(isMaxIndex) ? null : Integer.valueOf((int) _stmt.getLong(isMaxIndex));
                            // isMax is stored as an integer. Any non-zero value maps to true (for
                            // example 2 gives true and 0 gives false), and NULL stays null.
                            // isResistance, by contrast, is kept as a raw Integer.
                            Boolean isMax = isMaxValue != null ? Boolean.valueOf(isMaxValue.intValue() != 0) : null;
                            Integer isResistance = _stmt.isNull(isResistanceIndex) ? null : Integer.valueOf((int) _stmt.getLong(isResistanceIndex));
                            Integer touches = _stmt.isNull(touchesIndex) ? null : Integer.valueOf((int) _stmt.getLong(touchesIndex));
                            arrayList.add(new UniqLevelDayInfo(rowSymbol, dayInfoId, rowPeriod, parentLevelId, rowFrom, rowTo, percentage, levelPrice, state, isMax, isResistance, touches));
                        }
                        return arrayList;
                    } finally {
                        // The finally block closes the statement on both the normal return and any
                        // exception thrown while binding or stepping.
                        _stmt.close();
                    }
                default:
                    SQLiteConnection _connection2 = (SQLiteConnection) obj;
                    // Candles whose open is exactly -1.0 are excluded. ORDER BY ts ASC makes the
                    // returned list chronological, which the level query does not guarantee.
                    SQLiteStatement _stmt2 = _connection2.r1("\n    SELECT *\n    FROM ohlc \n    WHERE symbol = ?\n        AND period = ?\n        AND open != -1.0\n        AND ts BETWEEN ? AND ?\n    ORDER BY ts ASC\n    ");
                    try {
                        _stmt2.b0(1, symbol);
                        _stmt2.g(period, 2);
                        _stmt2.g(from, 3);
                        _stmt2.g(to, 4);
                        int tsIndex = SQLiteStatementUtil.c(_stmt2, "ts");
                        int openIndex = SQLiteStatementUtil.c(_stmt2, "open");
                        int highIndex = SQLiteStatementUtil.c(_stmt2, "high");
                        int lowIndex = SQLiteStatementUtil.c(_stmt2, "low");
                        int closeIndex = SQLiteStatementUtil.c(_stmt2, "close");
                        int ohlcSymbolIndex = SQLiteStatementUtil.c(_stmt2, "symbol");
                        int ohlcPeriodIndex = SQLiteStatementUtil.c(_stmt2, "period");
                        int isCompleteIndex = SQLiteStatementUtil.c(_stmt2, "isComplete");
                        int fromDateIndex = SQLiteStatementUtil.c(_stmt2, "fromDate");
                        int toDateIndex = SQLiteStatementUtil.c(_stmt2, "toDate");
                        int volumeIndex = SQLiteStatementUtil.c(_stmt2, "volume");
                        int marksIndex = SQLiteStatementUtil.c(_stmt2, "marks");
                        ArrayList ohlcList = new ArrayList();
                        while (_stmt2.l1()) {
                            // ts, the four prices, symbol, period and isComplete are read without
                            // null checks. isComplete becomes true for any non-zero value.
                            // fromDate, toDate, volume and marks keep SQL NULL as null.
                            ohlcList.add(new UniqHistoricalOhlcEntity(_stmt2.getLong(tsIndex), _stmt2.getDouble(openIndex), _stmt2.getDouble(highIndex), _stmt2.getDouble(lowIndex), _stmt2.getDouble(closeIndex), _stmt2.C0(ohlcSymbolIndex), (int) _stmt2.getLong(ohlcPeriodIndex), (int) _stmt2.getLong(isCompleteIndex) != 0, _stmt2.isNull(fromDateIndex) ? null : Long.valueOf(_stmt2.getLong(fromDateIndex)), _stmt2.isNull(toDateIndex) ? null : Long.valueOf(_stmt2.getLong(toDateIndex)), _stmt2.isNull(volumeIndex) ? null : Long.valueOf(_stmt2.getLong(volumeIndex)), _stmt2.isNull(marksIndex) ? null : _stmt2.C0(marksIndex)));
                        }
                        return ohlcList;
                    } finally {
                        _stmt2.close();
                    }
            }
        } catch (Throwable thrown) {
            // invoke declares no checked exceptions, so every Throwable is routed through rethrow
            // and reaches the caller as the same object.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from close()) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast never fails and the original throwable is thrown.
        // The RuntimeException return type exists only so that callers can write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
