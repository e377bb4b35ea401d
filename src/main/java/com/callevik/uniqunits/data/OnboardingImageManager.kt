/*
 * Keeps a fixed set of onboarding images in an app-private directory and downloads any missing
 * ones in parallel, publishing progress and readiness as StateFlows. At construction, ready is set
 * from whether every file already exists. clearCache deletes the files and resets both flows.
 * preloadAllImages counts files already on disk toward progress, then fetches each missing file
 * into a .tmp file and renames it into place. It sets ready to true only when nothing was missing
 * or every download succeeded.
 */
package com.callevik.uniqunits.data

import com.callevik.core.network.BackendHosts
import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

@Singleton
class OnboardingImageManager @Inject constructor(
    @ApplicationContext context: Context,
) {
    /**
     * Created here if absent; it must be declared before _ready because isCacheComplete reads it
     * during construction.
     */
    private val cacheDir = File(context.filesDir, "onboarding").also { it.mkdirs() }

    private val _progress = MutableStateFlow(0f)
    val progress: StateFlow<Float> = _progress.asStateFlow()

    /**
     * Seeded once from disk, so a cache left by an earlier run reports true before any preload.
     */
    private val _ready = MutableStateFlow(isCacheComplete())
    val ready: StateFlow<Boolean> = _ready.asStateFlow()

    /**
     * Only checks that each final name exists; leftover .tmp files and file sizes are ignored.
     */
    fun isCacheComplete(): Boolean =
        imageFileNames.all { File(cacheDir, it).exists() }

    fun clearCache() {
        // Also removes stray .tmp files; if listFiles returns null nothing is deleted, but both
        // flows are still reset.
        cacheDir.listFiles()?.forEach { it.delete() }
        _ready.value = false
        _progress.value = 0f
        Timber.d("Onboarding: deleted cached images")
    }

    /**
     * Downloads all images that are not yet cached.
     * Returns true when the whole set is on disk, false if anything failed.
     */
    suspend fun preloadAllImages(): Boolean {
        val total = imageFileNames.size
        val toDownload = imageFileNames.filter { !File(cacheDir, it).exists() }
        // Already-cached files count as done, e.g. 20 of 23 present gives a starting progress of
        // 20/23, about 0.87.
        val done = AtomicInteger(total - toDownload.size)
        _progress.value = done.get().toFloat() / total

        if (toDownload.isEmpty()) {
            _progress.value = 1f
            _ready.value = true
            return true
        }

        Timber.d("Onboarding: preloading ${toDownload.size} images in parallel")
        val start = System.currentTimeMillis()

        // coroutineScope returns only after every async child finishes, and each child catches its
        // own exceptions and returns false.
        return coroutineScope {
            val results = toDownload.map { fileName ->
                async {
                    val url = "https://cdn.assets-host.example/onboarding/app/$fileName"
                    val itemStart = System.currentTimeMillis()
                    var success = false
                    try {
                        // Writing to a temporary name means a half-written file never appears
                        // under the final name that the existence checks look for.
                        val tempFile = File(cacheDir, "$fileName.tmp")
                        val destFile = File(cacheDir, fileName)
                        java.net.URL(BackendHosts.url(url)).openStream().use { input ->
                            tempFile.outputStream().use { output ->
                                input.copyTo(output, bufferSize = 8192)
                            }
                        }
                        // Success depends on the rename alone; a completed download whose rename
                        // fails still counts as failed.
                        success = tempFile.renameTo(destFile)
                        val elapsed = System.currentTimeMillis() - itemStart
                        val sizeKb = destFile.length() / 1024
                        Timber.d("Onboarding: downloaded $fileName (${sizeKb}KB) in ${elapsed}ms")
                    } catch (e: Exception) {
                        val elapsed = System.currentTimeMillis() - itemStart
                        Timber.e(e, "Onboarding: failed to download $fileName after ${elapsed}ms")
                    }
                    if (success) {
                        // Children share this counter, so progress uses the atomic increment;
                        // failures never add to it, which keeps progress below 1.
                        val newDone = done.incrementAndGet()
                        _progress.value = newDone.toFloat() / total
                    }
                    success
                }
            }.awaitAll()

            val allSuccess = results.all { it }
            val totalElapsed = System.currentTimeMillis() - start
            Timber.d("Onboarding: preload finished in ${totalElapsed}ms (success=$allSuccess)")
            // On failure ready keeps its previous value rather than being set to false.
            if (allSuccess) {
                _ready.value = true
            }
            allSuccess
        }
    }

    companion object {
        /**
         * The list size (23) is the progress denominator, and each name is both the cache file
         * name and the last URL segment.
         */
        private val imageFileNames = listOf(
            "onboarding_1_1.webp",
            "onboarding_1_2.webp",
            "onboarding_1_3.webp",
            "onboarding_1_4.webp",
            "onboarding_1_background.webp",
            "onboarding_1_foreground.webp",
            "onboarding_2_1.webp",
            "onboarding_2_2.webp",
            "onboarding_2_3.webp",
            "onboarding_2_4.webp",
            "onboarding_2_background.webp",
            "onboarding_3_1.webp",
            "onboarding_3_2.webp",
            "onboarding_3_3.webp",
            "onboarding_3_4.webp",
            "onboarding_3_5.webp",
            "onboarding_3_background.webp",
            "onboarding_3_foreground.webp",
            "onboarding_4_1.webp",
            "onboarding_4_2.webp",
            "onboarding_4_3.webp",
            "onboarding_4_4.webp",
            "onboarding_4_5.webp",
        )
    }
}
