package com.zalmeza.android.fpjs_pro

/**
 * Base of the errors the SDK hands to the error callback. [description] is the readable text,
 * [requestId] the identification server's id of the request, when the server got that far.
 */
public abstract class Error(
    public val description: String? = "Unknown",
    public val requestId: String? = null,
)
