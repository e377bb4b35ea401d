/*
 * Reverses DeflateTask by inflating raw DEFLATE data, with nowrap set so no zlib header is
 * expected. Malformed input makes readBytes throw.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.io.ByteArrayInputStream
import java.util.zip.Inflater
import java.util.zip.InflaterInputStream

internal class InflateTask(
    val input: ByteArray?,
) : () -> ByteArray {

    override operator fun invoke(): ByteArray {
        val inflater = Inflater(true)
        try {
            val inflaterStream = InflaterInputStream(ByteArrayInputStream(input), inflater)
            return inflaterStream.use {
                it.readBytes()
            }
        } finally {
            // The stream does not end an Inflater it was given, so this releases the native
            // memory.
            inflater.end()
        }
    }
}
