/*
 * Converts server level records into per-level UI batches. A record is dropped when its type
 * string is unknown or not in allowedTypes. Each remaining record becomes one batch, and the batch
 * holds one segment for each day entry that has both a from and a to time. Segment colour comes
 * from the resistance flag, either given by the server or inferred from the day-extremum type, and
 * is swapped for unsupported pairs in the same way as the global extremum series. The result is
 * empty when there are no levels or no candles.
 */
package com.callevik.chart.core.mappers

import com.callevik.chart.api.model.ChartData
import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.chart.api.model.LevelUIModel
import com.callevik.chart.api.model.LevelWithDayInfo
import com.callevik.chart.api.model.PriceBar
import com.callevik.chart.api.model.UniqIndicatorType
import com.callevik.chart.core.util.SymbolToUniqSymbol
import java.util.Date

internal fun toLevelsUiBatches(
    dayWithLevels: List<LevelWithDayInfo>?,
    candles: List<PriceBar>,
    symbol: String,
    period: ETrendBarPeriod = ETrendBarPeriod.H1,
    allowedTypes: List<UniqIndicatorType> =
        listOf(
            UniqIndicatorType.LEVEL_SUPPORT,
            UniqIndicatorType.LEVEL_RESISTANCE,
            UniqIndicatorType.LEVEL_VOLUME,
            UniqIndicatorType.LEVEL_PROLONGATION,
            UniqIndicatorType.DAY_EXTREMUM_RES,
            UniqIndicatorType.DAY_EXTREMUM_SUP,
        ),
): List<LevelsUiBatch> {
    // candles is only checked for emptiness here.
    if (dayWithLevels.isNullOrEmpty() || candles.isEmpty()) return emptyList()
    val isSupportedPair = SymbolToUniqSymbol.isSupportedPair(symbol)

    return mutableListOf<LevelsUiBatch>().apply {
        dayWithLevels.forEach { dayWithLevel ->
            val mapped = dayWithLevel.levelMetadata.type.toUniqIndicatorTypeOrNull() ?: return@forEach
            if (mapped !in allowedTypes) {
                return@forEach
            }

            // tsRef is the day-entry start closest to the level's own fromTs, accepted only within
            // 172,800,000 ms (48 hours). For example, with fromTs 1000 and starts 500 and 1300,
            // the differences are 500 and 300, so 1300 wins. When no start is within range, no
            // segment is marked first.
            val clockTs: Long = dayWithLevel.levelMetadata.fromTs
            val tsRefs = dayWithLevel.dayInfos.mapNotNull { it.from }
            val tsRef =
                tsRefs
                    .minByOrNull { diff -> kotlin.math.abs(diff - clockTs) }
                    ?.takeIf { kotlin.math.abs(it - clockTs) <= 172_800_000L }

            val levelsBatch =
                LevelsUiBatch(
                    levelId = dayWithLevel.levelMetadata.levelId,
                    symbolName = symbol,
                    type = mapped,
                    totalTouches = dayWithLevel.levelMetadata.totalTouches,
                    parentStartDate = Date(dayWithLevel.levelMetadata.fromTs),
                    parentEndDate = dayWithLevel.levelMetadata.toTs?.toLong()?.let { Date(it) },
                    levels =
                        mutableListOf<LevelUIModel>().apply {
                            dayWithLevel.dayInfos
                                .forEach { dayInfo ->
                                    if (dayInfo.from != null && dayInfo.to != null) {
                                        val isDynamic = dayInfo.state == "dynamic"
                                        val isBroken = dayInfo.state == "broken"
                                        val isDayExtremumIndicator =
                                            mapped == UniqIndicatorType.DAY_EXTREMUM_RES || mapped == UniqIndicatorType.DAY_EXTREMUM_SUP
                                        // A server-given isResistance value wins. Otherwise
                                        // day-extremum entries with a non-null state take 1 for
                                        // RES and 0 for SUP. Everything else stays null and gets
                                        // no colour.
                                        val isResistanceSource =
                                            dayInfo.isResistance ?: if (isDayExtremumIndicator && dayInfo.state != null) {
                                                when (mapped) {
                                                    UniqIndicatorType.DAY_EXTREMUM_RES -> 1
                                                    UniqIndicatorType.DAY_EXTREMUM_SUP -> 0
                                                    else -> null
                                                }
                                            } else {
                                                null
                                            }
                                        // For unsupported pairs, 1 maps to SUPPORT and 0 to
                                        // RESISTANCE, the reverse of supported pairs.
                                        val areaColor =
                                            if (isSupportedPair) {
                                                when (isResistanceSource) {
                                                    1 -> LevelUIModel.AreaColorType.RESISTANCE
                                                    0 -> LevelUIModel.AreaColorType.SUPPORT
                                                    else -> null
                                                }
                                            } else {
                                                when (isResistanceSource) {
                                                    1 -> LevelUIModel.AreaColorType.SUPPORT
                                                    0 -> LevelUIModel.AreaColorType.RESISTANCE
                                                    else -> null
                                                }
                                            }

                                        // The !! calls are covered by the null check above.
                                        this +=
                                            LevelUIModel(
                                                startDate = Date(dayInfo.from!!),
                                                endDate = Date(dayInfo.to!!),
                                                price = dayInfo.levelPrice,
                                                touchCount = if ((mapped == UniqIndicatorType.LEVEL_VOLUME || isDayExtremumIndicator) && !isBroken) dayInfo.touches else null,
                                                isMax = dayInfo.isMax,
                                                highlightType = if (!isBroken) areaColor else null,
                                                hasLastDayTouch = isDynamic,
                                                isFirstSegment = tsRef != null && dayInfo.from == tsRef,
                                            )
                                    }
                                }
                        },
                )
            // A batch is added even when all its entries were dropped.
            add(levelsBatch)
        }
    }
}

/**
 * Level type string from the server ("LEVEL_RESISTANCE", "DAY_EXTREM_RES", ...) to its
 * [UniqIndicatorType]; null for an unknown type.
 */
internal fun String.toUniqIndicatorTypeOrNull(): UniqIndicatorType? = when {
    // The day-extremum spellings are matched as substrings and checked before anything else. Every
    // other type must equal an enum name exactly, including case.
    contains("DAY_EXTREM_RES") -> UniqIndicatorType.DAY_EXTREMUM_RES
    contains("DAY_EXTREM_SUP") -> UniqIndicatorType.DAY_EXTREMUM_SUP
    else -> UniqIndicatorType.entries.firstOrNull { it.name == this }
}
