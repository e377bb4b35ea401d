package com.callevik.uniqunits

import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.callevik.uniqunits.presentation.activities.main.MainActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The app process starts (UniqunitsApp from the manifest, Koin with koinModules()) and MainActivity is created. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun appStartsAndMainActivityIsCreated() {
        val app = ApplicationProvider.getApplicationContext<UniqunitsApp>()
        assertNotNull(GlobalContext.getOrNull())
        // AppViewModel enqueues the onboarding/guidebook downloads.
        WorkManager.initialize(app, Configuration.Builder().build())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertFalse(controller.get().isFinishing)
        controller.pause().stop().destroy()
    }
}
