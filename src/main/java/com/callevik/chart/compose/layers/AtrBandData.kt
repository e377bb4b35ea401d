/*
 * Holds the five parallel series of an ATR band (X indices plus inner and outer upper and lower
 * values) and gives them value equality based on array contents, not array identity.
 */
package com.callevik.chart.compose.layers

/** ATR 밴드 렌더링 데이터. */
data class AtrBandData(
    /** X 인덱스. */
    val indices: DoubleArray,
    /** 내부 상단. */
    val innerUp: DoubleArray,
    /** 내부 하단. */
    val innerDown: DoubleArray,
    /** 외부 상단. */
    val outerUp: DoubleArray,
    /** 외부 하단. */
    val outerDown: DoubleArray,
) {
    /**
     * Two instances are equal only when all five arrays match element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AtrBandData) return false
        return indices.contentEquals(other.indices) &&
            innerUp.contentEquals(other.innerUp) &&
            innerDown.contentEquals(other.innerDown) &&
            outerUp.contentEquals(other.outerUp) &&
            outerDown.contentEquals(other.outerDown)
    }

    /**
     * Folds the five content hashes with the multiplier 31, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = indices.contentHashCode()
        result = 31 * result + innerUp.contentHashCode()
        result = 31 * result + innerDown.contentHashCode()
        result = 31 * result + outerUp.contentHashCode()
        result = 31 * result + outerDown.contentHashCode()
        return result
    }
}
