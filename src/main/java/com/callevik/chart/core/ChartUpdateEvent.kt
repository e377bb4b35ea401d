/*
 * Carries the two kinds of chart update as one sealed type: a data packet holding candles,
 * volumes, spreads, levels and extremums for a symbol and period, and a level-touch notice tied to
 * a chart period. Each subtype passes a name to the base constructor and also overrides
 * eventName() to return that same value, so callers can route on the string. A data packet is
 * named by its symbol, or by an empty string when the symbol is null. Both subtypes override
 * toString so logs show compact text instead of whole payloads.
 */
package com.callevik.chart.core

import com.callevik.chart.api.model.ChartData
import com.callevik.chart.api.model.ChartSpreadsData
import com.callevik.chart.api.model.ChartVolMarkData
import com.callevik.chart.api.model.ChartVolumeData
import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.chart.api.model.GlobalExtremumHour
import com.callevik.chart.api.model.LevelUIModel
import com.callevik.chart.api.model.LevelTouchUpdate
import com.callevik.chart.core.mappers.LevelsUiBatch
import com.callevik.chart.core.mappers.MinuteVolumeMarkLevel

/**
 * 图表更新事件 sealed class。
 * 统一 ChartUpdate 与 LevelTouchUpdate 两类更新。
 */
sealed class ChartUpdateEvent(val eventName: String) {
    /**
     * The base returns the constructor value, and both subtypes override it with the value they
     * passed up, so the method and the field always agree.
     */
    open fun eventName(): String = eventName

    /**
     * Uses the Kotlin class name; the literal is returned only when simpleName is null.
     */
    override fun toString(): String = this::class.simpleName ?: "ChartUpdateEvent"

    /** 全量替换或增量更新的图表数据 */
    data class AppendUpdateEvent(
        /** null: applies to whatever symbol is on the chart */
        val symbol: String? = null,
        val secondarySymbol: String? = null,
        val period: ETrendBarPeriod,
        val chartData: ChartData? = null,
        val volumeData: ChartVolumeData? = null,
        val volMarkData: ChartVolMarkData? = null,
        val spreadsData: ChartSpreadsData? = null,
        val levels: List<LevelsUiBatch>? = null,
        val minuteMarkLevels: List<MinuteVolumeMarkLevel> = emptyList(),
        val topGlobalExtremums: List<GlobalExtremumHour> = emptyList(),
        val bottomGlobalExtremums: List<GlobalExtremumHour> = emptyList(),
        val auxiliaryA: List<Any> = emptyList(),
        val auxiliaryB: List<Any> = emptyList(),
        /** true=全量替换 false=增量追加 */
        val replaceAll: Boolean = false,
        val updateTime: Long? = null,
        /** 推送包是否为段内最后一包 */
        val isLast: Boolean = true,
        /** 推送来源标签 */
        val source: String? = null,
        /** 实时推送（需已有K线） */
        val isLive: Boolean = false,
        val eventId: String? = null,
        val dateToScrollTs: Long? = null,
        val brokenLevelIds: List<Int> = emptyList(),
        val isFromCache: Boolean = false,
        val topDayExtremums: List<LevelUIModel> = emptyList(),
        val bottomDayExtremums: List<LevelUIModel> = emptyList(),
    ) : ChartUpdateEvent(symbol.orEmpty()) {
        /**
         * A null symbol yields "", the same value handed to the base constructor.
         */
        override fun eventName(): String = symbol.orEmpty()

        /**
         * 返回数据包摘要（不含完整数据）：包含各数据类型元素计数，缺失的数据显示为 null。
         */
        override fun toString(): String {
            // Each nullable count stays null when its container is null, so the summary tells a
            // missing part ("null") from an empty one ("0"). When chartData is null, all three
            // chartData counts print null. The list fields with empty defaults always print a
            // number.
            val ohlcCount       = chartData?.ohlc?.size
            val atrCount        = chartData?.atr?.size
            val qubesCount      = chartData?.qubes?.size
            val volumesCount    = volumeData?.volumes?.size
            val volMarksCount   = volMarkData?.volMarks?.size
            val spreadsCount    = spreadsData?.spreads?.size
            val levelsCount     = levels?.size
            val minuteCount     = minuteMarkLevels.size
            val topGlobalCount  = topGlobalExtremums.size
            val botGlobalCount  = bottomGlobalExtremums.size
            // Parts are joined with ';' and no spaces, and the symbol prints as "null" when
            // absent. The auxiliary lists, flags, times and ids are left out.
            return "${symbol};" +
                "chartData: ${ohlcCount}, ${atrCount}, ${qubesCount};" +
                "volumes: ${volumesCount};" +
                "volMarks: ${volMarksCount};" +
                "spreads: ${spreadsCount};" +
                "levels: ${levelsCount};" +
                "minuteMarkLevels: ${minuteCount};" +
                "topGlobalExtremums: ${topGlobalCount};" +
                "bottomGlobalExtremums: ${botGlobalCount};"
        }
    }

    /** 水平线触及更新事件 */
    data class LevelsTouchUpdateEvent(
        val touchUpdate: LevelTouchUpdate,
        val chartPeriod: ETrendBarPeriod,
    ) : ChartUpdateEvent("LevelTouchUpdate") {
        /**
         * Returns the same constant that is passed to the base constructor.
         */
        override fun eventName(): String = "LevelTouchUpdate"

        // eventName 参与哈希与字符串表示
        override fun hashCode(): Int =
            (31 * eventName.hashCode() + touchUpdate.hashCode()) * 31 + chartPeriod.hashCode()

        /**
         * Written out because the generated data-class toString lists only constructor parameters
         * and would omit eventName.
         */
        override fun toString(): String =
            "LevelsTouchUpdateEvent(eventName=$eventName, touchUpdate=$touchUpdate, chartPeriod=$chartPeriod)"
    }
}
