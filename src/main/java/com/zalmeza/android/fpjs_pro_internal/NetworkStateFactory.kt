/*
 * Supplies, as a no-argument function, a new RandomKeyCipher built on one CompressionCodec passed
 * for both codec parameters.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object NetworkStateFactory : () -> Any {
    override fun invoke(): Any = createState()

    fun createState(): RandomKeyCipher {
        val codec = CompressionCodec(0)
        return RandomKeyCipher(codec, codec, false)
    }
}
