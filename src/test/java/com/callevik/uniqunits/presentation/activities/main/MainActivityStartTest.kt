package com.callevik.uniqunits.presentation.activities.main

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.onboarding_welcome
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.StandInBackend

/**
 * MainActivity on a fresh install: the loading overlay while the onboarding images download (the
 * app's WorkManager chain, once the network is validated), then the app onboarding.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = StandInBackend().start().apply { pointAppHere() }

    @After
    fun tearDown() {
        backend.stop()
        stopKoin()
    }

    @Test
    fun freshInstallReachesOnboarding() {
        // Online before the start, as on a device: WorkManager reads the network state once and then
        // listens, so a change made while it starts tracking could be missed.
        goOnline(ApplicationProvider.getApplicationContext())
        ActivityScenario.launch(MainActivity::class.java).use {
            val welcome = runBlocking { getString(Res.string.onboarding_welcome) }
            // The loading and onboarding screens animate without end, so the clock is driven here.
            compose.mainClock.autoAdvance = false
            val deadline = System.currentTimeMillis() + 60_000
            while (compose.onAllNodesWithText(welcome).fetchSemanticsNodes().isEmpty()) {
                check(System.currentTimeMillis() < deadline) { "the onboarding did not show" }
                compose.mainClock.advanceTimeBy(500)
                Thread.sleep(100)
            }
        }
    }
}

/** The device gets validated internet: WorkManager's network constraint and the app see it. */
internal fun goOnline(context: Context) {
    val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
    val validated = ShadowNetworkCapabilities.newInstance()
    shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, validated)
}
