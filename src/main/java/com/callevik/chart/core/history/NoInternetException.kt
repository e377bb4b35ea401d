/*
 * Failure used when a load starts offline; its message goes to metrics.
 */
package com.callevik.chart.core.history

internal class NoInternetException : Exception("No internet connection")
