/*
 * Handles two image sets, app onboarding and learn onboarding, one after the other. A set is
 * downloaded only when its on-disk check says it is incomplete. A false result from either
 * download sets needsRetry, and the worker asks WorkManager to retry. On the next run, sets that
 * have finished are skipped by their disk checks.
 */
package com.callevik.uniqunits.data

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.callevik.course.impl.data.LearnOnboardingImageManagerImpl

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import timber.log.Timber

/**
 * Background worker that downloads and writes all onboarding images to disk.
 * Covers both the app-level onboarding and the learn onboarding.
 */
class OnboardingDownloadWorker(
    context: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams),
    KoinComponent {
    companion object {
        internal const val TAG = "Worker"

    }

    /**
     * Both managers are resolved through Koin lazily, on first access inside doWork.
     */
    private val appImageManager: OnboardingImageManager by inject()
    private val learnImageManager: LearnOnboardingImageManagerImpl by inject()

    override suspend fun doWork(): Result {
        // Stays false when both sets are already on disk or both downloads succeed.
        var needsRetry = false

        if (appImageManager.isCacheComplete()) {
            Timber.d(
                "${TAG}: app onboarding images already on disk, skipping",
            )
        } else {
            Timber.d(
                "${TAG}: starting app onboarding download",
            )
            val result = appImageManager.preloadAllImages()
            // A failed app download does not stop the learn set from being checked and downloaded.
            if (!result) needsRetry = true
        }

        if (learnImageManager.areAllImagesOnDisk()) {
            Timber.d(
                "${TAG}: learn onboarding images already on disk, skipping",
            )
        } else {
            Timber.d(
                "${TAG}: starting learn onboarding download",
            )
            val learnResult = learnImageManager.preloadAllImages()
            if (!learnResult) needsRetry = true
        }

        Timber.d(
            "${TAG}: finished (needsRetry=$needsRetry)",
        )
        // Retry is returned if either set failed. Success is returned only when neither did.
        return if (needsRetry) Result.retry() else Result.success()
    }
}
