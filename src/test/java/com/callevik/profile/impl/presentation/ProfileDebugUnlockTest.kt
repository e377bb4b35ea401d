/*
 * Tests ProfileViewModel's version-tap unlock, its debug password check and the login reload after
 * clearing the cache. Every dependency is a dynamic proxy that answers by method name. viewModel's
 * default provider returns "" for getters and Unit otherwise. Its SubscriptionRepository returns
 * fixed flows for state and info and null for everything else. Each test sends actions and idles
 * the main looper before reading the state.
 */
package com.callevik.profile.impl.presentation

import android.os.Looper
import com.callevik.profile.api.ProfileNavigator
import com.callevik.profile.api.ProfilePreferencesProvider
import com.callevik.profile.api.subscription.SubscriptionRepository
import com.callevik.profile.api.subscription.SubscriptionState
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfileDebugUnlockTest {

    /**
     * reified T lets the proxy implement the requested interface. The answer sees only the method
     * name, never the arguments.
     */
    private inline fun <reified T> stub(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    private fun viewModel(
        provider: ProfilePreferencesProvider = stub { name -> if (name.startsWith("get")) "" else Unit },
        navigator: ProfileNavigator = stub { Unit },
    ) = ProfileViewModel(
        provider,
        navigator,
        stub<SubscriptionRepository> { name ->
            when (name) {
                "getState" -> MutableStateFlow(SubscriptionState.Inactive)
                "getInfo" -> MutableStateFlow(null)
                else -> null
            }
        },
    )

    private fun ProfileViewModel.tapVersion(times: Int) {
        // All taps are sent before a single idle, so they arrive back to back.
        repeat(times) { sendAction(ProfileViewModel.Action.OnVersionClick) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `seven quick taps on the version open the debug password prompt, six do not`() {
        val vm = viewModel()
        // Six taps are expected to leave the prompt hidden, and a seventh to open it.
        vm.tapVersion(6)
        assertFalse(vm.getState().showDebugPasswordPrompt)
        vm.tapVersion(1)
        assertTrue(vm.getState().showDebugPasswordPrompt)
    }

    @Test
    fun `a wrong debug password keeps the settings locked`() {
        val vm = viewModel()
        vm.tapVersion(7)
        // "guess" is expected to be rejected.
        vm.sendAction(ProfileViewModel.Action.OnDebugPasswordChange("guess"))
        vm.sendAction(ProfileViewModel.Action.OnDebugPasswordSubmit)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(vm.getState().debugPasswordError)
        assertFalse(vm.getState().debugSettingsVisible)
    }

    @Test
    fun `clearing the cache reloads the login into the state`() {
        var login = "old"
        // The latch is released when the navigator's close is called.
        val closed = CountDownLatch(1)
        val vm = viewModel(
            stub { name ->
                when {
                    // getLogin reads the variable at call time, so a reload after it changes
                    // returns the new value.
                    name == "getLogin" -> login
                    name.startsWith("get") -> ""
                    name == "isDebugSettingsUnlocked" -> false
                    else -> Unit
                }
            },
            stub { name -> if (name == "close") closed.countDown(); Unit },
        )
        // Lets the initial load read "old" before the variable changes.
        shadowOf(Looper.getMainLooper()).idle()
        login = "new"
        vm.sendAction(ProfileViewModel.Action.OnClearCacheClick)
        // The clearing runs on IO; its Main steps run as the main looper idles, until the screen closes.
        val deadline = System.currentTimeMillis() + 10_000
        // The loop ends once close is called or after 10 s. On timeout it does not fail, so the
        // assertion below reports the problem.
        while (closed.count > 0 && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idle()
        assertEquals("new", vm.getState().login)
    }
}
