package com.zalmeza.android.fpjs_pro_internal

/**
 * @property value A first Long value.
 * @property anotherValue A second long value.
 */
internal data class LongPair(
    val value: Long,
    val anotherValue: Long,
) {
    /**
     * @return an empty string.
     */
    override fun toString(): String = ""

    /**
     * Empty companion lets extensions be declared on LongPair.Companion.
     */
    companion object
}
