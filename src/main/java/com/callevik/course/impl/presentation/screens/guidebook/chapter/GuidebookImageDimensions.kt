/*
 * Single-method interface whose indexing operator maps a resource object to an Int pair or null.
 */
package com.callevik.course.impl.presentation.screens.guidebook.chapter

import kotlin.Pair

fun interface GuidebookImageDimensions {
    operator fun get(resource: Any): Pair<Int, Int>?
}
