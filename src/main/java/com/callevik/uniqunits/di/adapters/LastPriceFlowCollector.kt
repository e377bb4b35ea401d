package com.callevik.uniqunits.di.adapters

import com.callevik.markets.api.SymbolPriceUpdate
import com.callevik.uniqunits.domain.models.UniqHistoricalOhlcEntity
import kotlinx.coroutines.flow.FlowCollector

internal class LastPriceFlowCollector(
    private val downstream: FlowCollector<SymbolPriceUpdate>,
) : FlowCollector<UniqHistoricalOhlcEntity?> {

    // A missing candle is skipped, nothing is emitted for it
    override suspend fun emit(value: UniqHistoricalOhlcEntity?) {
        // The latest candle's close becomes the price.
        value?.let {
            downstream.emit(SymbolPriceUpdate(symbol = it.symbol, close = it.close))
        }
    }
}
