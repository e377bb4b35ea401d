/*
 * Unchecked exception with an optional message, empty by default, and an optional cause.
 */
package com.zalmeza.android.fpjs_pro_internal

class FingerprintException2(message: String = "", cause: Throwable? = null) : RuntimeException(message, cause)
