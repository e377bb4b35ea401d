package com.callevik.uniqunits.util

import com.github.luben.zstd.Zstd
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

        // Size unknown from the frame header: decompress into an oversized buffer and trim
        val output = ByteArray(bytes.size * 10)
        val actualSize = Zstd.decompress(output, bytes)
        // For example, a 2,000-byte input gets a 20,000-byte buffer, trimmed to actualSize bytes.
        return output.copyOf(actualSize.toInt())
    }
}
