package com.callevik.chart.api

import com.callevik.chart.api.model.ChartRequestMetrics
import com.callevik.chart.api.model.InProgressMetrics
import com.callevik.chart.api.model.RequestLeg

import kotlinx.coroutines.flow.StateFlow

/**
 * Interface for tracking request metrics and the timing of each request/response leg.
 */
public interface RequestMetricsProvider {
    /**
     * Finished requests' metrics as a StateFlow.
     */
    public val summaryFlow: StateFlow<List<ChartRequestMetrics>>

    /**
     * Current (in-progress) metrics as a StateFlow.
     */
    public val metricsFlow: StateFlow<List<InProgressMetrics>>

    /**
     * Whether metrics are recorded and shown.
     */
    public val legsFlow: StateFlow<Boolean>

    /**
     * Record that a new request has started; the returned string is the requestId the other
     * methods take.
     */
    public fun buildRequestKey(
        targetId: String,
        createTime: Long,
        updateTime: Long?,
        options: Set<RequestLeg>?
    ): String?

    /**
     * Record a leg of the request/response flow.
     *
     * @param requestId Unique identifier for the request
     * @param leg The specific leg of the request/response flow
     */
    public fun recordLeg(requestId: String?, leg: RequestLeg)

    /**
     * Record a leg of the request/response flow together with its error message.
     */
    public fun updateLeg(requestId: String?, leg: RequestLeg, error: String?)

    public fun startRequest(requestId: String?)

    public fun endRequest(requestId: String?)

    public fun removeRequest(requestId: String?)

    public fun clearRequests()

    public fun resetMetrics()
}
