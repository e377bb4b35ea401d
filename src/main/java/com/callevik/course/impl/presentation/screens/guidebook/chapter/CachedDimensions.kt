/*
 * Groups integer width and height with a Long lastModified value.
 */
package com.callevik.course.impl.presentation.screens.guidebook.chapter

private data class CachedDimensions(
    val width: Int,
    val height: Int,
    val lastModified: Long
)
