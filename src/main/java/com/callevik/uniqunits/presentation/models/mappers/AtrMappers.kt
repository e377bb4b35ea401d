/*
 * Checks whether the price range of the current day, or of the day before it, reached the ATR band
 * edges. Each function slices the bars and ATR points at the given start indexes. It compares the
 * highest high with the highest upper edge, and the lowest low with the lowest lower edge. Any
 * invalid index or missing slice returns both flags false.
 */
package com.callevik.uniqunits.presentation.models.mappers

import com.callevik.chart.api.model.ChartData
import com.callevik.chart.api.model.PriceBar
import com.callevik.uniqunits.util.SymbolToUniqSymbol
import java.time.ZoneOffset

fun getTodayAtrTouchData(
    priceBars: List<PriceBar>,
    atrData: List<ChartData.AtrData>,
    todayPriceBarStartIdx: Int,
    todayAtrStartIdx: Int
): AtrEdgeTouchData {
    // These guards make sure both of today's slices hold at least one element, so the maxOf and
    // minOf calls below do not fail on an empty list.
    if (todayPriceBarStartIdx < 0 || todayPriceBarStartIdx >= priceBars.size)
        return AtrEdgeTouchData()
    if (todayAtrStartIdx < 0 || todayAtrStartIdx >= atrData.size)
        return AtrEdgeTouchData()

    // takeLast keeps the elements from the start index to the end. For example, a size of 10 with
    // a start index of 7 keeps indexes 7 to 9.
    val todayPriceBars = priceBars.takeLast(priceBars.size - todayPriceBarStartIdx)
    val todayAtrDataList = atrData.takeLast(atrData.size - todayAtrStartIdx)

    val uniSymbolName = todayPriceBars.firstOrNull()?.symbolName ?: return AtrEdgeTouchData()
    // For major pairs, upPriceEdge acts as the upper edge. For any other symbol, the two edge
    // fields swap roles.
    val isMajorPair = SymbolToUniqSymbol.isMajorPair(uniSymbolName)

    val highestUpPriceEdge = todayAtrDataList.maxOf { atr ->
        if (isMajorPair) atr.upPriceEdge
        else atr.downPriceEdge
    }
    val highestHigh = todayPriceBars.maxOf { priceBar ->
        priceBar.high
    }
    val lowestDownPriceEdge = todayAtrDataList.minOf { atr ->
        if (isMajorPair) atr.downPriceEdge
        else atr.upPriceEdge
    }
    val lowestLow = todayPriceBars.minOf { priceBar ->
        priceBar.low
    }

    // Both comparisons are inclusive, so a price exactly equal to the edge counts as a touch.
    return AtrEdgeTouchData(
        isTouchedUpEdge = highestHigh >= highestUpPriceEdge,
        isTouchedDownEdge = lowestLow <= lowestDownPriceEdge
    )
}

fun getYesterdayAtrTouchData(
    priceBars: List<PriceBar>,
    atrData: List<ChartData.AtrData>,
    todayPriceBarStartIdx: Int,
    todayAtrStartIdx: Int
): AtrEdgeTouchData {
    if (todayPriceBarStartIdx < 0 || todayPriceBarStartIdx >= priceBars.size)
        return AtrEdgeTouchData()
    if (todayAtrStartIdx < 0 || todayAtrStartIdx >= atrData.size)
        return AtrEdgeTouchData()

    // The search looks only at bars before today's start, for the last one whose UTC hour matches
    // getDayStartHour. If no bar matches, the index is -1 and the result is the default.
    val tmpPriceBars = priceBars.subList(0, todayPriceBarStartIdx)
    val startDayPriceBarIdx = tmpPriceBars
        .indexOfLast {
            val hour = it.date.toInstant().atZone(ZoneOffset.UTC).hour
            hour == getDayStartHour(it.date.time)
        }
    if (startDayPriceBarIdx < 0 || startDayPriceBarIdx >= priceBars.size)
        return AtrEdgeTouchData()

    // The slice runs from the last day-start bar up to today's start, excluding it. For example, a
    // day start at 4 and today's start at 10 give bars 4 to 9.
    val startOfYesterdayPriceBars = priceBars.subList(
        startDayPriceBarIdx,
        todayPriceBarStartIdx
    )

    // The ATR points are searched for their own day start in the same way, independently of the
    // bars.
    val tmpAtrData = atrData.subList(0, todayAtrStartIdx)
    val startDayAtrDataIdx = tmpAtrData
        .indexOfLast {
            val hour = it.date.toInstant().atZone(ZoneOffset.UTC).hour
            hour == getDayStartHour(it.date.time)
        }
    if (startDayAtrDataIdx < 0 || startDayAtrDataIdx >= atrData.size)
        return AtrEdgeTouchData()

    val yesterdayAtrDataList = atrData.subList(startDayAtrDataIdx, todayAtrStartIdx)
    if (yesterdayAtrDataList.isEmpty())
        return AtrEdgeTouchData()

    // The edge roles come from the symbol of the first bar of the previous day.
    val uniSymbolName = startOfYesterdayPriceBars.firstOrNull()?.symbolName ?: return AtrEdgeTouchData()
    val isMajorPair = SymbolToUniqSymbol.isMajorPair(uniSymbolName)

    // The same edge selection and inclusive comparisons as today's check are applied to the
    // previous-day window.
    val highestUpPriceEdge = yesterdayAtrDataList.maxOf { atr ->
        if (isMajorPair) atr.upPriceEdge
        else atr.downPriceEdge
    }
    val highestHigh = startOfYesterdayPriceBars.maxOf { priceBar ->
        priceBar.high
    }
    val lowestDownPriceEdge = yesterdayAtrDataList.minOf { atr ->
        if (isMajorPair) atr.downPriceEdge
        else atr.upPriceEdge
    }
    val lowestLow = startOfYesterdayPriceBars.minOf { priceBar ->
        priceBar.low
    }

    return AtrEdgeTouchData(
        isTouchedUpEdge = highestHigh >= highestUpPriceEdge,
        isTouchedDownEdge = lowestLow <= lowestDownPriceEdge
    )
}
