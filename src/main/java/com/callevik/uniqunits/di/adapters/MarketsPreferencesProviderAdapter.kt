package com.callevik.uniqunits.di.adapters

import com.callevik.markets.api.MarketsPreferencesProvider
import com.callevik.markets.api.model.SymbolOrder
import com.callevik.uniqunits.util.preferences.AppPreferences
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

/** Реализация [MarketsPreferencesProvider]. Тонкий слой поверх [AppPreferences]. */
@Singleton
internal class MarketsPreferencesProviderAdapter(
    private val appPreferences: AppPreferences,
) : MarketsPreferencesProvider {

    /**
     * Only the chip visibility flag is observable here; the chip order can be written but not read
     * through this provider.
     */
    override fun observePreferences(): Flow<Boolean> =
        appPreferences.isSymbolChipsVisible.flow

    /**
     * The order is passed on as given, with no deduplication or validation, as (symbolId, order)
     * pairs.
     */
    override suspend fun saveChipOrder(symbols: List<SymbolOrder>) {
        appPreferences.setSymbolsOrderNum(ArrayList(symbols.map { it.symbolId to it.orderNum }))
    }

    override suspend fun setChipsVisible(visible: Boolean) {
        appPreferences.isSymbolChipsVisible.set(visible)
    }
}
