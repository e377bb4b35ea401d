/*
 * Holds one chart annotation's points, style, shape and isBlack flag, with equality, hashing and
 * text output written out by hand. The class has no constructor parameters, so every field keeps
 * its fixed initial value.
 */
package com.callevik.course.impl.presentation.screens.learn

/**
 * Represents an annotation drawn on the chart.
 */
class LearnAnnotation {
    val x1Timestamp: Long = 0
    private val x2Timestamp: Long? = null
    private val y1: Double = 0.0
    private val y2: Double? = null
    private val style: AnnotationStyle? = null
    private val shape: Shape? = null
    private val isBlack: Boolean = false

    enum class Shape {
        HORIZONTAL_RAY,
        RECTANGLE,
        ARROW_UP,
        ARROW_DOWN,
        TEXT
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LearnAnnotation) return false

        if (x1Timestamp != other.x1Timestamp) return false
        // Uses compareTo rather than !=, so a NaN y1 matches NaN and 0.0 differs from -0.0, in
        // line with the Double.hashCode used for y1 below.
        if (y1.compareTo(other.y1) != 0) return false
        if (x2Timestamp != other.x2Timestamp) return false
        if (y2 != other.y2) return false
        if (style != other.style) return false
        if (shape != other.shape) return false
        if (isBlack != other.isBlack) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds in each field with multiplier 31, and null fields add 0; with the initial values
        // each step stays 0 until isBlack, whose false hashes to 1237, so the result is 1237.
        var result = x1Timestamp.hashCode()
        result = 31 * result + (x2Timestamp?.hashCode() ?: 0)
        result = 31 * result + y1.hashCode()
        result = 31 * result + (y2?.hashCode() ?: 0)
        result = 31 * result + (style?.hashCode() ?: 0)
        result = 31 * result + (shape?.hashCode() ?: 0)
        result = 31 * result + isBlack.hashCode()
        return result
    }

    override fun toString(): String =
        "LearnAnnotation(x1Timestamp=$x1Timestamp, x2Timestamp=$x2Timestamp, y1=$y1, y2=$y2, " +
            "style=$style, shape=$shape, isBlack=$isBlack)"
}
