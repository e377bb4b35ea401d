/*
 * Touch states for a level, which can be parsed from text.
 */
package com.callevik.chart.api.model

enum class TouchState {
    DYNAMIC,
    STATIC,
    BROKEN;

    companion object {
        /**
         * Matches without regard to case; any other string, such as "foo", falls back to DYNAMIC.
         */
        fun fromString(value: String): TouchState = when (value.lowercase()) {
            "broken" -> BROKEN
            "static" -> STATIC
            "dynamic" -> DYNAMIC
            else -> DYNAMIC
        }
    }
}
