/*
 * Runs one SQL query for minute indicator rows on the connection passed as the function argument.
 * It binds one symbol, a list of further symbols and a start and end time, then turns every row
 * into a UniqMinuteIndicator. Volume and volMark may come back as null. The statement is closed in
 * a finally block, so it is released even when binding or stepping throws.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.callevik.uniqunits.domain.models.UniqMinuteIndicator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MinuteIndicatorQuery implements Function1 {
   public final String sql;
   public final String symbol;
   public final List symbols;
   public final int symbolCount;
   public final long startTime;
   public final long endTime;

   public MinuteIndicatorQuery(String sql, String symbol, List symbols, int symbolCount, long startTime, long endTime) {
      this.sql = sql;
      this.symbol = symbol;
      this.symbols = symbols;
      this.symbolCount = symbolCount;
      this.startTime = startTime;
      this.endTime = endTime;
   }

   @Override
   public final Object invoke(Object o) {
      final String symbol = this.symbol;
      final List symbols = this.symbols;
      final int symbolCount = this.symbolCount;
      final long startTime = this.startTime;
      final long endTime = this.endTime;
      SQLiteConnection connection = (SQLiteConnection) o;
      SQLiteStatement statement = connection.prepare(this.sql);
      try {
         statement.bindText(1, symbol);
         // Placeholder 1 holds the single symbol and the list fills the next ones. For example,
         // three list entries take placeholders 2 to 4, and the times then go to 5 and 6. This
         // only lines up when symbolCount equals the list size.
         int index = 2;
         Iterator iterator = symbols.iterator();
         while (iterator.hasNext()) {
            statement.bindText(index, (String) iterator.next());
            ++index;
         }
         // The time range is bound right after the symbol placeholders
         statement.g(startTime, symbolCount + 2);
         statement.g(endTime, symbolCount + 3);
         // Each column name is looked up once, before the row loop, and the resulting index is
         // reused for every row.
         int timestampIndex = SQLiteStatementUtil.c(statement, "timestamp");
         int symbolIndex = SQLiteStatementUtil.c(statement, "symbol");
         int volumeIndex = SQLiteStatementUtil.c(statement, "volume");
         int volMarkIndex = SQLiteStatementUtil.c(statement, "volMark");
         ArrayList<UniqMinuteIndicator> result = new ArrayList<UniqMinuteIndicator>();
         while (statement.step()) {
            long t = statement.getLong(timestampIndex);
            String symbolValue = statement.C0(symbolIndex);
            Long v;
            // The isNull checks keep an SQL NULL as a Java null instead of letting it read as 0.
            if (statement.isNull(volumeIndex)) {
               v = null;
            } else {
               v = statement.getLong(volumeIndex);
            }

            String volMark;
            if (statement.isNull(volMarkIndex)) {
               volMark = null;
            } else {
               volMark = statement.C0(volMarkIndex);
            }

            result.add(new UniqMinuteIndicator(t, symbolValue, v, volMark));
         }
         // An empty result set gives an empty list, never null.
         return result;
      } finally {
         statement.close();
      }
   }
}
