/*
 * Turns a throwable into a localized message for the user by matching it against known network
 * failures. resolveErrorMessage walks the cause chain and tests each level in turn. It checks the
 * simple class name for substrings from the two name lists and the message for case-insensitive
 * prefixes from the two message lists. The first match maps to a NetworkErrorKind and then to a
 * string resource. toLocalizedErrorMessage falls back to the generic network error string when
 * nothing matches, including for a null receiver.
 */
package com.callevik.design.util

import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.network_error_generic
import com.callevik.design.generated.resources.network_error_timeout
import com.callevik.design.generated.resources.no_internet_connection

import org.jetbrains.compose.resources.getString

private val connectionMessages = listOf(
    "Unable to resolve host",
    "No address associated with hostname",
    "nodename nor servname",
    "Name or service not known",
    "Failed to lookup",
    "Failed to connect",
    "Connection refused",
    "Network is unreachable",
    "Software caused connection abort",
    "No route to host",
    "Network unreachable",
    "ECONNREFUSED",
    "EHOSTUNREACH",
    "ENETUNREACH",
)

private val timeoutMessages = listOf(
    "timeout",
    "timed out",
)

private val connectionExceptionNames = listOf(
    // JVM / Android
    "UnknownHostException",
    "ConnectException",
    "NoRouteToHostException",
    "PortUnreachableException",
)

private val timeoutExceptionNames = listOf(
    // JVM / Android
    "SocketTimeoutException",
    "HttpRequestTimeoutException",
    "ConnectTimeoutException",
    "HttpConnectTimeoutException",
    "HttpSocketTimeoutException",
)

suspend fun Throwable?.toLocalizedErrorMessage(): String =
    this.resolveErrorMessage() ?: getString(Res.string.network_error_generic)

/**
 * Walks the cause chain and checks both the exception class name and the message at every level.
 * Returns null if the error is not a known network error.
 */
suspend fun Throwable?.resolveErrorMessage(): String? {
    // add returns false for a throwable already seen, so this set ends the walk if a cause chain
    // loops back on itself.
    val visited = mutableSetOf<Throwable>()
    var t: Throwable? = this
    while (t != null && visited.add(t)) {
        val exceptionName = t::class.simpleName.orEmpty()
        val message = t.message.orEmpty()

        // Order settles ties: class names are checked before messages, and connection before
        // timeout within each. A message such as "Failed to connect: timed out" yields
        // NoConnection, while "Read timed out" matches nothing because messages are tested only by
        // prefix.
        val kind = when {
            connectionExceptionNames.any { exceptionName.contains(it) } -> NetworkErrorKind.NoConnection
            timeoutExceptionNames.any { exceptionName.contains(it) } -> NetworkErrorKind.Timeout
            connectionMessages.any { message.startsWith(it, ignoreCase = true) } -> NetworkErrorKind.NoConnection
            timeoutMessages.any { message.startsWith(it, ignoreCase = true) } -> NetworkErrorKind.Timeout
            else -> null
        }

        if (kind != null) {
            return when (kind) {
                NetworkErrorKind.NoConnection -> getString(Res.string.no_internet_connection)
                NetworkErrorKind.Timeout -> getString(Res.string.network_error_timeout)
            }
        }

        t = t.cause
    }
    return null
}
