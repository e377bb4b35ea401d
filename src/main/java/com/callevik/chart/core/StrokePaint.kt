/*
 * Describes how a line is stroked, with mutable fields so one instance can be changed between
 * draws. equals and hashCode are written out so the dash array is compared by content rather than
 * by reference.
 */
package com.callevik.chart.core

/** 描边画笔参数（颜色、线宽、抗锯齿、虚线）。 */
data class StrokePaint(
    var colorArgb: Int,
    var thickness: Float,
    var antiAlias: Boolean = false,
    var dashPattern: FloatArray? = null,
    /** 虚线相位偏移（默认 0 = 无偏移）。 */
    var dashPhase: Float = 0f
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StrokePaint) return false
        // contentEquals treats two null dash patterns as equal, and contentHashCode gives null a
        // fixed hash, so the two methods agree.
        return colorArgb == other.colorArgb && thickness == other.thickness && antiAlias == other.antiAlias &&
            dashPattern.contentEquals(other.dashPattern) && dashPhase == other.dashPhase
    }

    override fun hashCode(): Int {
        var result = colorArgb
        result = 31 * result + thickness.hashCode()
        result = 31 * result + antiAlias.hashCode()
        result = 31 * result + dashPattern.contentHashCode()
        result = 31 * result + dashPhase.hashCode()
        return result
    }
}
