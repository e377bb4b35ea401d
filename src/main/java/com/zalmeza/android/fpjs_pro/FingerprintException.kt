/*
 * Wraps an internal Error in a public Exception whose message is that error's description.
 */
package com.zalmeza.android.fpjs_pro

public class FingerprintException internal constructor(@JvmField val error: Error) :
    Exception(error.description) {
    override fun toString(): String {
        // simpleName is null for anonymous classes, and then prints as null.
        val type = error::class.simpleName
        val requestId = error.requestId
        val description = error.description
        return "FingerprintException(type=$type, requestId=$requestId, description=$description)"
    }
}
