package com.callevik.course.impl.presentation.screens.guidebook.chapter

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.StateFlow

/**
 * Provides read access to the cached pages belonging to content cards.
 *
 * @param CardPage The domain model representing a page within a content card.
 */
interface CardPagesCache<CardPage : Any> {

    /** Indicates whether the first load has completed. */
    val isLoaded: Boolean

    /** Returns the currently cached pages for the given [cardId]. */
    fun listPages(cardId: String): List<CardPage>

    /** Loads the pages for the given [cardId]. */
    suspend fun loadPages(cardId: String): List<CardPage>

    /** Returns a [StateFlow] with the cached pages. */
    fun observe(): StateFlow<Map<String, List<CardPage>>>

    /** Changes whenever the cached content changes. */
    val version: State<Int>
}
