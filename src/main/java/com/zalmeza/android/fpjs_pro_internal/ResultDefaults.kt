package com.zalmeza.android.fpjs_pro_internal

internal object ResultDefaults {
    /** The result's value, or [default] when it failed. */
    @JvmStatic
    fun <V> orDefault(result: Result<V>, default: V): V = result.getOrDefault(default)
}
