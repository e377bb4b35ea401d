package com.callevik.course.api

import com.callevik.chart.api.model.ChartSnapshot
import com.callevik.course.api.model.ChapterWithLessonsModel
import kotlinx.coroutines.flow.Flow

/**
 * Публичное описание репозитория гайдбуков, доступное за пределами feature-модуля.
 */
interface GuidebookRepository {

    /**
     * Подписывается на текущее состояние гайдбука.
     */
    fun getGuidebook(): Flow<List<ChapterWithLessonsModel>>

    /**
     * Подписывается на снимки графика (beat snapshots) для конкретной главы.
     */
    fun getChartSnapshots(chapterKey: String): Flow<List<ChartSnapshot>>

    /**
     * Stores a chart snapshot (one row of chart_snapshots, under its chapterId).
     */
    suspend fun saveChartSnapshot(snapshot: ChartSnapshot)

    /**
     * Обновляет главу в гайдбуке.
     */
    suspend fun updateChapter(updatedChapter: ChapterWithLessonsModel)
}
