package com.callevik.course.impl.presentation.screens.guidebook.chapter.split.packing

/**
 * Back-off result for orphan handling. `boundaryIdx` is the partition boundary index; `partH` is
 * the already-measured height of the part before it.
 */
internal data class OrphanBackoff(val boundaryIdx: Int, val partH: Float)
