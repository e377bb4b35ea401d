package com.callevik.course.impl.presentation.screens.guidebook.chapter

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.StateFlow

/**
 * Provides read access to the cached pages of every chapter's lessons, measured ahead of time for
 * one language.
 */
interface CardPagesCache {

    /** Indicates whether the first load has completed. */
    val isLoaded: Boolean

    /** Returns the currently cached pages for the given [chapterId], or null before they exist. */
    fun listPages(chapterId: String): List<ChapterPage>?

    /** Loads the pages for the given [chapterId]: measures them again, for the language last measured. */
    suspend fun loadPages(chapterId: String): List<ChapterPage>

    /** Measures and caches the pages of every chapter for [language]. */
    suspend fun fetchPage(language: String)

    /** Changes whenever the cached content changes. */
    val versionFlowView: StateFlow<Int>

    /** Changes whenever the cached content changes. */
    val version: State<Int>
}
