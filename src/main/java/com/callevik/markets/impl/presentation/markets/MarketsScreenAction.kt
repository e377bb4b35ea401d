/*
 * Sealed set of user actions for the markets screen; because it is sealed, a when over it can be
 * exhaustive without an else branch.
 */
package com.callevik.markets.impl.presentation.markets

sealed interface MarketsScreenAction {
    data object ToggleChipsVisibility : MarketsScreenAction

    data class IsChangingOrder(
        val value: Boolean
    ) : MarketsScreenAction

    data class ChangeOrder(
        val fromIndex: Int,
        val toIndex: Int
    ) : MarketsScreenAction

    data class NavigateToChartScreen(
        val symbolId: Long,
        val symbolName: String
    ) : MarketsScreenAction

}
