/*
 * Adapts AppPreferences to a suspend () -> String function that returns the first value of the
 * terminal token flow, suspending until one is emitted.
 */
package com.callevik.uniqunits.di

import com.callevik.uniqunits.util.preferences.AppPreferences
import kotlinx.coroutines.flow.first

internal class TerminalTokenReader(
    private val preferences: AppPreferences
) : suspend () -> String {
    override suspend fun invoke(): String =
        preferences.accessTerminalToken.flow.first()
}
