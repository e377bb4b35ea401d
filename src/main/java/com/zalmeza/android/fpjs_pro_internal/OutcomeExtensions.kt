package com.zalmeza.android.fpjs_pro_internal

/** The value of a [Success], or [default] for an [Err]. */
internal fun <V> Outcome<V, *>.getOrDefault(default: V): V = when (this) {
    is Success -> value
    is Err -> default
}
