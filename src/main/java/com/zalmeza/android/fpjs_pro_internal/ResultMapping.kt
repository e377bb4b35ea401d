package com.zalmeza.android.fpjs_pro_internal

/** Takes a `runCatching` result into the SDK's result handling (kept as kotlin.Result here). */
internal object ResultMapping {
    @JvmStatic
    fun <V> unwrap(result: Result<V>): Result<V> = result
}
