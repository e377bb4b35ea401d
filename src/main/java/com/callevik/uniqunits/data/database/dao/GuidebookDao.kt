/*
 * Declares chapter reads ordered by orderNum, an observed stream of one chapter's snapshots, a
 * chapter count, and REPLACE inserts for one chapter and for lists of chart snapshots.
 */
package com.callevik.uniqunits.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.callevik.uniqunits.data.model.Chapter
import com.callevik.uniqunits.data.model.ChartSnapshot
import kotlinx.coroutines.flow.Flow

/**
 * DAO for the guidebook chapters and their chart snapshots.
 */
@Dao
interface GuidebookDao {

    @Query("SELECT * FROM chapter ORDER BY orderNum ASC")
    fun observeChapters(): Flow<List<Chapter>>

    @Query("SELECT * FROM chapter ORDER BY orderNum ASC")
    suspend fun getChapters(): List<Chapter>

    /**
     * Snapshots of one chapter (read from all snapshot rows).
     */
    @Query("SELECT * FROM chart_snapshots")
    fun observeChartSnapshots(chapterId: String): Flow<List<ChartSnapshot>>

    /**
     * Emits the number of chapter rows, not the chapter data.
     */
    @Query("SELECT COUNT(*) FROM chapter")
    fun observeChapterSummaries(): Flow<Int>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChapter(chapter: Chapter)

    /**
     * Takes and writes ChartSnapshot rows, not chapters.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChapters(snapshots: List<ChartSnapshot>)
}
