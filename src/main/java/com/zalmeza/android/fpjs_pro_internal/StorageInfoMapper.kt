/*
 * Builds the map of memory and storage figures that MemoryProvider passes to its runner, with each
 * entry keyed by a name from HashMixer. Memory values come from the owner's cached MemoryInfo. A
 * storage reading that fails becomes a null entry instead of an error.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.Environment
import android.os.StatFs

internal class StorageInfoMapper(private val owner: MemoryProvider) : () -> Map<String, Any?> {
    private fun buildStorageMap(): Map<String, Any?> {
        return buildMap {
            // Each memoryInfo read returns the same lazily cached object, so these three entries
            // share one snapshot.
            put(HashMixer.AvailableMemory.key.lookupString(), owner.memoryInfo.availMem)
            put(HashMixer.LowMemory.key.lookupString(), owner.memoryInfo.lowMemory)
            put(HashMixer.MemoryThreshold.key.lookupString(), owner.memoryInfo.threshold)
            put(
                HashMixer.AvailableInternalStorage.key.lookupString(),
                runCatching {
                    // Measures free bytes on the partition holding the system root directory; any
                    // exception becomes null through getOrNull.
                    val stat = StatFs(Environment.getRootDirectory().absolutePath)
                    stat.availableBytes
                }.getOrNull(),
            )
            put(
                HashMixer.AvailableExternalStorage.key.lookupString(),
                runCatching {
                    // Only mounted or read-only mounted external storage is measured; any other
                    // state gives null.
                    if ((Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) ||
                        (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED_READ_ONLY)
                    ) {
                        // externalCacheDir may be null or may throw; either case gives a null
                        // entry, as does a missing or unreadable directory.
                        val externalDir = runCatching { owner.context.externalCacheDir }.getOrNull()
                        if (externalDir == null || !externalDir.exists() || !externalDir.canRead()) {
                            return@runCatching null
                        }
                        return@runCatching StatFs(externalDir.absolutePath).availableBytes
                    }
                    else {
                        return@runCatching null
                    }
                }.getOrNull(),
            )
        }
    }

    override fun invoke(): Map<String, Any?> = buildStorageMap()
}
