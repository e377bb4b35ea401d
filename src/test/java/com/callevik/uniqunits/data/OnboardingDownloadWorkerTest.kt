/*
 * Runs OnboardingDownloadWorker through WorkManager against the backend. It waits until
 * OnboardingImageManager reports its cache complete, then counts the .webp files under
 * filesDir/onboarding. The backend starts when the test class is constructed, before the test body
 * reads Koin, and tearDown stops both the backend and Koin.
 */
package com.callevik.uniqunits.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import com.callevik.uniqunits.startWorkManager
import stubs.backend.StandInBackend

/** The onboarding download runs under WorkManager and stores the 23 start-carousel images. */
@RunWith(RobolectricTestRunner::class)
class OnboardingDownloadWorkerTest {
    private val backend = StandInBackend().start().also { it.pointAppHere() }

    @After
    fun tearDown() {
        backend.stop()
        stopKoin()
    }

    @Test
    fun workerStoresTheOnboardingImages() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        startWorkManager()
        val images = GlobalContext.get().get<OnboardingImageManager>()
        // Not as unique work: an earlier test's app may have left "image_download_chain" queued.
        WorkManager.getInstance(app).enqueue(OneTimeWorkRequestBuilder<OnboardingDownloadWorker>().build())
        val deadline = System.currentTimeMillis() + 60_000
        // Polls for up to 60 s, idling the main looper between checks so the work's main-thread
        // steps can run.
        while (!images.isCacheComplete() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(100)
        }
        assertTrue(images.isCacheComplete())
        // listFiles gives null when the onboarding directory does not exist, so !! fails the test
        // in that case.
        assertEquals(23, File(app.filesDir, "onboarding").listFiles { f -> f.name.endsWith(".webp") }!!.size)
    }
}
