/*
 * Compresses a byte array into raw DEFLATE data with no zlib header or checksum, because the
 * Deflater is built with nowrap set to true. Each call to invoke runs a fresh Deflater over the
 * whole input.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.ClockSource
import java.io.ByteArrayInputStream
import java.util.zip.Deflater
import java.util.zip.DeflaterInputStream

internal class DeflateTask(
    val input: ByteArray?,
) : () -> ByteArray {

    companion object {

        @JvmField
        var callCounter = 0

        @JvmField
        var cachedValue = 0

        /**
         * Reads ClockSource on the first call and on every 6,905,599th call after it, and
         * otherwise returns the cached value. For example, calls 0 and 6,905,599 refresh the
         * value, while call 1 reuses it.
         */
        @JvmStatic
        fun component5(): Int {
            val counterSnapshot = callCounter
            val shouldRefresh = counterSnapshot % 6_905_599 == 0
            callCounter = counterSnapshot + 1

            if (shouldRefresh) {

                cachedValue = ClockSource.read()

            }

            return cachedValue
        }
    }

    override operator fun invoke(): ByteArray {
        val deflater = Deflater(Deflater.DEFAULT_COMPRESSION, true)
        val deflaterStream = DeflaterInputStream(ByteArrayInputStream(input), deflater)
        try {
            return deflaterStream.use {
                it.readBytes()
            }
        } finally {
            // A DeflaterInputStream given its own Deflater does not end it on close, so end() is
            // needed here to free the native memory.
            deflater.end()
        }
    }
}
