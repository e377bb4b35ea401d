package com.callevik.profile.impl.presentation

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.callevik.auth.impl.data.network.UniqAuthService
import com.callevik.auth.impl.di.authKoinModule
import com.callevik.profile.api.subscription.SubscriptionRepository
import com.callevik.uniqunits.di.adapters.ProfileNavigatorImpl
import com.callevik.uniqunits.util.preferences.AppPreferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.backend.StandInBackend

/**
 * The Profile tab on the app's own Koin (started by UniqunitsApp) against the stand-in backend:
 * a signed-in account's e-mail and login, the free-plan card of an unpaid account, and log-out.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileFromAppTest {
    @get:Rule val compose = createComposeRule()
    private lateinit var backend: StandInBackend

    @Before
    fun setUp() {
        backend = StandInBackend().start().also { it.pointAppHere() }
        backend.addAccount("trader1", "trader@mail.example", "secret123")
        // The auth part's module, which koinModules() does not list yet.
        loadKoinModules(authKoinModule)
        val koin = GlobalContext.get()
        val prefs = koin.get<AppPreferences>()
        runBlocking {
            val tokens = koin.get<UniqAuthService>().loginCrm("trader@mail.example", "secret123").payload!!
            prefs.email.set("trader@mail.example")
            prefs.accessCrmToken.set(tokens.accessToken!!)
            prefs.refreshCrmToken.set(tokens.refreshToken!!)
            koin.get<SubscriptionRepository>().checkSubscription()
        }
    }

    @After
    fun tearDown() {
        backend.stop()
        stopKoin()
    }

    private fun waitForText(text: String) =
        compose.waitUntil(15_000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun `profile shows the account and the free plan, and log-out ends the session`() {
        var toAuth = false
        GlobalContext.get().get<ProfileNavigatorImpl>().onNavigateToAuth = { toAuth = true }
        compose.setContent { ProfileScreenRoot(onDeleteFlowChanged = {}, visible = true) }
        waitForText("trader@mail.example")
        waitForText("trader1")
        waitForText("Free plan")
        compose.onNodeWithText("Log out").performClick()
        compose.waitUntil(15_000) { toAuth }
        assertEquals("", runBlocking { GlobalContext.get().get<AppPreferences>().accessCrmToken.flow.first() })
        assertTrue(toAuth)
    }
}
