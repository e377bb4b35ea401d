/*
 * Exposes one no-argument dump action, supplied to composables through LocalSplitLogDumper.
 */
package com.callevik.course.impl.presentation.screens.guidebook.chapter.debug

interface SplitLogDumper {
    fun dump()
}
