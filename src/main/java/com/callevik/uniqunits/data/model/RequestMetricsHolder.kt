/*
 * Tracks the timing of chart data requests while they run and keeps up to 20 finished results.
 * startTracking registers an in-flight tracker under a random UUID. Callers pass the returned
 * nullable id to the mark and update calls, which each copy the tracker in the concurrent map and
 * republish activeTrackers. A tracker ends through finishTracking, either directly or via
 * queueForDrawFinish followed by finishPendingDraws. It also ends by itself after a leg fails once
 * all its legs are terminal. Finalizing removes the tracker, stamps drawingFinishedAt, converts it
 * and merges it into metricsList. A null id turns every id-taking call into a no-op, so the null
 * from a disabled startTracking can be passed on unchanged.
 */
package com.callevik.uniqunits.data.model

import com.callevik.chart.api.model.RequestLeg
import com.callevik.data.chart.preferences.CompressionFormat
import com.callevik.uniqunits.util.preferences.AppPreferences
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@Singleton
class RequestMetricsHolder @Inject constructor(
    private val appPreferences: AppPreferences,
) {
    /**
     * Hosts the eager collection of the preference below on a background dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private val _metricsList = MutableStateFlow<List<RequestMetrics>>(emptyList())
    val metricsList: StateFlow<List<RequestMetrics>> = _metricsList.asStateFlow()

    private val _activeTrackers = MutableStateFlow<List<MetricsTracker>>(emptyList())
    val activeTrackers: StateFlow<List<MetricsTracker>> = _activeTrackers.asStateFlow()

    private val maxMetricsCount = 20

    /**
     * Starts as false until the preference flow first emits, so startTracking returns null before
     * then.
     */
    val isEnabled: StateFlow<Boolean> = appPreferences.showRequestMetrics.flow
        .stateIn(scope, SharingStarted.Eagerly, false)

    /**
     * Source of truth for in-flight requests; activeTrackers is only a snapshot rebuilt from it
     * after each change.
     */
    private val trackers = ConcurrentHashMap<String, MetricsTracker>()
    /**
     * Ids may be queued twice; the second finish is harmless because the tracker is already
     * removed.
     */
    private val pendingDrawIds = ConcurrentLinkedQueue<String>()

    private fun updateActiveTrackers() {
        // Newest tracker first.
        _activeTrackers.value = trackers.values.toList().sortedByDescending { it.createdAt }
    }

    fun cancelTracking(metricsId: String?) {
        metricsId ?: return
        // Discards the tracker without adding anything to metricsList.
        trackers.remove(metricsId)
        updateActiveTrackers()
    }

    fun clearAll() {
        trackers.clear()
        pendingDrawIds.clear()
        _activeTrackers.value = emptyList()
        _metricsList.value = emptyList()
    }

    fun startTracking(symbolName: String, fromDate: String, toDate: String?, legs: Set<RequestLeg>): String? {
        // The legs passed here are the only ones later calls can update.
        if (!isEnabled.value || legs.isEmpty()) return null
        val now = System.currentTimeMillis()
        val id = UUID.randomUUID().toString()
        val tracker = MetricsTracker(
            id = id,
            createdAt = now,
            symbolName = symbolName,
            fromDate = fromDate,
            toDate = toDate,
            prepareStartedAt = now,
            legs = legs.associateWith { LegData() },
        )
        trackers[tracker.id] = tracker
        updateActiveTrackers()
        return tracker.id
    }

    fun markRequestStarted(metricsId: String?, leg: RequestLeg) = mutateLeg(metricsId, leg) {
        it.copy(requestStartedAt = System.currentTimeMillis())
    }

    fun markRequestFinished(metricsId: String?, leg: RequestLeg, responseSize: Long = 0L) = mutateLeg(metricsId, leg) {
        it.copy(requestFinishedAt = System.currentTimeMillis(), responseSize = responseSize)
    }

    fun markDecompressFinished(metricsId: String?, leg: RequestLeg, decompressedSize: Long = 0L) {
        mutateLeg(metricsId, leg) { it.copy(decompressFinishedAt = System.currentTimeMillis(), decompressedSize = decompressedSize) }
        maybeAutoFinalize(metricsId)
    }

    fun markProcessingFinished(metricsId: String?) {
        metricsId ?: return
        trackers.computeIfPresent(metricsId) { _, tracker ->
            tracker.copy(processingFinishedAt = System.currentTimeMillis())
        }
        updateActiveTrackers()
    }

    fun updateRequestUrl(metricsId: String?, leg: RequestLeg, requestUrl: String) =
        mutateLeg(metricsId, leg) { it.copy(requestUrl = requestUrl) }

    fun updateCompressionFormat(metricsId: String?, leg: RequestLeg, compressionFormat: CompressionFormat) =
        mutateLeg(metricsId, leg) { it.copy(compressionFormat = compressionFormat) }

    fun finishTracking(metricsId: String?) {
        metricsId ?: return
        finalizeAsCompleted(metricsId)
    }

    fun markFailed(metricsId: String?, leg: RequestLeg, errorMessage: String) {
        mutateLeg(metricsId, leg) {
            it.copy(
                error = errorMessage,
                decompressFinishedAt = if (it.decompressFinishedAt > 0L) it.decompressFinishedAt
                else System.currentTimeMillis(),
            )
        }
        // Only failures finalize here; successful requests wait for finishTracking.
        maybeAutoFinalize(metricsId)
    }

    /** Queues a metricsId to be finalized by finishPendingDraws. */
    fun queueForDrawFinish(metricsId: String?) {
        metricsId?.let { pendingDrawIds.add(it) }
    }

    /** Finishes all metrics that called queueForDrawFinish. */
    fun finishPendingDraws() {
        // Drains until poll returns null, so ids queued while the loop runs are finished too.
        while (true) {
            val id = pendingDrawIds.poll() ?: break
            finishTracking(id)
        }
    }

    private fun mutateLeg(metricsId: String?, leg: RequestLeg, transform: (LegData) -> LegData) {
        metricsId ?: return
        // Atomic per key: an unknown or already finalized id is ignored, and a leg outside the
        // tracker's set returns it unchanged.
        trackers.computeIfPresent(metricsId) { _, tracker ->
            val legData = tracker.legs[leg] ?: return@computeIfPresent tracker
            // Map plus a pair yields a new map with that leg replaced.
            tracker.copy(legs = tracker.legs + (leg to transform(legData)))
        }
        // Republishes even when nothing changed.
        updateActiveTrackers()
    }

    private fun maybeAutoFinalize(metricsId: String?) {
        val tracker = trackers[metricsId ?: return] ?: return
        if (tracker.allLegsTerminal && tracker.anyLegFailed) {
            finalizeAsCompleted(metricsId)
        }
    }

    private fun finalizeAsCompleted(metricsId: String) {
        // Removing first lets only one caller finalize a given id, even when finishTracking and
        // auto-finalization race.
        val tracker = trackers.remove(metricsId) ?: return
        updateActiveTrackers()
        val metrics = tracker.copy(drawingFinishedAt = System.currentTimeMillis()).toRequestMetrics()
        // With 20 stored results, a newer 21st pushes out the oldest; one older than all 20 is
        // dropped itself.
        _metricsList.update { current -> (current + metrics).sortedByDescending { it.createdAt }.take(maxMetricsCount) }
    }

    fun removeMetrics(metricsId: String) {
        // Affects finished results only; a still-active tracker with this id is untouched.
        _metricsList.value = _metricsList.value.filter { it.id != metricsId }
    }
}
