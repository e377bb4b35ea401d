/*
 * Implements GuidebookDao. Two insert adapters write chapter rows and chart_snapshots rows,
 * turning localized texts and the lesson list into JSON through the shared pageConverters. The
 * chapter and snapshot reads hand each query to a GuidebookRowReader built with this DAO and a
 * selector, then cast its result. Every flow comes from createFlow on the table it reads, so any
 * write to that table runs the read again and emits a new value.
 */
package com.callevik.uniqunits.data.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.callevik.uniqunits.data.database.typeconverters.ChapterPageConverters
import com.callevik.uniqunits.data.model.Chapter
import com.callevik.uniqunits.data.model.ChartSnapshot
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.builtins.ListSerializer
import unnamed.GuidebookRowReader

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class GuidebookDao_Impl(
    __db: RoomDatabase,
) : GuidebookDao {
    private val __db: RoomDatabase = __db

    /** Read by the row readers in [GuidebookRowReader]. */
    @JvmField
    public val pageConverters: ChapterPageConverters = ChapterPageConverters()

    private val __insertAdapterOfChapter: EntityInsertAdapter<Chapter> = object : EntityInsertAdapter<Chapter>() {
        protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `chapter` (`id`,`title`,`fullTitle`,`icon`,`fullIcon`,`orderNum`,`color`,`isPro`,`flatCards`,`lessons`) VALUES (?,?,?,?,?,?,?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: Chapter) {
            statement.bindText(1, entity.id)
            // title must convert to non-null JSON, because a null from toJson throws
            // NullPointerException and aborts the insert. fullTitle, below, may instead be stored
            // as SQL NULL.
            statement.bindText(2, pageConverters.toJson(entity.title)!!)
            val _fullTitle = pageConverters.toJson(entity.fullTitle)
            if (_fullTitle == null) statement.bindNull(3) else statement.bindText(3, _fullTitle)
            statement.bindText(4, entity.icon)
            val _fullIcon = entity.fullIcon
            if (_fullIcon == null) statement.bindNull(5) else statement.bindText(5, _fullIcon)
            statement.bindLong(6, entity.orderNum.toLong())
            statement.bindText(7, entity.color)
            statement.bindLong(8, if (entity.isPro) 1L else 0L)
            statement.bindLong(9, if (entity.flatCards) 1L else 0L)
            // lessons are encoded as one JSON array with the Json instance held by pageConverters,
            // using the Chapter.Lesson serializer.
            statement.bindText(10, pageConverters.json.encodeToString(ListSerializer(Chapter.Lesson.serializer()), entity.lessons))
        }
    }

    private val __insertAdapterOfChartSnapshot: EntityInsertAdapter<ChartSnapshot> = object : EntityInsertAdapter<ChartSnapshot>() {
        protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `chart_snapshots` (`id`,`chapterId`,`description`,`symbolName`,`period`,`fromTs`,`toTs`,`priceFrom`,`priceTo`,`lastCandleTs`,`ivlMode`,`instrumentsJson`,`visibleIndicatorsJson`,`hiddenSeriesNamesStr`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: ChartSnapshot) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.chapterId)
            // description must convert to non-null JSON, the same rule as a chapter's title.
            statement.bindText(3, pageConverters.toJson(entity.description)!!)
            statement.bindText(4, entity.symbolName)
            statement.bindLong(5, entity.period.toLong())
            statement.bindLong(6, entity.fromTs)
            statement.bindLong(7, entity.toTs)
            statement.bindDouble(8, entity.priceFrom)
            statement.bindDouble(9, entity.priceTo)
            statement.bindLong(10, entity.lastCandleTs)
            val _ivlMode = entity.ivlMode
            if (_ivlMode == null) statement.bindNull(11) else statement.bindText(11, _ivlMode)
            statement.bindText(12, entity.instrumentsJson)
            statement.bindText(13, entity.visibleIndicatorsJson)
            statement.bindText(14, entity.hiddenSeriesNamesStr)
        }
    }

    /**
     * The cast is unchecked, so the reader built with selector 0 must produce Chapter elements. A
     * mismatch would surface only where an element is used.
     */
    public override fun observeChapters(): Flow<List<Chapter>> =
        createFlow(__db, false, arrayOf("chapter")) { GuidebookRowReader(this, 0).invoke(it) as List<Chapter> }

    public override suspend fun getChapters(): List<Chapter> =
        performSuspending(__db, true, false) { GuidebookRowReader(this, 0).invoke(it) as List<Chapter> }

    /**
     * Every change to chart_snapshots reads all of its rows again, then keeps those whose
     * chapterId equals the argument. For stored ids a, b, a and the argument a, the flow emits two
     * snapshots. It also emits again after changes that touch only other chapters.
     */
    public override fun observeChartSnapshots(chapterId: String): Flow<List<ChartSnapshot>> =
        createFlow(__db, false, arrayOf("chart_snapshots")) { GuidebookRowReader(this, 1).invoke(it) as List<ChartSnapshot> }
            .map { snapshots -> snapshots.filter { it.chapterId == chapterId } }

    public override fun observeChapterSummaries(): Flow<Int> {
        val _sql: String = "SELECT COUNT(*) FROM chapter"
        return createFlow(__db, false, arrayOf("chapter")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // COUNT(*) always yields one row, so the 0 branch is taken only if step finds no
                // row.
                if (_stmt.step()) _stmt.getLong(0).toInt() else 0
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun insertChapter(chapter: Chapter): Unit =
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfChapter.insert(_connection, chapter)
        }

    /**
     * Like insertChapter, this runs in a write transaction, so a list is written all or nothing,
     * and an empty list writes nothing.
     */
    public override suspend fun insertChapters(snapshots: List<ChartSnapshot>): Unit =
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfChartSnapshot.insert(_connection, snapshots)
        }

    public companion object
}
