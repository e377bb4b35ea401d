/*
 * Serializable reply whose payload may carry an error text.
 */
package com.callevik.auth.api.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiErrorResponse(
    val status: String,
    val payload: String? = null,
) {
    val isError: Boolean
        get() = status == "error"

    /**
     * Null unless status is "error", even when payload is set.
     */
    val errorMessage: String?
        get() = if (isError) payload else null
}
