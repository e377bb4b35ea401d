/*
 * Builds VolMarkData for chart bars, one entry per PriceBar in bar order. Marks come either from
 * each bar's marks string or from minute or hour indicators matched to the bar by exact
 * millisecond timestamp. getVolMarkColor turns a mark name into an ARGB color int.
 */
package com.callevik.uniqunits.presentation.models.mappers

import android.graphics.Color
import com.callevik.chart.api.model.PriceBar
import com.callevik.uniqunits.domain.models.UniqHourIndicator
import com.callevik.uniqunits.domain.models.UniqMinuteIndicator
import com.callevik.uniqunits.presentation.models.data.VolMarkData
import java.util.Date

/**
 * Prefix matching is case-sensitive. Null or an unmatched name falls to the else value.
 */
fun String?.getVolMarkColor(): Int =
    when {
        this?.startsWith("PINK_DARK") == true -> 0xfffa9a9b.toInt()
        this?.startsWith("PINK_LIGHT") == true -> 0xffffd7d7.toInt()
        this?.startsWith("RED") == true -> Color.RED
        this?.startsWith("BLACK") == true -> Color.BLACK
        this?.startsWith("BLUE") == true -> Color.BLUE
        else -> 0xffffff
    }

/**
 * Unlike the other prefix checks here, this one ignores case.
 */
fun String.isBlackOrBlue(): Boolean = startsWith("BLUE", true) || startsWith("BLACK", true)

fun List<PriceBar>.toDayVolMarkData() = mutableListOf<VolMarkData>().apply {
    this@toDayVolMarkData.forEach {
        this.add(
            VolMarkData(
                Date(it.date.time),
                it.marks?.split(",")?.minByOrNull {
                    when {
                        it.startsWith("BLUE") -> 0
                        it.startsWith("BLACK") -> 1
                        it.startsWith("RED") -> 2
                        it.startsWith("PINK_DARK") -> 3
                        it.startsWith("PINK_LIGHT") -> 4
                        else -> 5
                    }
                }?.let {
                    if (it.startsWith("BLACK") || it.startsWith("BLUE")) it else null
                } ?: ""
            )
        )
    }
}

fun List<UniqMinuteIndicator>?.toMinuteVolMarkData(priceBars: List<PriceBar>): List<VolMarkData> {
    // Null or empty indicators give an empty list even when priceBars is not empty, unlike
    // toVolMarkData below.
    if (this.isNullOrEmpty()) {
        return emptyList()
    }
    // When timestamps repeat, associateBy keeps the last indicator. A bar with no match gets a
    // null volMark.
    val map = this.associateBy { it.timestamp }
    val results = mutableListOf<VolMarkData>()
    priceBars.forEach {
        val timestamp = it.date.time
        val indicator = map[timestamp]
        results.add(VolMarkData(Date(timestamp), indicator?.volMark))
    }
    return results
}

fun List<UniqHourIndicator>?.toVolMarkData(priceBars: List<PriceBar>): List<VolMarkData> {
    // Only null short-circuits. An empty list still yields one entry per bar, each with a null
    // volMark.
    if (this == null) {
        return emptyList()
    }
    val map = this.associateBy { it.ts }
    val results = mutableListOf<VolMarkData>()
    priceBars.forEach {
        val timestamp = it.date.time
        val indicator = map[timestamp]
        results.add(VolMarkData(Date(timestamp), indicator?.volMark))
    }
    return results
}
