/*
 * Single-method interface that maps a path string to an untyped result, possibly null.
 */
package com.callevik.course.impl.presentation.screens.guidebook.chapter

fun interface GuidebookImageResolver {
    fun resolve(path: String): Any?
}
