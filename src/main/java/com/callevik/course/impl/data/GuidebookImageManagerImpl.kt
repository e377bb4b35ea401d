/*
 * Downloads guidebook images from HTTPS URLs into a flat folder under the app's files directory,
 * naming each file by the URL's last path segment, and loads cached files into Coil's memory
 * cache. The chapter, preview-icon, cases-onboarding and final-test preloads each drop URLs
 * already on disk and hand the rest to downloadInParallel. Each of these preloads raises
 * readyState by one when its whole batch succeeds. The warm methods read the files back through
 * the singleton Coil loader. cachedFileFor is the one lookup used by both the preload filters and
 * the warm steps, so a file being present on disk is what counts as cached.
 */
package com.callevik.course.impl.data

import com.callevik.core.network.BackendHosts
import android.content.Context
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import com.callevik.course.api.model.CardElement
import com.callevik.course.api.model.ChapterModel
import com.callevik.course.api.model.ChapterWithLessonsModel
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
import timber.log.Timber

@Singleton
class GuidebookImageManagerImpl(
    val context: Context,
) : GuidebookImageManager {

    /**
     * Created at construction, so later writes can assume the folder is there; the mkdirs result
     * is not checked.
     */
    val cacheDir: File = File(context.filesDir, "guidebook").apply { mkdirs() }
    /**
     * Counts successful batches, not images: a chapter with three new images that all download
     * adds 1. A preload that returns early because everything is already cached adds nothing.
     */
    val mutableReadyCount = MutableStateFlow(0)
    override val readyState: StateFlow<Int> = mutableReadyCount.asStateFlow()

    override suspend fun warmInMemoryCache() {
        withContext(Dispatchers.IO) {
            // Names ending in .tmp are skipped so that half-written downloads are never decoded.
            val cached = cacheDir.listFiles()
                ?.filter { it.isFile && !it.name.endsWith(".tmp") }
                ?.toList()
                ?: emptyList()
            if (cached.isEmpty()) {
                Timber.d("Guidebook: no cached images to warm")
                return@withContext
            }
            val loader = SingletonImageLoader.get(context)
            val started = System.currentTimeMillis()
            // runCatching turns each load's failure into false inside its own async. One bad file
            // therefore does not cancel the others, and coroutineScope still waits for all of
            // them.
            val results = coroutineScope {
                cached.map { file ->
                    async {
                        runCatching {
                            val request = ImageRequest.Builder(context)
                                .data(file)
                                .build()
                            loader.execute(request)
                        }.onFailure { error ->
                            Timber.i(error, "Guidebook: failed to warm Coil cache for ${file.name}")
                        }.isSuccess
                    }
                }.awaitAll()
            }
            val elapsed = System.currentTimeMillis() - started
            // For example, five cached files with one decode failure log "4/5".
            val warmed = results.count { it }
            Timber.d("Guidebook: warmed Coil memory cache for $warmed/${cached.size} images in ${elapsed}ms")
        }
    }

    override suspend fun downloadImage(model: ChapterModel): Boolean {
        // Only URLs with no file on disk are fetched. If every file is present, the method returns
        // true without touching readyState.
        val urls = collectImageUrls(model).filter { cachedFileFor(it) == null }
        if (urls.isEmpty()) return true

        Timber.d("Guidebook: preloading chapter '${model.id}' — ${urls.size} images to download")
        val started = System.currentTimeMillis()
        val success = downloadInParallel(urls)
        val elapsed = System.currentTimeMillis() - started
        Timber.d("Guidebook: chapter '${model.id}' preload finished in ${elapsed}ms (success=$success)")
        if (success) mutableReadyCount.value += 1
        return success
    }

    /**
     * collectImageUrls already drops non-HTTPS URLs, so they never block this check. A chapter
     * with no HTTPS images gives all on an empty list, which is true.
     */
    override fun isImageCached(model: ChapterModel): Boolean {
        return collectImageUrls(model).all { cachedFileFor(it) != null }
    }

    /**
     * Only files that are present are deleted; a failed delete is logged, not thrown.
     */
    suspend fun deleteCasesOnboardingImage() = withContext(Dispatchers.IO) {
        casesOnboardingUrls.forEach { url ->
            val file = cachedFileFor(url) ?: return@forEach
            if (file.delete()) {
                Timber.d("Guidebook: deleted cases onboarding image ${file.name}")
            } else {
                Timber.w("Guidebook: failed to delete cases onboarding image ${file.name}")
            }
        }
    }

    /** Downloads all URLs in parallel. Returns true only if every download succeeded. */
    suspend fun downloadInParallel(urls: List<String>): Boolean = withContext(Dispatchers.IO) {
        // The results are combined with all, so a single failure makes the batch false, though the
        // other downloads still run to the end.
        coroutineScope {
            urls.map { url ->
                async(Dispatchers.IO) {
                    // Only the last path segment is kept, so ".../final/gb_final_a.webp" is stored
                    // as "gb_final_a.webp". URLs with the same name in different folders map to
                    // one file.
                    val fileName = url.substringAfterLast('/')
                    val downloadStarted = System.currentTimeMillis()
                    try {
                        // Bytes go to the .tmp name first, and the real name appears only after a
                        // full copy. cachedFileFor never looks up the .tmp name, and
                        // warmInMemoryCache skips it.
                        val tmpFile = File(cacheDir, "$fileName.tmp")
                        val targetFile = File(cacheDir, fileName)
                        // The URL is passed through BackendHosts.url before the stream is opened;
                        // the stream is read in 8 KB chunks.
                        URL(BackendHosts.url(url)).openStream().use { input ->
                            tmpFile.outputStream().use { output ->
                                input.copyTo(output, bufferSize = 8 * 1024)
                            }
                        }
                        // The rename result is what this task returns. A download that finished
                        // but could not be renamed counts as a failure.
                        val renamed = tmpFile.renameTo(targetFile)
                        val downloadElapsed = System.currentTimeMillis() - downloadStarted
                        val sizeKb = targetFile.length() / 1024
                        Timber.d("Guidebook: downloaded $fileName (${sizeKb}KB) in ${downloadElapsed}ms")
                        renamed
                    } catch (e: Exception) {
                        val downloadElapsed = System.currentTimeMillis() - downloadStarted
                        Timber.e(e, "Guidebook: failed to download $fileName after ${downloadElapsed}ms")
                        false
                    }
                }
            }.awaitAll().all { it }
        }
    }

    /**
     * Returns null, meaning "not cached", for any non-HTTPS URL and for any file that is missing.
     * Only the last path segment is checked, the same name downloadInParallel writes.
     */
    fun cachedFileFor(url: String): File? {
        if (!url.startsWith("https://")) return null
        val fileName = url.substringAfterLast('/')
        val file = File(cacheDir, fileName)
        return if (file.exists()) file else null
    }

    /**
     * Only chapter icons are handled here. distinct makes an icon shared by several chapters
     * download once.
     */
    suspend fun preloadAllPreviewIcons(chapters: List<ChapterWithLessonsModel>): Boolean {
        val previewUrls = chapters
            .mapNotNull { it.chapter.icon.takeIf { url -> url.startsWith("https://") } }
            .distinct()
            .filter { cachedFileFor(it) == null }

        if (previewUrls.isEmpty()) return true

        Timber.d("Guidebook: preloading ${previewUrls.size} preview icons in parallel")
        val started = System.currentTimeMillis()
        val success = downloadInParallel(previewUrls)
        val elapsed = System.currentTimeMillis() - started
        Timber.d("Guidebook: all preview icons finished in ${elapsed}ms (success=$success)")
        if (success) mutableReadyCount.value += 1
        return success
    }

    /**
     * The same filter, download and count pattern as downloadImage, applied to the fixed
     * onboarding list.
     */
    suspend fun preloadCasesOnboardingImage(): Boolean {
        val urls = casesOnboardingUrls.filter { cachedFileFor(it) == null }
        if (urls.isEmpty()) return true
        Timber.d("Guidebook: preloading cases onboarding — ${urls.size} images to download")
        val started = System.currentTimeMillis()
        val success = downloadInParallel(urls)
        val elapsed = System.currentTimeMillis() - started
        Timber.d("Guidebook: cases onboarding preload finished in ${elapsed}ms (success=$success)")
        if (success) mutableReadyCount.value += 1
        return success
    }

    /**
     * Loads run one after another here, unlike the parallel warm-up, and only for files found on
     * disk. Failures are logged and skipped.
     */
    suspend fun warmCasesOnboardingImageCache() = withContext(Dispatchers.IO) {
        val loader = SingletonImageLoader.get(context)
        casesOnboardingUrls
            .mapNotNull { cachedFileFor(it) }
            .forEach { file ->
                runCatching {
                    val request = ImageRequest.Builder(context)
                        .data(file)
                        .build()
                    loader.execute(request)
                }.onFailure { error ->
                    Timber.i(error, "Guidebook: failed to warm Coil cache for ${file.name}")
                }
            }
    }

    /**
     * The same pattern over the fixed final-test list; a full success adds one to readyState.
     */
    suspend fun preloadFinalTestImages(): Boolean {
        val urls = finalTestUrls.filter { cachedFileFor(it) == null }
        if (urls.isEmpty()) return true
        Timber.d("Guidebook: preloading final test — ${urls.size} images to download")
        val started = System.currentTimeMillis()
        val success = downloadInParallel(urls)
        val elapsed = System.currentTimeMillis() - started
        Timber.d("Guidebook: final test preload finished in ${elapsed}ms (success=$success)")
        if (success) mutableReadyCount.value += 1
        return success
    }

    suspend fun warmFinalTestMemoryCache() = withContext(Dispatchers.IO) {
        val loader = SingletonImageLoader.get(context)
        finalTestUrls
            .mapNotNull { cachedFileFor(it) }
            .forEach { file ->
                runCatching {
                    val request = ImageRequest.Builder(context)
                        .data(file)
                        .build()
                    loader.execute(request)
                }.onFailure { error ->
                    Timber.i(error, "Guidebook: failed to warm Coil cache for ${file.name}")
                }
            }
        // The logged figure is the size of the URL list, not the number of files actually warmed.
        Timber.d("Guidebook: warmed Coil memory cache for ${finalTestUrls.size} final test images")
    }

/**
 * Gathers HTTPS URLs from the chapter icon and full icon, each lesson image, and the image fields
 * of Image, Features, MissionCallevik and MissionCallevikFeatures elements. Image adds both its
 * Russian and English URLs, so both languages are downloaded. distinct removes repeats across
 * lessons.
 */
fun collectImageUrls(model: ChapterModel): List<String> = buildList {
            model.icon.takeIf { it.startsWith("https://") }?.let { add(it) }
            model.fullIcon?.takeIf { it.startsWith("https://") }?.let { add(it) }
            model.lessons.forEach { lesson ->
                lesson.img?.takeIf { it.startsWith("https://") }?.let { add(it) }
                lesson.content.forEach { element ->
                    if (element is CardElement.Image) {
                        listOf(element.url.textRu, element.url.textEn)
                            .filter { it.startsWith("https://") }
                            .forEach { add(it) }
                    }
                    if (element is CardElement.Features) {
                        element.img?.takeIf { it.startsWith("https://") }?.let { add(it) }
                    }
                    if (element is CardElement.MissionCallevik) {
                        if (element.img.startsWith("https://")) add(element.img)
                    }
                    if (element is CardElement.MissionCallevikFeatures) {
                        element.img?.takeIf { it.startsWith("https://") }?.let { add(it) }
                        element.bottomImg?.takeIf { it.startsWith("https://") }?.let { add(it) }
                    }
                }
            }
        }.distinct()

    /**
     * Fixed URL lists read by the onboarding and final-test preload, warm and delete methods.
     */
    companion object {
        val finalTestUrls = listOf(
            "https://cdn.coursemedia.example/guidebook/final/gb_final_a.webp",
            "https://cdn.coursemedia.example/guidebook/final/gb_final_b.webp",
            "https://cdn.coursemedia.example/guidebook/final/gb_final_c.webp",
            "https://cdn.coursemedia.example/guidebook/final/gb_final_failed_2.webp",
            "https://cdn.coursemedia.example/guidebook/final/gb_final_test_onboarding.webp",
        )

        val casesOnboardingUrls = listOf(
            "https://cdn.coursemedia.example/onboarding/onboarding_cases.webp",
        )
    }
}
