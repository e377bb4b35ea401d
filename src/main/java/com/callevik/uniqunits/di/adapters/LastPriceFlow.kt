/*
 * Turns a stream of nullable OHLC candles into price updates, and does the conversion only while a
 * collector is collecting.
 */
package com.callevik.uniqunits.di.adapters

import com.callevik.markets.api.SymbolPriceUpdate
import com.callevik.uniqunits.domain.models.UniqHistoricalOhlcEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LastPriceFlow(
    private val upstream: Flow<UniqHistoricalOhlcEntity?>,
) : Flow<SymbolPriceUpdate> {
    override suspend fun collect(collector: FlowCollector<SymbolPriceUpdate>) {
        // Each collect call starts a new upstream collection with its own wrapping collector.
        upstream.collect(LastPriceFlowCollector(collector))
    }
}
