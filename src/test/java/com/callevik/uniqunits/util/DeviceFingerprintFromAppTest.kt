package com.callevik.uniqunits.util

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import com.callevik.profile.api.subscription.TrialActivationOutcome
import com.callevik.uniqunits.data.database.dao.ErrorsDao
import com.callevik.uniqunits.domain.SubscriptionManager
import com.callevik.uniqunits.presentation.screens.debug.DebugSettingsScreen
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.identification.StandInIdentification

/** The app's DeviceFingerprint (Koin, from the app's start) asks the SDK, which asks the stand-in. */
@RunWith(RobolectricTestRunner::class)
class DeviceFingerprintFromAppTest {
    @get:Rule val compose = createComposeRule()
    private val server = StandInIdentification()

    @Before fun setUp() = server.start().pointAppHere()

    @After fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun debugScreenShowsTheVisitorId() {
        compose.setContent { DebugSettingsScreen(onBack = {}, onOpenErrors = {}, onOpenCases = {}) }
        // The expected id comes from Koin's DeviceFingerprint; !! fails the test at once if no id
        // came back.
        val id = runBlocking { GlobalContext.get().get<DeviceFingerprint>().getFpjsVisitorId() }!!
        compose.waitUntil(60_000) { compose.onAllNodesWithText(id, substring = true).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun standInErrorLeavesTheTrialWithoutIdentifier() {
        server.failNext(500, "down")
        val outcome = runBlocking { GlobalContext.get().get<SubscriptionManager>().activateTrial() }
        assertEquals(TrialActivationOutcome.IdentifierUnavailable, outcome)
        // The app's log (its errors table) keeps the error's description.
        val dao = GlobalContext.get().get<ErrorsDao>()
        // The row can appear after activateTrial returns, so the table is polled every 50 ms for
        // up to a minute, through getById(0).
        runBlocking { withTimeout(60_000) { while (dao.getById(0).none { it.title == "DeviceFingerprint" && "UnknownError: down" in it.description }) delay(50) } }
    }
}
