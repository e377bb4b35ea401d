/*
 * Converts between bar indices and timestamps over an ascending array of bar times, in both
 * directions.
 */
package com.callevik.chart.impl.presentation.screens.chart.utils

import kotlin.math.abs

internal fun indexToCoordinate(
    dateCoordinates: LongArray,
    index: Double,
    timeframeDuration: Long
): Double = when {
    dateCoordinates.isEmpty() -> 0.0
    index < 0 -> {
        val lastBeforeStart = dateCoordinates.first().toDouble()
        lastBeforeStart + index * timeframeDuration
    }

    // Between bars the time is interpolated: with times [100, 200, 300], index 1.25 gives 225;
    // outside the range each index step adds one timeframeDuration.
    index < dateCoordinates.size - 1 -> {
        val i = index.toInt()
        val t = index - i
        val d0 = dateCoordinates[i].toDouble()
        val d1 = dateCoordinates[i + 1].toDouble()
        d0 + t * (d1 - d0)
    }

    else -> {
        val lastExisting = dateCoordinates.last().toDouble()
        lastExisting + (index - (dateCoordinates.size - 1)) * timeframeDuration
    }
}

/**
 * Binary search finds the first time not below the target, then the previous bar wins only if
 * strictly closer: [100, 200, 300] with 240 gives 1, with 250 gives 2.
 */
internal fun findNearestIndex(dateCoordinates: LongArray, targetTime: Long): Int {
    if (dateCoordinates.isEmpty()) return -1

    var left = 0
    var right = dateCoordinates.size - 1

    while (left < right) {
        val mid = (left + right) / 2
        if (dateCoordinates[mid] < targetTime) {
            left = mid + 1
        } else {
            right = mid
        }
    }

    if (left > 0) {
        val diffLeft = abs(dateCoordinates[left] - targetTime)
        val diffPrev = abs(dateCoordinates[left - 1] - targetTime)
        if (diffPrev < diffLeft) {
            return left - 1
        }
    }

    return left
}
