package com.callevik.uniqunits.util

import com.github.luben.zstd.Zstd
import com.github.luben.zstd.ZstdInputStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import org.brotli.dec.BrotliInputStream

object CompressionUtils {

    @Throws(IOException::class)
    fun brotliDecompress(bytes: ByteArray): ByteArray {
        // Closes all three streams. An IOException from malformed input propagates to the caller.
        return ByteArrayInputStream(bytes).use { input ->
            BrotliInputStream(input).use { brotli ->
                ByteArrayOutputStream().use { output ->
                    brotli.copyTo(output)
                    output.toByteArray()
                }
            }
        }
    }

    fun zstdDecompress(bytes: ByteArray): ByteArray {
        val size = Zstd.decompressedSize(bytes)
        // A size of 0 or below is treated as unknown.
        if (size > 0) {
            return Zstd.decompress(bytes, size.toInt())
        }

        // Size unknown from the frame header: stream-decompress until the frame ends
        // For example, a 2,000-byte input is read to its end, whatever its decompressed size.
        return ZstdInputStream(ByteArrayInputStream(bytes)).use { it.readBytes() }
    }
}
