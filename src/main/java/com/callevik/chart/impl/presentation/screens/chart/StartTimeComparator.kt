/*
 * Orders minute volume mark levels by ascending startTime.
 */
package com.callevik.chart.impl.presentation.screens.chart

import com.callevik.chart.core.mappers.MinuteVolumeMarkLevel

class StartTimeComparator : Comparator<MinuteVolumeMarkLevel> {
    override fun compare(o1: MinuteVolumeMarkLevel, o2: MinuteVolumeMarkLevel): Int {
        // Equal start times return 0, so a stable sort keeps them in their incoming order.
        return compareValues(o1.startTime, o2.startTime)
    }
}
