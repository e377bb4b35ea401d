/*
 * Live market data: a shared update stream and a connection state flow. Suspending calls start or
 * stop quotes for a symbol, or its bars for one period.
 */
package com.callevik.chart.api.usecase

import com.callevik.chart.api.model.ETrendBarPeriod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

interface SubscribeForLiveDataUseCase {
    fun getLiveData(): SharedFlow<*>
    fun getWebSocketState(): Flow<*>
    suspend fun subscribe(symbol: String)
    suspend fun unsubscribe(symbol: String)
    suspend fun subscribeBars(symbol: String, period: ETrendBarPeriod)
    suspend fun unsubscribeBars(symbol: String, period: ETrendBarPeriod)
}
