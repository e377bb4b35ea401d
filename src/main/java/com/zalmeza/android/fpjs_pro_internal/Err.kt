/*
 * Carries an error value as the failure side of Outcome. Two Errs are equal only when both are
 * exactly Err and their values are equal, and a null value hashes to 0.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class Err<E>(val value: E) : Outcome<Nothing, E>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other != null && Err::class.java == other.javaClass) {
            other as Err<*>
            return value == other.value
        }
        return false
    }

    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = "Err($value)"
}
