/*
 * Reads a whole table through a Room SQLite connection and turns every row into a model object:
 * mode 0 reads the chapter table ordered by orderNum into Chapter objects, and any other mode
 * reads chart_snapshots into ChartSnapshot objects. JSON text columns holding localized text are
 * decoded with the DAO's pageConverters, and the lessons column with a kotlinx.serialization list
 * serializer. Each query prepares one statement, resolves column indexes by name once, steps
 * through all rows into a fresh ArrayList and closes the statement in a finally block. Any
 * throwable, checked or not, is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.callevik.uniqunits.data.database.dao.GuidebookDao_Impl;
import com.callevik.uniqunits.data.database.typeconverters.ChapterPageConverters;
import com.callevik.uniqunits.data.model.Chapter;
import com.callevik.uniqunits.data.model.ChartSnapshot;
import com.callevik.uniqunits.data.model.LocalizedText;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.Json;

public final class GuidebookRowReader implements Function1 {
    /**
     * Chooses the query: 0 for chapters, every other value for chart snapshots.
     */
    public final int modeId;
    public final GuidebookDao_Impl dao;

    /**
     * The argument order is DAO first, mode second.
     */
    public GuidebookRowReader(GuidebookDao_Impl guidebookDao_Impl, int i) {
        this.modeId = i;
        this.dao = guidebookDao_Impl;
    }

    @Override
    public final Object invoke(Object obj) {
        // The whole body sits in one try, so anything thrown, including checked exceptions, leaves
        // through sneakyThrow without being wrapped.
        try {
            SQLiteConnection connection = (SQLiteConnection) obj;
            switch (this.modeId) {
                case 0: {
                    // getClass serves as a null check: a null connection throws
                    // NullPointerException before any SQL is prepared.
                    connection.getClass();
                    SQLiteStatement statement = connection.prepare("SELECT * FROM chapter ORDER BY orderNum ASC");
                    try {
                        // Indexes are looked up by name once, before stepping. A missing column
                        // throws here, so a schema mismatch fails before any row is read.
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                        int fullTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fullTitle");
                        int iconIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "icon");
                        int fullIconIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fullIcon");
                        int orderNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "orderNum");
                        int colorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "color");
                        int isProIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isPro");
                        int flatCardsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "flatCards");
                        int lessonsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lessons");
                        // An empty table yields an empty list, never null.
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            String id = statement.getText(idIndex);
                            // A SQL NULL is passed to the converter as null. If the converter then
                            // returns null, the row is rejected below, so title is mandatory while
                            // fullTitle on the next lines may stay null.
                            String titleJson = statement.isNull(titleIndex) ? null : statement.getText(titleIndex);
                            ChapterPageConverters chapterPageConverters = dao.pageConverters;
                            LocalizedText title = chapterPageConverters.fromJson(titleJson);
                            if (title == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.callevik.uniqunits.`data`.model.LocalizedText', but it was NULL.");
                            }
                            String fullTitleJson = statement.isNull(fullTitleIndex) ? null : statement.getText(fullTitleIndex);
                            LocalizedText fullTitle = chapterPageConverters.fromJson(fullTitleJson);
                            String icon = statement.getText(iconIndex);
                            String fullIcon = statement.isNull(fullIconIndex) ? null : statement.getText(fullIconIndex);
                            // The stored long is narrowed to int, keeping only its low 32 bits: 5
                            // stays 5, and 4294967297 becomes 1.
                            int orderNum = (int) statement.getLong(orderNumIndex);
                            String color = statement.getText(colorIndex);
                            // Booleans are stored as integers. After narrowing, any nonzero value
                            // is true, so 1 gives true and 0 gives false.
                            boolean isPro = ((int) statement.getLong(isProIndex)) != 0;
                            boolean flatCards = ((int) statement.getLong(flatCardsIndex)) != 0;
                            String lessonsJson = statement.isNull(lessonsIndex) ? null : statement.getText(lessonsIndex);
                            List lessons;
                            // A NULL lessons column and a decoded null both end up as an empty
                            // list, so every Chapter gets a non-null lessons list.
                            if (lessonsJson != null) {
                                Json json = chapterPageConverters.getJson();
                                json.getClass();
                                // The text must be a JSON array of Lesson objects. Malformed JSON
                                // throws from decodeFromString, and the finally block still closes
                                // the statement.
                                List list = (List) json.decodeFromString(new ArrayListSerializer(Chapter.Lesson.Companion.serializer()), lessonsJson);
                                if (list == null) {
                                    list = CollectionsKt.emptyList();
                                }
                                lessons = list;
                            } else {
                                lessons = CollectionsKt.emptyList();
                            }
                            if (lessons == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.callevik.uniqunits.`data`.model.Chapter.Lesson>', but it was NULL.");
                            }
                            // Constructor arguments follow the Chapter field order. Reordering the
                            // index lookups above does not matter because they go by name, but
                            // reordering these arguments does.
                            arrayList.add(new Chapter(id, title, fullTitle, icon, fullIcon, orderNum, color, isPro, flatCards, lessons));
                        }
                        return arrayList;
                    } finally {
                        // Runs on success and on every exception, including decode failures and
                        // the IllegalStateException for a null title.
                        statement.close();
                    }
                }
                default: {
                    connection.getClass();
                    // There is no ORDER BY, so snapshot order is whatever SQLite returns.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM chart_snapshots");
                    try {
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int chapterIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chapterId");
                        int descriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
                        int symbolNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "symbolName");
                        int periodIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "period");
                        int fromTsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fromTs");
                        int toTsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "toTs");
                        int priceFromIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "priceFrom");
                        int priceToIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "priceTo");
                        int lastCandleTsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastCandleTs");
                        int ivlModeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ivlMode");
                        int instrumentsJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "instrumentsJson");
                        int visibleIndicatorsJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "visibleIndicatorsJson");
                        int hiddenSeriesNamesStrIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hiddenSeriesNamesStr");
                        ArrayList arrayList2 = new ArrayList();
                        while (statement.step()) {
                            String id = statement.getText(idIndex);
                            String chapterId = statement.getText(chapterIdIndex);
                            String descriptionJson = statement.isNull(descriptionIndex) ? null : statement.getText(descriptionIndex);
                            // Same rule as chapter titles: description may be NULL in SQL only if
                            // the converter still produces a value; otherwise the row throws.
                            LocalizedText description = dao.pageConverters.fromJson(descriptionJson);
                            if (description == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.callevik.uniqunits.`data`.model.LocalizedText', but it was NULL.");
                            }
                            String symbolName = statement.getText(symbolNameIndex);
                            int period = (int) statement.getLong(periodIndex);
                            long fromTs = statement.getLong(fromTsIndex);
                            long toTs = statement.getLong(toTsIndex);
                            double priceFrom = statement.getDouble(priceFromIndex);
                            double priceTo = statement.getDouble(priceToIndex);
                            long lastCandleTs = statement.getLong(lastCandleTsIndex);
                            // ivlMode is the only undecoded text column read with a NULL check;
                            // the other plain text columns go straight through getText.
                            String ivlMode = statement.isNull(ivlModeIndex) ? null : statement.getText(ivlModeIndex);
                            String instrumentsJson = statement.getText(instrumentsJsonIndex);
                            // The three JSON-like string columns are handed to ChartSnapshot as
                            // raw text, and nothing here parses them.
                            arrayList2.add(new ChartSnapshot(id, chapterId, description, symbolName, period, fromTs, toTs, priceFrom, priceTo, lastCandleTs, ivlMode, instrumentsJson, statement.getText(visibleIndicatorsJsonIndex), statement.getText(hiddenSeriesNamesStrIndex)));
                        }
                        return arrayList2;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // The return type of sneakyThrow lets this line be written as a throw, although the
            // call itself always throws first.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, this cast is unchecked at runtime, so the original throwable
        // propagates as is, with its own type and stack trace.
        throw (T) thrown;
    }
}
