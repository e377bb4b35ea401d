/*
 * Drives MarketsScreenViewModel through a drag of the symbol list and checks that the new order is
 * both stored in AppPreferences and kept in the screen state. The price source, the subscription
 * and the maintenance providers are anonymous objects with fixed answers. The preferences are real
 * and are reached through MarketsPreferencesProviderAdapter. Because the save runs on the main
 * looper, the test idles the looper and re-reads the stored order until it matches or a minute
 * passes.
 */
package com.callevik.markets.impl.presentation.markets

import androidx.test.core.app.ApplicationProvider
import com.callevik.core.maintenance.MaintenanceState
import com.callevik.core.maintenance.MaintenanceStateProvider
import com.callevik.markets.api.MarketsDataProvider
import com.callevik.markets.api.SymbolPriceUpdate
import com.callevik.profile.api.subscription.SubscriptionRepository
import com.callevik.profile.api.subscription.SubscriptionScreenType
import com.callevik.profile.api.subscription.SubscriptionState
import com.callevik.profile.api.subscription.TrialActivationOutcome
import com.callevik.uniqunits.di.adapters.MarketsPreferencesProviderAdapter
import com.callevik.uniqunits.util.preferences.AppPreferences
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MarketsChipOrderTest {

    /**
     * Every member returns Unit, an empty flow or an empty price map, so no price updates reach
     * the model during the test.
     */
    private val prices = object : MarketsDataProvider {
        override suspend fun subscribeToSymbol(symbol: String) = Unit
        override suspend fun unsubscribeFromSymbol(symbol: String) = Unit
        override fun observeSymbolPrices() = flowOf(emptyMap<String, Double>())
        override suspend fun refreshPrice(symbol: String) = Unit
        override fun observeLastPrice(symbol: String) = emptyFlow<SymbolPriceUpdate>()
    }
    private val subscription = object : SubscriptionRepository {
        // The subscription state is a fixed Active value, and the events flow never emits.
        override val state = MutableStateFlow<SubscriptionState>(SubscriptionState.Active("pro", Long.MAX_VALUE))
        override val info = MutableStateFlow(null)
        override val screenType = MutableStateFlow(false)
        override val events = MutableSharedFlow<SubscriptionScreenType>()
        override suspend fun checkSubscription(): SubscriptionScreenType? = null
        override suspend fun activateTrial() = TrialActivationOutcome.AlreadyActivated
    }
    private val maintenance = object : MaintenanceStateProvider {
        // Maintenance is off, with no message.
        override val state = MutableStateFlow(MaintenanceState(false, null))
    }

    @Test
    fun `a finished drag keeps the new symbol order in the preferences`() {
        val preferences = AppPreferences(ApplicationProvider.getApplicationContext())
        val model = MarketsScreenViewModel(prices, subscription, MarketsPreferencesProviderAdapter(preferences), maintenance)
        // The ids are captured before the drag. Indexing ids[2] below assumes the list holds at
        // least three symbols.
        val ids = model.getState().symbolList.map { it.symbolId }

        // The move is wrapped in IsChangingOrder(true) and IsChangingOrder(false), as a drag
        // gesture does.
        model.sendAction(MarketsScreenAction.IsChangingOrder(true))
        // Moving index 0 to index 2 turns [a, b, c, d…] into [b, c, a, d…], which is the expected
        // list built below.
        model.sendAction(MarketsScreenAction.ChangeOrder(0, 2))
        model.sendAction(MarketsScreenAction.IsChangingOrder(false))

        val expected = listOf(ids[1], ids[2], ids[0]) + ids.drop(3)
        // The view model stores the order on the main looper: it is idled until the order is read back.
        var saved: List<Long>? = null
        // The deadline is 60 seconds, expressed in nanoseconds.
        val end = System.nanoTime() + 60_000_000_000
        while (saved != expected && System.nanoTime() < end) {
            ShadowLooper.idleMainLooper()
            // The stored value is a list of pairs. Sorting by the second component and keeping the
            // first yields ids in saved order. A null result, with nothing stored yet, keeps the
            // loop going.
            saved = runBlocking { preferences.symbolsOrderNum.first() }?.sortedBy { it.second }?.map { it.first }
            Thread.sleep(20)
        }
        assertEquals(expected, saved)
        // The in-memory list must match the stored order as well.
        assertEquals(expected, model.getState().symbolList.map { it.symbolId })
    }
}
