package com.callevik.uniqunits.di.adapters

import com.callevik.markets.api.SymbolPriceUpdate
import com.callevik.uniqunits.domain.models.UniqHistoricalOhlcEntity
import kotlinx.coroutines.flow.FlowCollector

internal class LastPriceFlowCollector(
    private val downstream: FlowCollector<SymbolPriceUpdate>,
) : FlowCollector<List<UniqHistoricalOhlcEntity>> {

    // Empty candle lists are skipped, nothing is emitted for them
    override suspend fun emit(value: List<UniqHistoricalOhlcEntity>) {
        // Only the first candle of each list is read; its close becomes the price and later
        // candles are ignored.
        value.firstOrNull()?.let {
            downstream.emit(SymbolPriceUpdate(symbol = it.symbol, price = it.close))
        }
    }
}
