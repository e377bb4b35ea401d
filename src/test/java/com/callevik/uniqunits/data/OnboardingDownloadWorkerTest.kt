package com.callevik.uniqunits.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ExistingWorkPolicy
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
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        val images = GlobalContext.get().get<OnboardingImageManager>()
        WorkManager.getInstance(app)
            .beginUniqueWork("image_download_chain", ExistingWorkPolicy.KEEP, OneTimeWorkRequestBuilder<OnboardingDownloadWorker>().build())
            .enqueue()
        val deadline = System.currentTimeMillis() + 30_000
        while (!images.isCacheComplete() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(100)
        }
        assertTrue(images.isCacheComplete())
        assertEquals(23, File(app.filesDir, "onboarding").listFiles { f -> f.name.endsWith(".webp") }!!.size)
    }
}
