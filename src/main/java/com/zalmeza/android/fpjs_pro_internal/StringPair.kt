package com.zalmeza.android.fpjs_pro_internal

/**
 * Equality and hashCode still compare both values, unlike toString.
 */
data class StringPair(val first: String, val second: String) {
    // Renders only the second value.
    override fun toString(): String = second
}
