/*
 * Equality, hashing and text all go by array contents, so two panels built from distinct but equal
 * arrays are equal. The three arrays are stored as passed, not copied.
 */
package com.callevik.chart.compose

/**
 * Holds one bottom indicator panel's data: values, colors and date indices.
 */
internal class BottomPanelData(
    val values: DoubleArray,
    val colors: IntArray,
    val dateIndices: IntArray
) {
    /**
     * The identity check skips the three array scans when an object is compared with itself.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is BottomPanelData
            && values.contentEquals(other.values)
            && colors.contentEquals(other.colors)
            && dateIndices.contentEquals(other.dateIndices)
    }

    /**
     * Folds the three content hashes with the multiplier 31, in the order equals compares them, so
     * equal panels hash alike.
     */
    override fun hashCode(): Int {
        var result = values.contentHashCode()
        result = 31 * result + colors.contentHashCode()
        result = 31 * result + dateIndices.contentHashCode()
        return result
    }

    override fun toString(): String =
        "BottomPanelData(values=${values.contentToString()}, colors=${colors.contentToString()}, dateIndices=${dateIndices.contentToString()})"
}
