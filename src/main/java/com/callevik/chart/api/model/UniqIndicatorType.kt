/*
 * Lists the kinds of unique indicator, from price levels to day and global extremums.
 */
package com.callevik.chart.api.model

enum class UniqIndicatorType{
    LEVEL_RESISTANCE,
    LEVEL_SUPPORT,
    LEVEL_VOLUME,
    LEVEL_PROLONGATION,
    VOLUME_MINUTE_MARK,
    DAY_INDEX,
    DAY_EXTREMUM_RES,
    DAY_EXTREMUM_SUP,
    GLOBAL_EXTREMUM
}
