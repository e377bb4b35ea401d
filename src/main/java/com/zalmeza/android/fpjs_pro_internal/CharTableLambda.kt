package com.zalmeza.android.fpjs_pro_internal

import java.nio.ByteBuffer
import java.nio.charset.Charset
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Static setup of the character table and a helper that builds a one-character string.
class CharTableLambda : Lambda<Any?>(0), Function0<Any?> {

    companion object {
        @JvmField
        val emptyBytes: ByteArray? = null

        @JvmField
        val key: Int

        @JvmField
        val byteMarker: ByteArray?

        @JvmField
        var lowIndex: Int

        @JvmField
        var highIndex: Int

        @JvmField
        var index: Int

        @JvmField
        var endIndex: Int

        @JvmField
        val charTable: CharArray

        @JvmField
        val seed: Long

        init {
            key = 0
            byteMarker = null
            initFirstStage()
            lowIndex = 0
            highIndex = 1
            initSecondStage()
            index = 0
            endIndex = 1
            val cs = CharArray(2156)
            ByteBuffer.wrap(""
                .toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(cs, 0, 2156)
            charTable = cs
            seed = 43173006231497184L
        }

        @JvmStatic
        fun decodeChar(offset: Int): String {
            return String(
                byteArrayOf((if (byteMarker == null) 0xfd else 0x6f - offset).toByte()),
                Charset.forName("ISO-8859-1")
            )
        }
    }
}
