package com.callevik.uniqunits.di.adapters

import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.data.chart.repository.OhlcRepository
import com.callevik.markets.api.MarketsDataProvider
import com.callevik.markets.api.SymbolPriceUpdate
import com.callevik.uniqunits.domain.usecase.subscribe.SubscribeForLiveDataUseCase
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

/**
 * Реализация [MarketsDataProvider].
 * Выставляет реактивные стримы и вызывает методы use case'ов.
 */
@Singleton
internal class MarketsDataProviderAdapter(
    private val subscribeForLiveDataUseCase: SubscribeForLiveDataUseCase,
    private val ohlcRepository: OhlcRepository,
) : MarketsDataProvider {

    /**
     * Returns the use case's shared stream as is, with no filtering by symbol.
     */
    override fun observeSymbolPrices() = subscribeForLiveDataUseCase.updates

    /**
     * Candles come from the M1 period, as do subscribeToSymbol, unsubscribeFromSymbol and
     * refreshPrice below; keep all four on the same period when changing it.
     */
    override fun observeLastPrice(symbol: String): Flow<SymbolPriceUpdate> =
        LastPriceFlow(ohlcRepository.observeOhlc(ETrendBarPeriod.M1, symbol))

    override suspend fun subscribeToSymbol(symbol: String) {
        subscribeForLiveDataUseCase.subscribeBars(symbol, ETrendBarPeriod.M1)
    }

    override suspend fun unsubscribeFromSymbol(symbol: String) {
        subscribeForLiveDataUseCase.unsubscribeBars(symbol, ETrendBarPeriod.M1)
    }

    override suspend fun refreshPrice(symbol: String) {
        subscribeForLiveDataUseCase.subscribeBars(symbol, ETrendBarPeriod.M1)
    }
}
