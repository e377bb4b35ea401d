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
import org.junit.Assert.assertNotNull
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.callevik.course.impl.di.courseKoinModule
import com.callevik.uniqunits.di.koinModules
import stubs.backend.StandInBackend

/**
 * The Profile tab on the app's own Koin against the stand-in backend: a signed-in account's e-mail
 * and login, the free-plan card of an unpaid account, and log-out. Koin is started here with the
 * app's koinModules() plus the auth and course modules it does not list yet; once UniqunitsApp
 * starts with all of them, the @Config and startKoin below can go.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfileFromAppTest {
    @get:Rule val compose = createComposeRule()
    private lateinit var backend: StandInBackend

    @Before
    fun setUp() {
        backend = StandInBackend().start().also { it.pointAppHere() }
        backend.addAccount("trader1", "trader@mail.example", "secret123")
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(koinModules() + authKoinModule + courseKoinModule)
        }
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
        until { toAuth }
        assertEquals("", runBlocking { GlobalContext.get().get<AppPreferences>().accessCrmToken.flow.first() })
        assertTrue(toAuth)
    }

    private fun until(check: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(50)
        }
        throw AssertionError("condition not reached")
    }

    @Test
    fun `delete account asks for the mailed code, refuses a wrong one`() {
        val vm = GlobalContext.get().get<ProfileViewModel>()
        vm.sendAction(ProfileViewModel.Action.OnDeleteAccountClick)
        vm.sendAction(ProfileViewModel.Action.OnDeleteAccountConfirm)
        until { vm.getState().showDeleteCodeEntry }
        val code = backend.lastEmailCode("trader@mail.example")!!
        val wrong = if (code == "0000") "1111" else "0000"
        fun enter(digits: String) {
            digits.forEach { vm.sendAction(ProfileViewModel.Action.OnDeleteCodeUpdate(it)) }
            vm.sendAction(ProfileViewModel.Action.OnDeleteCodeConfirm)
        }
        enter(wrong)
        until { vm.getState().deleteCodeError != null }
        assertTrue(vm.getState().showDeleteCodeEntry)
        // WAITS: the stand-in mails 6-digit codes while the app's code entry holds 4; then:
        // enter(code); until { vm.getState().showAccountDeletedPopup }
    }
}
