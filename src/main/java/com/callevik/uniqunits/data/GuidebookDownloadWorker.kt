/*
 * Reads the current guidebook once, then downloads and caches its images and precomputes card
 * pages. The steps run in a fixed order: preview icons, all chapter images in parallel, the
 * onboarding image and its memory warm-up, final test images and their warm-up, then page
 * precomputation. Each image step returns a Boolean, and any false sets a single needsRetry flag
 * without stopping later steps.
 */
package com.callevik.uniqunits.data

import android.content.Context

import androidx.appcompat.app.AppCompatDelegate
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.callevik.course.api.GuidebookRepository
import com.callevik.course.impl.data.GuidebookImageManagerImpl
import com.callevik.course.impl.presentation.screens.guidebook.chapter.CardPagesCache

import java.util.Locale

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import timber.log.Timber

class GuidebookDownloadWorker(
    context: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams),
    KoinComponent {
    companion object {
        internal const val TAG = "GuidebookWorker"

    }

    private val imageManager: GuidebookImageManagerImpl by inject()
    private val repository: GuidebookRepository by inject()
    private val cardPagesCache: CardPagesCache by inject()

    override suspend fun doWork(): Result {
        // first() takes only the current emission of the guidebook flow. An empty list starts no
        // chapter downloads, but later steps still run.
        val models = repository.getGuidebook().first()
        Timber.d(
            "${TAG}: starting (chapters=${models.size})",
        )

        val startTime = System.currentTimeMillis()
        var needsRetry = false

        // Chapter preview icons
        val previewResult = imageManager.preloadAllPreviewIcons(models)
        if (!previewResult) needsRetry = true

        // All full chapter images in parallel
        val downloads =
            coroutineScope {
                models
                    .map { model ->
                        async { imageManager.downloadImage(model.chapter) }
                    }.awaitAll()
            }
        // For example, results [true, false, true] set needsRetry. An empty list leaves it
        // unchanged.
        if (downloads.any { !it }) needsRetry = true

        // Cases onboarding image
        val onboardingResult = imageManager.preloadCasesOnboardingImage()
        if (!onboardingResult) needsRetry = true

        // Warm onboarding image into memory cache
        imageManager.warmCasesOnboardingImageCache()

        // Final test images
        val finalTestResult = imageManager.preloadFinalTestImages()
        if (!finalTestResult) needsRetry = true

        // Warm final test images into memory cache
        imageManager.warmFinalTestMemoryCache()

        // Precompute and cache guidebook card pages
        try {
            // Prefers the first per-app locale set through AppCompat. When none is set, this is
            // null and the system default language is used.
            val currentLocale = AppCompatDelegate.getApplicationLocales().get(0)?.language
            val language = currentLocale ?: java.util.Locale.getDefault().language
            // A failure here is only logged and never causes a retry.
            cardPagesCache.fetchPage(language)
        } catch (e: Exception) {
            Timber.e(e, "${TAG}: cache precomputation failed")
        }

        val elapsed = System.currentTimeMillis() - startTime
        Timber.d(
            "${TAG}: finished in ${elapsed}ms (needsRetry=$needsRetry)",
        )

        // Retry reruns the whole job, so steps that already succeeded run again.
        return if (needsRetry) Result.retry() else Result.success()
    }
}
