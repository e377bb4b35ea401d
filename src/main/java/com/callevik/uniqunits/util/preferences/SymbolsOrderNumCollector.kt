/*
 * Decodes the symbols order JSON from each Preferences snapshot into a list of SymbolOrder with
 * AppPreferences' Gson, then forwards it downstream.
 */
package com.callevik.uniqunits.util.preferences

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.callevik.markets.api.model.SymbolOrder
import kotlinx.coroutines.flow.FlowCollector

class SymbolsOrderNumCollector(
    private val collector: FlowCollector<List<SymbolOrder>>,
    private val appPreferences: AppPreferences,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val cachedSymbolsOrderNum = value[stringPreferencesKey("symbols_order_num")]
        // An absent key, a null decode or any thrown exception each yield an empty list, so
        // malformed stored data does not end the flow.
        val symbolsOrderNum: List<SymbolOrder> = if (cachedSymbolsOrderNum == null)
            emptyList()
        else try {
            appPreferences.gson.fromJson(cachedSymbolsOrderNum, SymbolOrderListTypeToken().type)
                ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }

        collector.emit(symbolsOrderNum)
    }
}
