package com.zalmeza.android.fpjs_pro_internal

/**
 * Noise arguments of [DisplayInfoSource.dispatch], whose selector reads only its key pair: a
 * count of the calls.
 */
internal object SingleUpdateRequester {
    private var calls = 0

    @JvmStatic
    fun nextSeed(): Int = calls++
}
