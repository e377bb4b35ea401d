package com.callevik.chart.api

import com.callevik.chart.api.model.RequestLeg

import kotlinx.coroutines.flow.StateFlow

/**
 * Interface for tracking request metrics and the timing of each request/response leg.
 */
public interface RequestMetricsProvider {
    /**
     * Current metrics as a StateFlow.
     */
    public val metricsFlow: StateFlow<RequestMetrics>

    /**
     * Star-projected, so consumers only see elements as Any? and must cast them.
     */
    public val requestsFlow: StateFlow<*>

    /**
     * Star-projected like requestsFlow, so elements arrive as Any?.
     */
    public val legsFlow: StateFlow<*>

    /**
     * Record that a new request has started.
     * @param requestId Unique identifier for the request
     */
    public fun startRequest(requestId: String)

    public fun completeRequest(requestId: String)

    /**
     * Record a leg of the request/response flow.
     *
     * @param requestId Unique identifier for the request
     * @param leg The specific leg of the request/response flow
     */
    public fun recordRequestLeg(requestId: String, leg: RequestLeg)

    /**
     * Record a leg of the request/response flow together with its message.
     *
     * @param requestId Unique identifier for the request
     * @param leg The specific leg of the request/response flow
     * @param message The message content to store
     */
    public fun recordRequestLegWithMessage(requestId: String, leg: RequestLeg, message: String)

    /**
     * Record when an update is pushed to UI.
     *
     * @param requestId Unique identifier for the request
     */
    public fun recordUpdatePushedToUI(requestId: String)

    /**
     * timestampNanos may be null while entryTimeNanos is always given. Both are Long nanosecond
     * values, and requestKeys is a set, so duplicate keys collapse.
     */
    public fun updateLegInMetricsIfNeeded(
        requestId: String,
        entryTimeNanos: Long,
        timestampNanos: Long?,
        requestKeys: Set<String>
    ): String

    /**
     * Reset the current error streak.
     */
    public fun resetErrorStreak()

    public fun resetMetrics()
}
