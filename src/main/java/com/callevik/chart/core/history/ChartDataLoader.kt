/*
 * Loads chart price bars and day, hour and minute indicators, with the same flow for each kind.
 * Each load method checks connectivity, records a metrics leg, then calls its use case with an
 * onError callback that stores errors in a fresh ErrorRef. After the call, an error from the
 * callback, or else the failure held in the returned Result, is reported to the request metrics
 * and turns into a null return. Callers therefore get either data or null, and the error details
 * reach only the log and the metrics provider.
 */
package com.callevik.chart.core.history

import com.callevik.chart.api.ConnectivityProvider
import com.callevik.chart.api.RequestMetricsProvider
import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.chart.api.model.HourIndicatorData
import com.callevik.chart.api.model.MinuteIndicator
import com.callevik.chart.api.model.PriceBar
import com.callevik.chart.api.model.RequestLeg
import com.callevik.chart.api.usecase.GetDayIndicatorsUseCase
import com.callevik.chart.api.usecase.GetHourIndicatorsUseCase
import com.callevik.chart.api.usecase.GetMinuteIndicatorsUseCase
import com.callevik.chart.api.usecase.GetOhlcUseCase
import co.touchlab.kermit.Logger
import com.callevik.chart.core.util.SymbolToUniqSymbol
import java.util.concurrent.CancellationException

private val logger = Logger.withTag("ChartDataLoader")

internal class ChartDataLoader(
    private val ohlcUseCase: GetOhlcUseCase,
    private val dayIndicatorsUseCase: GetDayIndicatorsUseCase,
    private val hourIndicatorsUseCase: GetHourIndicatorsUseCase,
    private val minuteIndicatorsUseCase: GetMinuteIndicatorsUseCase,
    private val requestMetricsProvider: RequestMetricsProvider,
    private val connectivityProvider: ConnectivityProvider,
) {
    // Mutable holder that lets the onError lambda hand an error back to the load method; each load
    // creates its own, so errors never carry over between calls.
    private class ErrorRef {
        var error: Throwable? = null
    }

    // Logs and remembers the first non-cancellation error reported by a use case.
    private fun captureError(
        ref: ErrorRef,
        error: Throwable,
        logMessage: String,
    ) {
        // Cancellation is neither logged nor stored, so on its own it does not make the load
        // return null; a cancellation held in the Result still reaches reportError.
        if (error is CancellationException) return
        logger.e(error) { logMessage }
        ref.error = error
    }

    private fun reportError(requestId: String?, leg: RequestLeg, error: Throwable) {
        // Hour indicators can be loaded without a request id, and in that case nothing is sent to
        // the metrics provider.
        if (requestId == null) return
        // A cancelled load ends the whole request instead of failing the leg. Other errors record
        // their message, with a blank message falling back to the class name and then "Unknown
        // error"; for example, an IOException with an empty message is recorded as "IOException".
        when (error) {
            is CancellationException -> requestMetricsProvider.endRequest(requestId)
            else -> requestMetricsProvider.updateLeg(requestId, leg, error.message?.takeIf { it.isNotBlank() } ?: error::class.simpleName ?: "Unknown error")
        }
    }

    suspend fun loadOhlc(
        startTime: Long,
        endTime: Long?,
        symbol: String,
        barPeriod: ETrendBarPeriod,
        requestId: String,
    ): List<PriceBar>? {
        // The offline check comes before recordLeg, so an offline call reports a failed leg that
        // was never recorded as started.
        if (!connectivityProvider.connectivityState.value) {
            reportError(requestId, RequestLeg.OHLC, NoInternetException())
            return null
        }

        requestMetricsProvider.recordLeg(requestId, RequestLeg.OHLC)
        val errorRef = ErrorRef()
        val result = ohlcUseCase.loadOhlc(
            startTime = startTime,
            endTime = endTime,
            symbol = symbol,
            barPeriod = barPeriod,
            requestId = requestId,
            onError = { error -> captureError(errorRef, error, "OHLC load failed") },
        )
        // The callback's error wins over the Result's exception; either one leads to a null
        // return.
        val error = errorRef.error ?: result.exceptionOrNull()
        if (error != null) {
            reportError(requestId, RequestLeg.OHLC, error)
            return null
        }
        return result.getOrNull()
    }

    suspend fun loadDayIndicators(
        startTime: Long,
        endTime: Long?,
        symbol: String,
        requestId: String,
    ): HourIndicatorData? {
        if (!connectivityProvider.connectivityState.value) {
            reportError(requestId, RequestLeg.INDICATORS, NoInternetException())
            return null
        }

        // Day, hour and minute loads all report under the INDICATORS leg, so metrics cannot tell
        // them apart.
        requestMetricsProvider.recordLeg(requestId, RequestLeg.INDICATORS)
        val errorRef = ErrorRef()
        val result = dayIndicatorsUseCase.loadDayIndicators(
            startTime = startTime,
            endTime = endTime,
            symbol = symbol,
            requestId = requestId,
            onError = { error -> captureError(errorRef, error, "Day indicators failed") },
        )
        val error = errorRef.error ?: result.exceptionOrNull()
        if (error != null) {
            reportError(requestId, RequestLeg.INDICATORS, error)
            return null
        }
        return result.getOrNull()
    }

    suspend fun loadMinuteIndicators(
        startTime: Long,
        endTime: Long?,
        symbol: String,
        requestId: String,
    ): List<MinuteIndicator>? {
        // Minute and hour loads send the unique-symbol form to their use cases, while the OHLC and
        // day loads pass the symbol unchanged.
        val uniqSymbol = SymbolToUniqSymbol.toUniqSymbol(symbol)
        if (!connectivityProvider.connectivityState.value) {
            reportError(requestId, RequestLeg.INDICATORS, NoInternetException())
            return null
        }

        requestMetricsProvider.recordLeg(requestId, RequestLeg.INDICATORS)
        val errorRef = ErrorRef()
        // volMarks is always passed as null from here.
        val result = minuteIndicatorsUseCase.loadMinuteIndicators(
            startTime = startTime,
            endTime = endTime,
            symbol = uniqSymbol,
            volMarks = null,
            requestId = requestId,
            onError = { error -> captureError(errorRef, error, "Minute indicators failed") },
        )
        val error = errorRef.error ?: result.exceptionOrNull()
        if (error != null) {
            reportError(requestId, RequestLeg.INDICATORS, error)
            return null
        }
        return result.getOrNull()
    }

    suspend fun loadHourIndicators(
        startTime: Long,
        endTime: Long?,
        symbol: String,
        requestId: String? = null,
    ): HourIndicatorData? {
        val uniqSymbol = SymbolToUniqSymbol.toUniqSymbol(symbol)
        if (!connectivityProvider.connectivityState.value) {
            reportError(requestId, RequestLeg.INDICATORS, NoInternetException())
            return null
        }

        // Unlike the other loads, requestId may be null here and is passed on as it is.
        requestMetricsProvider.recordLeg(requestId, RequestLeg.INDICATORS)
        val errorRef = ErrorRef()
        val result = hourIndicatorsUseCase.loadHourIndicators(
            startTime = startTime,
            endTime = endTime,
            symbol = uniqSymbol,
            requestId = requestId,
            onError = { error -> captureError(errorRef, error, "Hour indicators failed") },
        )
        val error = errorRef.error ?: result.exceptionOrNull()
        if (error != null) {
            reportError(requestId, RequestLeg.INDICATORS, error)
            return null
        }
        return result.getOrNull()
    }
}
