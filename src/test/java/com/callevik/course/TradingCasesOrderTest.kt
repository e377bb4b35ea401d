/*
 * Checks the order in which TradingCasesViewModel publishes the bundled cases, first without and
 * then with a subscription. The storage and repository are real objects on the Robolectric
 * application. The subscription is a MutableStateFlow that the test flips from false to true
 * partway through. A polling helper drains the main looper so the view model's asynchronous work
 * can finish before casesFlow is read.
 */
package com.callevik.course

import android.app.Application
import android.os.Looper
import com.callevik.course.api.SubscriptionProvider
import com.callevik.course.impl.data.CompletedCasesStorageImpl
import com.callevik.course.impl.data.TradingCasesRepository
import com.callevik.course.impl.presentation.screens.guidebook.tradingcases.TradingCasesViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The bundled trading cases: free ones first without a subscription, file order with one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TradingCasesOrderTest {
    /**
     * Drains the main looper every 20 ms until done() holds. After 60 seconds it returns without
     * failing, and the assertion that follows then reports the problem.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun freeCasesFirstWithoutSubscription() {
        val app = RuntimeEnvironment.getApplication()
        val storage = CompletedCasesStorageImpl(app)
        val subscribed = MutableStateFlow(false)
        // The provider exposes the same flow held in subscribed, so setting subscribed.value later
        // reaches the view model.
        val provider = object : SubscriptionProvider {
            override val subscription = subscribed
        }
        val vm = TradingCasesViewModel(storage, provider, TradingCasesRepository(storage))
        // Loading the cases is asynchronous, so the test waits for the first non-empty list before
        // asserting.
        idleUntil { vm.casesFlow.value.isNotEmpty() }

        // The expected order puts case_2 and case_4 ahead of case_1 and case_3.
        assertEquals(listOf("case_2", "case_4", "case_1", "case_3"), vm.casesFlow.value.map { it.id })
        // storage.total is expected to be 4, the same count as the list above.
        assertEquals(4, storage.total.value)

        subscribed.value = true
        // This waits for case_1 to reach the front, which shows the true value has been observed
        // and the list re-sorted.
        idleUntil { vm.casesFlow.value.first().id == "case_1" }
        assertEquals(listOf("case_1", "case_2", "case_3", "case_4"), vm.casesFlow.value.map { it.id })
    }
}
