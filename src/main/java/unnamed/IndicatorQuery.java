/*
 * Runs one of four range queries on the SQLite connection passed to invoke and turns the result
 * rows into a list of domain objects. queryType picks the table: 0 reads hour_indicators, 1 reads
 * hour_minute_mark_indicators, 2 reads minute_indicator, and any other value reads qubes. symbol,
 * fromTs and toTs are captured at construction and bound the same way in all four branches. Each
 * branch prepares its statement, binds the values, takes column indexes by name, walks the rows
 * into a new ArrayList and closes the statement in a finally block, so the statement is closed
 * whether the loop finishes or throws.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.callevik.uniqunits.domain.models.UniqHourIndicator;
import com.callevik.uniqunits.domain.models.UniqHourMinuteMarkIndicator;
import com.callevik.uniqunits.domain.models.UniqMinuteIndicator;
import com.callevik.uniqunits.domain.models.UniqQube;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class IndicatorQuery implements Function1 {
    public final int queryType;
    /**
     * fromTs and toTs are both inclusive because every query uses SQL BETWEEN. When fromTs is
     * greater than toTs no row can match, and the branch returns an empty list.
     */
    public final long fromTs;
    public final long toTs;
    public final String symbol;

    public IndicatorQuery(String str, int i, long j, long j2) {
        this.queryType = i;
        this.symbol = str;
        this.fromTs = j;
        this.toTs = j2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.queryType) {
            case 0:
                SQLiteConnection _connection = (SQLiteConnection) obj;
                // Besides the symbol and time filters, rows whose volume is -1 are dropped. Under
                // SQL null comparison, a row with a NULL volume also fails the != test.
                SQLiteStatement _stmt = _connection.r1("\n        SELECT *\n        FROM hour_indicators\n        WHERE symbol = ? \n            AND volume != -1\n            AND ts BETWEEN ? AND ?\n    ");
                try {
                    // b0 is given the position first while g is given it second, so symbol, the
                    // lower bound and the upper bound line up with placeholders 1, 2 and 3 in
                    // order.
                    _stmt.b0(1, this.symbol);
                    _stmt.g(this.fromTs, 2);
                    _stmt.g(this.toTs, 3);
                    // Each index is taken from c by column name once, before the row loop, and
                    // reused for every row, so the mapping follows names rather than the column
                    // order of SELECT *.
                    int symbolIndex = SQLiteStatementUtil.c(_stmt, "symbol");
                    int tsIndex = SQLiteStatementUtil.c(_stmt, "ts");
                    int atrIndex = SQLiteStatementUtil.c(_stmt, "atr");
                    int atrRDnIndex = SQLiteStatementUtil.c(_stmt, "atrRDn");
                    int atrRUpIndex = SQLiteStatementUtil.c(_stmt, "atrRUp");
                    int atrRUpInnerIndex = SQLiteStatementUtil.c(_stmt, "atrRUpInner");
                    int atrRDnInnerIndex = SQLiteStatementUtil.c(_stmt, "atrRDnInner");
                    int atrRUpOuterIndex = SQLiteStatementUtil.c(_stmt, "atrRUpOuter");
                    int atrRDnOuterIndex = SQLiteStatementUtil.c(_stmt, "atrRDnOuter");
                    int globalExtremeBottomIndex = SQLiteStatementUtil.c(_stmt, "globalExtremeBottom");
                    int globalExtremeTopIndex = SQLiteStatementUtil.c(_stmt, "globalExtremeTop");
                    int pinBarIndex = SQLiteStatementUtil.c(_stmt, "pinBar");
                    int spreadIndex = SQLiteStatementUtil.c(_stmt, "spread");
                    int volumeIndex = SQLiteStatementUtil.c(_stmt, "volume");
                    int volMarkIndex = SQLiteStatementUtil.c(_stmt, "volMark");
                    ArrayList arrayList = new ArrayList();
                    // Rows are added in the order the statement yields them. The query has no
                    // ORDER BY, so it fixes no order itself.
                    while (_stmt.l1()) {
                        // symbol and ts are read with no null check. Every other column of this
                        // table goes through isNull and becomes null when it holds SQL NULL.
                        String rowSymbol = _stmt.C0(symbolIndex);
                        long ts = _stmt.getLong(tsIndex);
                        String atr = _stmt.isNull(atrIndex) ? null : _stmt.C0(atrIndex);
                        String atrRDn = _stmt.isNull(atrRDnIndex) ? null : _stmt.C0(atrRDnIndex);
                        String atrRUp = _stmt.isNull(atrRUpIndex) ? null : _stmt.C0(atrRUpIndex);
                        Double atrRUpInner = _stmt.isNull(atrRUpInnerIndex) ? null : Double.valueOf(_stmt.getDouble(atrRUpInnerIndex));
                        Double atrRDnInner = _stmt.isNull(atrRDnInnerIndex) ? null : Double.valueOf(_stmt.getDouble(atrRDnInnerIndex));
                        Double atrRUpOuter = _stmt.isNull(atrRUpOuterIndex) ? null : Double.valueOf(_stmt.getDouble(atrRUpOuterIndex));
                        Double atrRDnOuter = _stmt.isNull(atrRDnOuterIndex) ? null : Double.valueOf(_stmt.getDouble(atrRDnOuterIndex));
                        // The two extreme columns are read as long and narrowed with an int cast,
                        // which keeps only the low 32 bits; a stored 4294967297 becomes 1.
                        Integer globalExtremeBottom = _stmt.isNull(globalExtremeBottomIndex) ? null : Integer.valueOf((int) _stmt.getLong(globalExtremeBottomIndex));
                        Integer globalExtremeTop = _stmt.isNull(globalExtremeTopIndex) ? null : Integer.valueOf((int) _stmt.getLong(globalExtremeTopIndex));
                        String pinBar = _stmt.isNull(pinBarIndex) ? null : _stmt.C0(pinBarIndex);
                        String spread = _stmt.isNull(spreadIndex) ? null : _stmt.C0(spreadIndex);
                        Long volume = _stmt.isNull(volumeIndex) ? null : Long.valueOf(_stmt.getLong(volumeIndex));
                        String volMark = _stmt.isNull(volMarkIndex) ? null : _stmt.C0(volMarkIndex);
                        arrayList.add(new UniqHourIndicator(rowSymbol, ts, atr, atrRDn, atrRUp, atrRUpInner, atrRDnInner, atrRUpOuter, atrRDnOuter, globalExtremeBottom, globalExtremeTop, pinBar, spread, volume, volMark));
                    }
                    return arrayList;
                } finally {
                    _stmt.close();
                }
            case 1:
                SQLiteConnection _connection2 = (SQLiteConnection) obj;
                // Unlike case 0 there is no volume filter; only symbol and the inclusive ts range
                // limit the rows.
                SQLiteStatement _stmt2 = _connection2.r1("\n        SELECT * \n        FROM hour_minute_mark_indicators \n            WHERE symbol = ?\n            AND ts BETWEEN ? AND ?\n    ");
                try {
                    _stmt2.b0(1, this.symbol);
                    _stmt2.g(this.fromTs, 2);
                    _stmt2.g(this.toTs, 3);
                    int tsIndex2 = SQLiteStatementUtil.c(_stmt2, "ts");
                    int symbolIndex2 = SQLiteStatementUtil.c(_stmt2, "symbol");
                    int volMarkIndex2 = SQLiteStatementUtil.c(_stmt2, "volMark");
                    int priceIndex = SQLiteStatementUtil.c(_stmt2, "price");
                    ArrayList arrayList2 = new ArrayList();
                    while (_stmt2.l1()) {
                        // All four columns are read with no isNull checks. The constructor takes
                        // price first, then ts, symbol and volMark, which differs from the order
                        // in which the indexes are looked up.
                        arrayList2.add(new UniqHourMinuteMarkIndicator(_stmt2.getDouble(priceIndex), _stmt2.getLong(tsIndex2), _stmt2.C0(symbolIndex2), _stmt2.C0(volMarkIndex2)));
                    }
                    return arrayList2;
                } finally {
                    _stmt2.close();
                }
            case 2:
                SQLiteConnection _connection3 = (SQLiteConnection) obj;
                // This table and qubes filter on a column named timestamp, while the two hour
                // tables use ts.
                SQLiteStatement _stmt3 = _connection3.r1("\n        SELECT * \n        FROM minute_indicator \n        WHERE symbol = ? \n        AND timestamp BETWEEN ? AND ?\n    ");
                try {
                    _stmt3.b0(1, this.symbol);
                    _stmt3.g(this.fromTs, 2);
                    _stmt3.g(this.toTs, 3);
                    int timestampIndex = SQLiteStatementUtil.c(_stmt3, "timestamp");
                    int symbolIndex3 = SQLiteStatementUtil.c(_stmt3, "symbol");
                    int volumeIndex3 = SQLiteStatementUtil.c(_stmt3, "volume");
                    int volMarkIndex3 = SQLiteStatementUtil.c(_stmt3, "volMark");
                    ArrayList arrayList3 = new ArrayList();
                    while (_stmt3.l1()) {
                        long timestamp = _stmt3.getLong(timestampIndex);
                        String rowSymbol3 = _stmt3.C0(symbolIndex3);
                        // timestamp and symbol are read directly, while volume and volMark can
                        // come back as null.
                        Long volume3 = _stmt3.isNull(volumeIndex3) ? null : Long.valueOf(_stmt3.getLong(volumeIndex3));
                        String volMark3 = _stmt3.isNull(volMarkIndex3) ? null : _stmt3.C0(volMarkIndex3);
                        arrayList3.add(new UniqMinuteIndicator(timestamp, rowSymbol3, volume3, volMark3));
                    }
                    return arrayList3;
                } finally {
                    _stmt3.close();
                }
            default:
                SQLiteConnection _connection4 = (SQLiteConnection) obj;
                // Any queryType other than 0, 1 or 2 reads this table; for example, 3 and -1 both
                // end up here.
                SQLiteStatement _stmt4 = _connection4.r1("\n        SELECT * \n        FROM qubes \n            WHERE symbol = ?\n            AND timestamp BETWEEN ? AND ?\n    ");
                try {
                    _stmt4.b0(1, this.symbol);
                    _stmt4.g(this.fromTs, 2);
                    _stmt4.g(this.toTs, 3);
                    int symbolIndex4 = SQLiteStatementUtil.c(_stmt4, "symbol");
                    int timestampIndex4 = SQLiteStatementUtil.c(_stmt4, "timestamp");
                    int markIndex = SQLiteStatementUtil.c(_stmt4, "mark");
                    ArrayList arrayList4 = new ArrayList();
                    while (_stmt4.l1()) {
                        String rowSymbol4 = _stmt4.C0(symbolIndex4);
                        long timestamp4 = _stmt4.getLong(timestampIndex4);
                        // All three qube columns are read with no isNull checks.
                        String mark = _stmt4.C0(markIndex);
                        arrayList4.add(new UniqQube(rowSymbol4, timestamp4, mark));
                    }
                    return arrayList4;
                } finally {
                    _stmt4.close();
                }
        }
    }
}
