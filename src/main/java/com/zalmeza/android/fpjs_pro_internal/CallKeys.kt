package com.zalmeza.android.fpjs_pro_internal

/**
 * Noise arguments of [VpnInfoProvider.dispatch], whose selector reads only its key pair: a count
 * of the calls.
 */
internal object CallKeys {
    private var calls = 0

    @JvmStatic
    fun next(): Int = calls++
}
