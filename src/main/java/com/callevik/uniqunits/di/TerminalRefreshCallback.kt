/*
 * Adapts TokenRefresher to a suspend (String) -> Unit function type, where the empty let block
 * discards the refresh result so that invoke returns Unit.
 */
package com.callevik.uniqunits.di

import com.callevik.uniqunits.domain.TokenRefresher

internal class TerminalRefreshCallback(
    private val refresher: TokenRefresher
) : suspend (String) -> Unit {
    override suspend fun invoke(terminalToken: String) =
        refresher.refreshTerminalIfNeeded(terminalToken).let { }
}
