/*
 * Keeps completed case ids and the case total in private shared preferences, loading both into
 * state flows at construction and writing each change back to preferences. Later reads come from
 * the flows, not the preferences.
 */
package com.callevik.course.impl.data

import android.app.Application
import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

public class CompletedCasesStorageImpl(application: Application) : CompletedCasesStorage {
    private val prefs = application.getSharedPreferences("completed_cases", Context.MODE_PRIVATE)

    /**
     * New sets are built with plus, so the set instance returned by preferences is never mutated.
     */
    private val idsState = MutableStateFlow(prefs.getStringSet(PREF_IDS, emptySet()) ?: emptySet())
    override val completedIds: StateFlow<Set<String>> = idsState.asStateFlow()

    private val totalState = MutableStateFlow(prefs.getInt(PREF_TOTAL, 0))
    override val total: StateFlow<Int> = totalState.asStateFlow()

    override fun markCompleted(id: String) {
        // Marking an id twice leaves the set equal but still rewrites preferences.
        val newSet = idsState.value + id
        idsState.value = newSet
        prefs.edit().putStringSet(PREF_IDS, newSet).apply()
    }

    override fun setTotal(total: Int) {
        // Skips the preferences write when the total is unchanged.
        if (totalState.value != total) {
            totalState.value = total
            prefs.edit().putInt(PREF_TOTAL, total).apply()
        }
    }

    private companion object {
        const val PREF_IDS = "ids"
        const val PREF_TOTAL = "total"
    }
}
