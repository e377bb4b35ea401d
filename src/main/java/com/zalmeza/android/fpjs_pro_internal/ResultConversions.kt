package com.zalmeza.android.fpjs_pro_internal

internal object ResultConversions {
    /** A `runCatching` result as the SDK's [Outcome]: its value as [Success], its exception as [Err]. */
    @JvmStatic
    @JvmName("fromResult")
    fun <V> fromResult(result: Result<V>): Outcome<V, Throwable> =
        result.fold({ Success(it) }, { Err(it) })
}
