package com.callevik.course.impl.presentation.screens.guidebook.chapter.split.packing

/**
 * Result of the pull-tail calculation: where a split should land, the height of the children
 * before it, and the text offset carried into the next element.
 */
internal data class PullTailResult(
    /** Index where the split falls. */
    val absoluteSplitPos: Int,
    /** Height consumed by the children at positions [0, absoluteSplitPos). */
    val prefixHeight: Float,
    /** Text offset carried into the next element. */
    val nextTextOffset: Int,
)
