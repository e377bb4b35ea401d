/*
 * Serves OHLC candles for one symbol and period, preferring the remote chart service while
 * connected and falling back to the local DAO otherwise. getOhlcHistory adjusts the requested
 * range with truncateToPeriod and reads the connectivity state. When connected, it asks
 * requestHistoricalOhlc to fetch, parse and persist candles. A failed request is logged and
 * reported through the caller's callback, and the stored candles for the same range are returned
 * instead. observeOhlc and saveOhlcEntities go straight to the DAO.
 */
package com.callevik.data.chart.repository.impl

import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.chart.core.util.parseIsoTimestamp
import com.callevik.data.chart.connectivity.ConnectivityManager
import com.callevik.data.chart.datasource.rest.ChartHttpService
import com.callevik.data.chart.repository.OhlcRepository
import com.callevik.data.chart.util.formatTimestamp
import com.callevik.data.chart.util.performRequest
import com.callevik.data.chart.util.truncateToPeriod
import com.callevik.uniqunits.data.database.dao.OhlcDao
import com.callevik.uniqunits.domain.models.UniqHistoricalOhlcEntity
import co.touchlab.kermit.Logger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private val logger = Logger.withTag("OhlcRepository")

class OhlcRepositoryImpl(
    private val ohlcDao: OhlcDao,
    private val connectivityManager: ConnectivityManager,
    private val chartHttpService: ChartHttpService,
) : OhlcRepository {

    // SupervisorJob keeps one failed background insert from cancelling later ones, and the handler
    // only logs the failure, so the caller never sees it.
    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, e ->
            logger.w(throwable = e) { "Background OHLC save failed" }
        }
    )

    // The flow emits null while no candle is stored for this symbol and period.
    override fun observeOhlc(period: ETrendBarPeriod, symbol: String): Flow<UniqHistoricalOhlcEntity?> =
        ohlcDao.observeLatestOhlc(period = period.value, symbol = symbol)

    override suspend fun getOhlcHistory(
        fromDate: Long,
        toDate: Long?,
        symbol: String,
        period: ETrendBarPeriod,
        requestTag: String,
        onLoadOhlcFailure: (Throwable) -> Unit,
    ): Result<List<UniqHistoricalOhlcEntity>> = withContext(Dispatchers.IO) {
        // The range is only checked when an end is given; equal bounds pass, and an open end is
        // later read locally as Long.MAX_VALUE.
        if (toDate != null && fromDate > toDate) {
            return@withContext Result.failure(IllegalArgumentException("fromDate > toDate"))
        }

        // The same adjusted bounds feed both the remote request and the local fallback, so both
        // cover the same range.
        val adjustedFrom = truncateToPeriod(fromDate, period)
        val adjustedTo = toDate?.let { truncateToPeriod(it, period) }

        // Connectivity is read once as a snapshot; when it is false no request is made and the
        // method goes straight to the stored candles.
        if (connectivityManager.connectionState().value) {
            ohlcDao.loadLatestOhlc(symbol = symbol, period = period.value)
            val result = requestHistoricalOhlc(
                startMillis = adjustedFrom,
                endMillis = adjustedTo,
                symbol = symbol,
                period = period,
                requestTag = requestTag,
                persist = true,
            )

            // A successful result is returned as is, even when it holds an empty list, so the
            // fallback only runs on failure.
            if (!result.isFailure) {
                return@withContext result
            }

            // A failed Result always carries its exception, so the default only satisfies the
            // type.
            val cause = result.exceptionOrNull() ?: NullPointerException()
            logger.w(cause) {
                "OHLC history request failed (symbol=$symbol, period=${period.value})"
            }
            // The callback runs on the IO dispatcher, before the fallback read, and the method
            // still returns success with local data.
            onLoadOhlcFailure.invoke(cause)
        }

        // Offline or the request failed: fall back to the locally stored candles
        Result.success(
            ohlcDao.loadOhlcBetween(
                symbol = symbol,
                period = period.value,
                fromTs = adjustedFrom,
                toTs = adjustedTo ?: Long.MAX_VALUE,
            )
        )
    }

    override suspend fun saveOhlcEntities(entities: List<UniqHistoricalOhlcEntity>) {
        ohlcDao.insertAll(entities)
    }

    private suspend fun requestHistoricalOhlc(
        startMillis: Long,
        endMillis: Long?,
        symbol: String,
        period: ETrendBarPeriod,
        requestTag: String,
        limit: Int = 5000,
        persist: Boolean,
    ): Result<List<UniqHistoricalOhlcEntity>> {
        // When the period has no backend string, a failure is returned before any network call.
        return performRequest(
            block = {
                val startIso = formatTimestamp(startMillis)
                val endIso = endMillis?.let(::formatTimestamp)
                val backendPeriod = period.toBackendStr
                    ?: return@performRequest Result.failure(
                        IllegalArgumentException("Unsupported chart period!")
                    )

                chartHttpService.getUniqHistoryOhlc(
                    from = startIso,
                    to = endIso,
                    symbol = symbol,
                    timeframe = backendPeriod,
                    limit = limit,
                    requestId = requestTag,
                )
            },
            transform = { dto ->
                val entities = dto.payload?.mapNotNull { ohlc ->
                    val openTime = (ohlc.from ?: ohlc.ts)?.let(::parseIsoTimestamp)
                    // Prices arrive as strings, and a value that does not parse becomes null.
                    val open = ohlc.open.toDoubleOrNull()
                    val high = ohlc.high.toDoubleOrNull()
                    val low = ohlc.low.toDoubleOrNull()
                    val close = ohlc.close.toDoubleOrNull()

                    // A candle missing its open time or any price is dropped by mapNotNull; a null
                    // payload yields an empty list.
                    if (openTime == null || open == null || high == null || low == null || close == null) {
                        return@mapNotNull null
                    }

                    // Every fetched candle is stored as complete.
                    UniqHistoricalOhlcEntity(
                        ts = openTime,
                        period = period.value,
                        open = open,
                        high = high,
                        low = low,
                        close = close,
                        volume = ohlc.volume?.toLong(),
                        symbol = symbol,
                        isComplete = true,
                        marks = ohlc.marks,
                    )
                } ?: emptyList()

                if (persist) {
                    // With persist true, the insert is launched without waiting, so the entities
                    // are returned before they may be in the database.
                    scope.launch {
                        if (entities.isNotEmpty()) {
                            ohlcDao.insertAll(entities)
                        }
                    }
                } else if (entities.isNotEmpty()) {
                    // Without persist, the insert finishes before the entities are returned.
                    ohlcDao.insertAll(entities)
                }

                entities
            },
        )
    }

}
