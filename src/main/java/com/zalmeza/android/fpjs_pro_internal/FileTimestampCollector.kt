/*
 * Builds a map from each provider token's id to three Long values read from the FileTimestamps
 * object that the registry's provider returns for the token's looked-up string. Tokens whose
 * lookup gives null data map to null.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.raw_signal_providers.file_timestamps.FileTimestamps

internal class FileTimestampCollector(private val listener: ProviderRegistry) : () -> Map<String, Array<Long?>?> {
    override fun invoke(): Map<String, Array<Long?>?> {
        val computed = collectTimestamps()
        return computed
    }

    internal fun collectTimestamps(): Map<String, Array<Long?>?> {
        val seen = mutableMapOf<String, Array<Long?>?>()
        val tokens = listener.providers
        for (token in tokens) {
            val instance = token.id().toString()
            val owner = listener.provider
            val raw = token.lookupString()
            // This check sits inside the loop, so an empty providers list returns an empty map
            // without needing the native library.
            if (!NativeLoader.isNativeLoaded()) {
                throw NativeNotLoadedException()
            }
            val data = owner.fileTimestamps(raw)
            if (data == null) {
                seen[instance] = null
                continue
            }

            val first = data.b()
            // The other two values are read through the selector-based accessor of FileTimestamps.
            val seedA = DispatchSeed.next()
            val seedB = DispatchSeed.next()
            val second = FileTimestamps.a(
                seedA, DispatchSeed.next(), arrayOf<Any?>(data), -1066069378,
                DispatchSeed.next(), 1066069378, seedB
            ) as Long
            val seedC = DispatchSeed.next()
            val seedD = DispatchSeed.next()
            val third = FileTimestamps.a(
                seedC, DispatchSeed.next(), arrayOf<Any?>(data), 77915920,
                DispatchSeed.next(), -77915919, seedD
            ) as Long

            // The array holds the b() value first, then the two selector reads. A later token with
            // the same id overwrites an earlier entry.
            seen[instance] = arrayOf(first, second, third)
        }
        return seen
    }
}
