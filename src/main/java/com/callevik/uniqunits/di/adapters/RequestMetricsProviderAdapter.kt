/*
 * Connects the app's request-metrics holder to the chart module's RequestMetricsProvider
 * interface. The holder's list of finished metrics and its list of active trackers are each mapped
 * into chart API models and kept as StateFlows on a background scope. Every other method forwards
 * a single call to the holder, formatting timestamps or replacing null options and errors with
 * empty values on the way. All tracking state lives in the holder; the adapter keeps only its own
 * coroutine scope.
 */
package com.callevik.uniqunits.di.adapters

import com.callevik.chart.api.RequestMetricsProvider
import com.callevik.chart.api.model.ChartRequestMetrics
import com.callevik.chart.api.model.InProgressLeg
import com.callevik.chart.api.model.InProgressMetrics
import com.callevik.chart.api.model.LegMetrics
import com.callevik.chart.api.model.RequestLeg
import com.callevik.uniqunits.data.model.RequestMetricsHolder
import com.callevik.uniqunits.util.formatEpochMillis
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@Singleton
class RequestMetricsProviderAdapter(
    private val requestMetricsHolder: RequestMetricsHolder
) : RequestMetricsProvider {

    /**
     * Runs both stateIn collections below; with a SupervisorJob, a failure in one mapping does not
     * cancel the other.
     */
    private val flowScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Each emission of metricsList is mapped as a whole list. Leg maps keep their keys, and
     * compressionFormat becomes its enum name string. Eagerly starts collecting at construction,
     * so the value stays current with no subscribers; it is emptyList until the first mapped
     * emission.
     */
    override val summaryFlow: StateFlow<List<ChartRequestMetrics>> =
        requestMetricsHolder.metricsList
            .map { list ->
                list.map { metrics ->
                    ChartRequestMetrics(
                        id = metrics.id,
                        createdAt = metrics.createdAt,
                        symbolName = metrics.symbolName,
                        fromDate = metrics.fromDate,
                        toDate = metrics.toDate,
                        processingTimeMs = metrics.processingTimeMs,
                        updateEventTimeMs = metrics.updateEventTimeMs,
                        totalTimeMs = metrics.totalTimeMs,
                        legs = metrics.legs.mapValues { (_, leg) ->
                            LegMetrics(
                                compressionFormat = leg.compressionFormat.name,
                                requestUrl = leg.requestUrl,
                                requestTimeMs = leg.requestTimeMs,
                                decompressTimeMs = leg.decompressTimeMs,
                                responseSize = leg.responseSize,
                                decompressedSize = leg.decompressedSize,
                                error = leg.error
                            )
                        }
                    )
                }
            }
            .stateIn(flowScope, SharingStarted.Eagerly, emptyList())

    /**
     * Same pattern for active trackers, but it carries raw start and finish timestamps instead of
     * durations, so consumers can show progress for requests that are still running.
     */
    override val metricsFlow: StateFlow<List<InProgressMetrics>> =
        requestMetricsHolder.activeTrackers
            .map { list ->
                list.map { tracker ->
                    InProgressMetrics(
                        id = tracker.id,
                        createdAt = tracker.createdAt,
                        symbolName = tracker.symbolName,
                        fromDate = tracker.fromDate,
                        toDate = tracker.toDate,
                        prepareStartedAt = tracker.prepareStartedAt,
                        processingFinishedAt = tracker.processingFinishedAt,
                        legs = tracker.legs.mapValues { (_, leg) ->
                            InProgressLeg(
                                compressionFormat = leg.compressionFormat.name,
                                requestUrl = leg.requestUrl,
                                responseSize = leg.responseSize,
                                decompressedSize = leg.decompressedSize,
                                requestStartedAt = leg.requestStartedAt,
                                requestFinishedAt = leg.requestFinishedAt,
                                decompressFinishedAt = leg.decompressFinishedAt,
                                error = leg.error
                            )
                        }
                    )
                }
            }
            .stateIn(flowScope, SharingStarted.Eagerly, emptyList())

    /**
     * Creates a tracking entry in the holder and returns the key that callers pass back as
     * requestId. For example, a null updateTime gives a null toDate, and null options start
     * tracking with no legs.
     */
    override fun buildRequestKey(
        targetId: String,
        createTime: Long,
        updateTime: Long?,
        options: Set<RequestLeg>?
    ): String? {
        // Both times are epoch milliseconds, formatted by formatEpochMillis into the holder's
        // fromDate and toDate.
        return requestMetricsHolder.startTracking(
            symbolName = targetId,
            fromDate = formatEpochMillis(createTime),
            toDate = updateTime?.let { formatEpochMillis(it) },
            legs = options.orEmpty()
        )
    }

    /**
     * Forwards to the holder's markRequestStarted for this leg; a null requestId is passed through
     * unchanged.
     */
    override fun recordLeg(requestId: String?, leg: RequestLeg) {
        requestMetricsHolder.markRequestStarted(requestId, leg)
    }

    override fun updateLeg(requestId: String?, leg: RequestLeg, error: String?) {
        // A null error becomes an empty string, so the holder always receives a non-null message.
        requestMetricsHolder.markFailed(requestId, leg, error.orEmpty())
    }

    override fun startRequest(requestId: String?) {
        // Delegates to markProcessingFinished for the given request.
        requestMetricsHolder.markProcessingFinished(requestId)
    }

    override fun endRequest(requestId: String?) {
        // Delegates to cancelTracking for the given request.
        requestMetricsHolder.cancelTracking(requestId)
    }

    override fun removeRequest(requestId: String?) {
        // Delegates to queueForDrawFinish; clearRequests below then calls finishPendingDraws.
        requestMetricsHolder.queueForDrawFinish(requestId)
    }

    override fun clearRequests() {
        requestMetricsHolder.finishPendingDraws()
    }

    override fun resetMetrics() {
        // Delegates to clearAll on the holder.
        requestMetricsHolder.clearAll()
    }

    /**
     * Exposes the holder's isEnabled flow directly, with no mapping and no extra scope.
     */
    override val legsFlow: StateFlow<Boolean>
        get() = requestMetricsHolder.isEnabled

}
