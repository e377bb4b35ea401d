/*
 * Keeps three onboarding images in a folder under the app's files directory. It downloads only the
 * missing ones, in parallel on the IO dispatcher. readyState starts from a disk check at
 * construction. It becomes true once every file exists or every download succeeds, and false after
 * clearCache. Each download writes to a .tmp file and is renamed only after the copy completes, so
 * a file with its final name is treated as complete.
 */
package com.callevik.course.impl.data

import com.callevik.core.network.BackendHosts
import android.content.Context
import java.io.File
import java.net.URL
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import kotlin.io.copyTo
import kotlin.io.use
import timber.log.Timber

/**
 * Manages local copies of the onboarding images for the Learn screen.
 */
@Singleton
internal class LearnOnboardingImageManagerImpl(context: Context) : LearnOnboardingImageManager {

    private companion object {
        /**
         * The names run from learn_onboarding_1.webp to learn_onboarding_3.webp.
         */
        val IMAGE_FILES = List(3) { "learn_onboarding_${it + 1}.webp" }
    }

    /**
     * This must stay declared above mutableReadyState, because property initializers run in order
     * and areAllImagesOnDisk reads directory.
     */
    private val directory = File(context.filesDir, "learn_onboarding").apply { mkdirs() }

    private val mutableReadyState = MutableStateFlow(areAllImagesOnDisk())
    override val readyState: StateFlow<Boolean> = mutableReadyState.asStateFlow()

    override suspend fun preloadAllImages(): Boolean = withContext(Dispatchers.IO) {
        val missing = IMAGE_FILES.filter { !File(directory, it).exists() }
        if (missing.isEmpty()) {
            Timber.d("LearnOnboarding: all ${IMAGE_FILES.size} images already on disk, skipping")
            mutableReadyState.value = true
            return@withContext true
        }

        Timber.d("LearnOnboarding: preloading ${missing.size} images")
        val start = System.currentTimeMillis()
        // downloadImage catches its own exceptions, so awaitAll always gets one Boolean per
        // missing file.
        val results = coroutineScope {
            missing.map { fileName ->
                async { downloadImage(fileName) }
            }.awaitAll()
        }
        val success = results.all { it }
        val elapsed = System.currentTimeMillis() - start
        Timber.d("LearnOnboarding: preload finished in ${elapsed}ms (success=$success)")

        // On failure the flag is left as it was rather than set to false.
        if (success) {
            mutableReadyState.value = true
        }
        success
    }

    private fun downloadImage(fileName: String): Boolean {
        val url = "https://cdn.course-media.example/onboarding/course/$fileName"
        val start = System.currentTimeMillis()
        // Writing to a .tmp file keeps a partial download from passing the exists check under its
        // final name.
        val tmp = File(directory, "$fileName.tmp")
        val dest = File(directory, fileName)
        return try {
            URL(BackendHosts.url(url)).openStream().use { input ->
                tmp.outputStream().use { output ->
                    input.copyTo(output)
                }
            }
            // If the rename fails, the download counts as failed and the .tmp file stays in the
            // folder.
            val renamed = tmp.renameTo(dest)
            val elapsed = System.currentTimeMillis() - start
            // The size uses integer division, so 1500 bytes is logged as 1KB.
            Timber.d("LearnOnboarding: downloaded $fileName (${dest.length() / 1024}KB) in ${elapsed}ms")
            renamed
        } catch (e: Exception) {
            val elapsed = System.currentTimeMillis() - start
            Timber.e(e, "LearnOnboarding: failed to download $fileName after ${elapsed}ms")
            false
        }
    }

    override fun clearCache() {
        // This deletes every file in the folder, including leftover .tmp files, but not the folder
        // itself. A null listing deletes nothing.
        directory.listFiles()?.forEach { it.delete() }
        mutableReadyState.value = false
        Timber.d("LearnOnboarding: deleted cached images")
    }

    fun areAllImagesOnDisk(): Boolean =
        IMAGE_FILES.all { File(directory, it).exists() }
}
