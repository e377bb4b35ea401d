package com.callevik.data.chart.rest

/**
 * Marks the legacy HTTP client.
 */
@Retention(AnnotationRetention.BINARY)
annotation class LegacyClient
