/*
 * Two categories of network failure that resolveErrorMessage maps to localized messages.
 */
package com.callevik.design.util

internal enum class NetworkErrorKind { NoConnection, Timeout }
