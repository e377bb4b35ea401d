/*
 * Serves minute-level indicator records for a symbol by combining a local DAO with a remote chart
 * HTTP service. getIndicators checks connectivity once. When online, it tries the cache for a
 * single-instant query, then fetches from the network and stores the parsed rows. When offline, or
 * when the request fails, it reads the stored range instead. Network rows are written to the DAO
 * either on a background supervisor scope or inline, and observeMinuteIndicators reads only what
 * the DAO holds.
 */
package com.callevik.data.chart.repository.impl

import com.callevik.chart.core.util.parseIsoTimestamp
import com.callevik.data.chart.connectivity.ConnectivityManager
import com.callevik.data.chart.datasource.rest.ChartHttpService
import com.callevik.data.chart.repository.MinuteIndicatorsRepository
import com.callevik.data.chart.util.formatTimestamp
import com.callevik.data.chart.util.performRequest
import com.callevik.uniqunits.data.database.dao.MinuteIndicatorDao
import com.callevik.uniqunits.domain.models.UniqMinuteIndicator
import co.touchlab.kermit.Logger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shared tag for both failed network requests and failed background saves.
 */
private val UniqChartLogger = Logger.withTag("MinuteIndicatorsRepository")

class MinuteIndicatorsRepositoryImpl(
    private val minuteIndicatorDao: MinuteIndicatorDao,
    private val connectivityManager: ConnectivityManager,
    private val chartHttpService: ChartHttpService,
) : MinuteIndicatorsRepository {
    // SupervisorJob keeps one failed background insert from cancelling later ones, and the handler
    // logs the error instead of letting it escape.
    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, e ->
            UniqChartLogger.w(throwable = e) { "Background minute indicators save failed" }
        }
    )

    // Reads only the local store, so network results appear here only after the inserts in
    // requestMinuteHistoryData.
    override fun observeMinuteIndicators(symbol: String): Flow<List<UniqMinuteIndicator>> {
        return minuteIndicatorDao.observeIndicators(symbol = symbol)
    }

    override suspend fun getIndicators(
        fromTimestamp: Long,
        toTimestamp: Long?,
        symbol: String,
        indicatorTypes: List<String>?,
        interval: String,
        onLastUpdatedMinuteDataUpdated: (Throwable) -> Unit,
    ): Result<List<UniqMinuteIndicator>> = withContext(Dispatchers.IO) {
        // The connection state is sampled once, so a change during the call is not seen.
        val isOnline = connectivityManager.connectionState().value

        if (isOnline) {
            // The cache shortcut applies only to an exact instant, for example from = to = 1000.
            // An empty cache result falls through to the network.
            if (toTimestamp != null && fromTimestamp == toTimestamp) {
                val cachedMinuteIndicators = if (indicatorTypes != null) {
                    minuteIndicatorDao.observeVolMarksBetween(
                        symbol = symbol,
                        volMarks = indicatorTypes,
                        fromTs = fromTimestamp,
                        toTs = toTimestamp,
                    ).firstOrNull().orEmpty()
                } else {
                    // firstOrNull takes a single emission from the DAO flow, and orEmpty turns a
                    // flow that ends without emitting into an empty list.
                    minuteIndicatorDao.observeIndicatorsBetween(
                        symbol = symbol,
                        fromTs = fromTimestamp,
                        toTs = toTimestamp
                    ).firstOrNull().orEmpty()
                }
                if (cachedMinuteIndicators.isNotEmpty()) {
                    return@withContext Result.success(cachedMinuteIndicators)
                }
            }

            val result = requestMinuteHistoryData(
                timestamp = fromTimestamp,
                endTimestamp = toTimestamp,
                symbol = symbol,
                indicatorTypes = indicatorTypes,
                interval = interval,
                store = true
            )
            if (result.isSuccess) {
                return@withContext result
            } else {
                // Guarantees the callback always receives a non-null Throwable.
                val error = result.exceptionOrNull() ?: NullPointerException()
                UniqChartLogger.w(error) {
                    "Minute indicators request failed (symbol=$symbol)"
                }
                // After the callback, execution continues to the local fallback, so a failed
                // request still returns success with stored data.
                onLastUpdatedMinuteDataUpdated(error)
            }
        }
        // Offline or failed request: fall back to the locally stored indicators
        return@withContext Result.success(
            if (indicatorTypes != null) {
                // A null toTimestamp becomes Long.MAX_VALUE, making the range open-ended from
                // fromTimestamp.
                minuteIndicatorDao.observeVolMarksBetween(
                    symbol = symbol,
                    volMarks = indicatorTypes,
                    fromTs = fromTimestamp,
                    toTs = toTimestamp ?: Long.MAX_VALUE,
                ).firstOrNull()
            } else {
                minuteIndicatorDao.observeIndicatorsBetween(
                    symbol = symbol,
                    fromTs = fromTimestamp,
                    toTs = toTimestamp ?: Long.MAX_VALUE,
                ).firstOrNull()
            } ?: emptyList()
        )
    }

    override suspend fun saveMinuteIndicator(indicator: UniqMinuteIndicator) {
        // Goes through the same insertAll as network results, wrapped as a one-item list.
        minuteIndicatorDao.insertAll(listOf(indicator))
    }

    private suspend fun requestMinuteHistoryData(
        timestamp: Long,
        endTimestamp: Long?,
        symbol: String,
        indicatorTypes: List<String>?,
        interval: String,
        store: Boolean,
    ): Result<List<UniqMinuteIndicator>> {
        // The block's response is handed to transform, and the outcome comes back as a Result.
        // Indicator types are sent comma-joined, for example listOf("a", "b") becomes "a,b", and
        // interval is sent as requestId.
        return performRequest(
            block = {
                chartHttpService.getUniqMinuteHistoryIndicators(
                    from = formatTimestamp(timestamp),
                    to = endTimestamp?.let(::formatTimestamp),
                    symbol = symbol,
                    volMark = indicatorTypes?.joinToString(","),
                    requestId = interval,
                )
            },
            transform = { data ->
                val values = data.payload?.mapNotNull { dto ->
                    val timestamp = dto.ts?.let(::parseIsoTimestamp) ?: return@mapNotNull null
                    // Entries whose ts is missing or fails to parse were already dropped by the
                    // return above. The symbol comes from the request, not the payload.
                    UniqMinuteIndicator(
                        timestamp = timestamp,
                        symbol = symbol,
                        volume = dto.volume,
                        volMark = dto.volMark
                    )
                } ?: emptyList()

                // When storing in the background, the insert does not delay the result
                if (store) {
                    // An error in this insert goes to the scope's handler and is not reflected in
                    // the returned Result.
                    scope.launch {
                        minuteIndicatorDao.insertAll(values)
                    }
                } else {
                    // Inline insert, so a failure here surfaces through transform.
                    minuteIndicatorDao.insertAll(values)
                }
                values
            }
        )
    }
}
