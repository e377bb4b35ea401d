package com.callevik.uniqunits.util.datepicker

import java.time.LocalDate

/**
 * A sealed class representing the current snapped state of the date picker.
 */
sealed class SnappedDate {

    /**
     * @property localDate the [java.time.LocalDate] attached to this item.
     * @property index the index of this item in the list.
     */
    data class Year(
        val localDate: LocalDate,
        val index: Int
    ) : SnappedDate()

    /**
     * @property localDate the [java.time.LocalDate] attached to this item.
     * @property index the index of this item in the list.
     */
    data class Month(
        val localDate: LocalDate,
        val index: Int
    ) : SnappedDate()

    /**
     * @property localDate the [java.time.LocalDate] attached to this item.
     * @property index the index of this item in the list.
     */
    data class DayOfMonth(
        val localDate: LocalDate,
        val index: Int
    ) : SnappedDate()
}
