/*
 * Tests SubscriptionViewModel's StartTrial action on its own, with a fixed repository that returns
 * a chosen TrialActivationOutcome. It checks which field of the UI state each outcome fills.
 * startTrial builds a new view model for each call, sends the action and polls the state until
 * loading has ended with an error message or an error kind set.
 */
package com.callevik.profile.impl.presentation.subscription

import android.os.Looper
import com.callevik.profile.api.subscription.SubscriptionInfo
import com.callevik.profile.api.subscription.SubscriptionRepository
import com.callevik.profile.api.subscription.SubscriptionScreenType
import com.callevik.profile.api.subscription.SubscriptionState
import com.callevik.profile.api.subscription.TrialActivationOutcome
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SubscriptionTrialTest {

    /**
     * Every flow starts inactive, null or false, and checkSubscription returns null; activateTrial
     * returns the outcome given to the constructor.
     */
    private class Repo(val outcome: TrialActivationOutcome) : SubscriptionRepository {
        override val state = MutableStateFlow<SubscriptionState>(SubscriptionState.Inactive)
        override val info = MutableStateFlow<SubscriptionInfo?>(null)
        override val screenType = MutableStateFlow(false)
        override val events = MutableSharedFlow<SubscriptionScreenType>()
        override suspend fun checkSubscription(): SubscriptionScreenType? = null
        override suspend fun activateTrial() = outcome
    }

    private fun startTrial(outcome: TrialActivationOutcome): SubscriptionUiState {
        val vm = SubscriptionViewModel(Repo(outcome))
        vm.sendAction(SubscriptionAction.StartTrial)
        // The trial call runs on IO; wait for it to settle.
        val end = System.currentTimeMillis() + 60_000
        // Idles the main looper so results posted back to it are applied. Returns as soon as
        // loading is over with either error field set, or after 60 s with the state as it stands,
        // so the assertion shows what was reached.
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (!vm.getState().isLoading && (vm.getState().errorMessage != null || vm.getState().trialErrorKind != null)) return vm.getState()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        return vm.getState()
    }

    @Test
    fun `a refused trial shows the server's message`() {
        assertEquals("Trial not available", startTrial(TrialActivationOutcome.Failure("Trial not available")).errorMessage)
    }

    @Test
    fun `failed integrity check and a missing device id each show their error kind`() {
        // Each call builds its own view model; IntegrityCheckFailed is expected to map to
        // ALREADY_ACTIVATED and IdentifierUnavailable to IDENTIFIER_UNAVAILABLE.
        assertEquals(TrialErrorKind.ALREADY_ACTIVATED, startTrial(TrialActivationOutcome.IntegrityCheckFailed).trialErrorKind)
        assertEquals(TrialErrorKind.IDENTIFIER_UNAVAILABLE, startTrial(TrialActivationOutcome.IdentifierUnavailable).trialErrorKind)
    }
}
