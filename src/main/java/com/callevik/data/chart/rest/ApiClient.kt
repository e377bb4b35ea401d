package com.callevik.data.chart.rest

/**
 * Marks the API HTTP client.
 */
@Retention(AnnotationRetention.BINARY)
annotation class ApiClient
