/*
 * Holds a successful value. Equality requires the same runtime class and equal values, a null
 * value hashes to 0, and toString prints Ok(value).
 */
package com.zalmeza.android.fpjs_pro_internal

/**
 * Successful [Result] holding a value.
 */
internal class Success<V>(@JvmField val value: V) : Outcome<V, Nothing>() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as Success<*>

        return value == other.value
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Ok($value)"
    }
}
