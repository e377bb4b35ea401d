package com.callevik.chart.impl.presentation.screens.chart

import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.startup.InitializationProvider
import com.callevik.chart.api.model.ConnectionState
import com.callevik.chart.api.usecase.GetOhlcUseCase
import com.callevik.chart.api.usecase.SubscribeForLiveDataUseCase
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import org.robolectric.Robolectric
import androidx.test.core.app.ApplicationProvider
import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.chart.core.ChartScreenAction
import com.callevik.data.chart.connectivity.ConnectivityManager
import com.callevik.data.chart.repository.OhlcRepository
import com.callevik.uniqunits.domain.models.UniqHistoricalOhlcEntity
import com.callevik.uniqunits.presentation.activities.main.goOnline
import com.callevik.uniqunits.util.preferences.AppPreferences
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.StandInBackend

/** The chart's view model as the app's Koin builds it, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class ChartFromStandInTest {
    private val backend = StandInBackend().start().apply { pointAppHere() }

    @After
    fun tearDown() = stopApp(backend)

    /**
     * Polls for up to 60 seconds of wall time. On each miss it moves the main looper's clock 100
     * ms and sleeps 20 ms so background threads can progress. On timeout, check throws an
     * IllegalStateException that names what it was waiting for.
     */
    private fun until(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    // A paid account's terminal tokens and API key, as the subscription check stores them.
    private fun chartOf(symbol: String, beforeLoad: () -> Unit = {}): ChartViewModel {
        backend.addAccount("trader", "trader@test.dev", "secret123")
        // setPaid returns the API key, and activating the terminal with it yields the token map;
        // the !! fails the test if either token is missing.
        val key = backend.setPaid("trader@test.dev")
        val tokens = backend.crm.activateTerminal(key)
        runBlocking {
            GlobalContext.get().get<AppPreferences>().run {
                accessTerminalToken.set(tokens["accessToken"]!!); refreshTerminalToken.set(tokens["refreshToken"]!!); accessApiKey.set(key)
            }
        }
        // Runs after the tokens are stored but before the app goes online and loads, so the first
        // load already meets whatever it changes, as the token test relies on.
        beforeLoad()
        goOnline(ApplicationProvider.getApplicationContext())
        // checkConnectivity makes the manager re-read the network, so its state can turn true
        // after goOnline.
        val network = GlobalContext.get().get<ConnectivityManager>().apply { checkConnectivity() }
        until("online") { network.connectionState().value }
        return GlobalContext.get().get<ChartViewModel>().apply {
            // The call returns only once this request has produced a non-empty page, so callers
            // can read bars at once.
            sendAction(ChartScreenAction.RequestInitialData(1L, symbol))
            until("first page") { !uiState.value.dataSeries?.ohlc.isNullOrEmpty() }
        }
    }

    /**
     * An empty list when there is no series yet, so conditions can test it without null checks.
     */
    private val ChartViewModel.bars get() = uiState.value.dataSeries?.ohlc.orEmpty()

    // A page asked for while another one loads is dropped (the chart asks again as it scrolls).
    private fun ChartViewModel.loadOlder() {
        // Waiting for isLoading to clear first keeps this request from being dropped.
        until("the last page") { !uiState.value.isLoading }
        sendAction(ChartScreenAction.LoadMoreHistory(isBackwards = true))
    }

    @Test
    fun `the chart loads its symbol by period and scrolling back prepends older bars`() {
        val vm = chartOf("EURUSD")
        val first = vm.bars
        assertTrue(first.all { it.symbolName == "EURUSD" })
        assertFalse(vm.uiState.value.volumeDataSeries?.volumes.isNullOrEmpty())

        vm.loadOlder()
        until("older page") { vm.bars.first().date < first.first().date }
        // The stream's live bar may move the last candle meanwhile: its time stays.
        assertEquals(first.last().date, vm.bars.last().date)
        // Matching its own distinct, sorted dates shows that the merged series has no duplicate
        // times and is in ascending order.
        assertEquals(vm.bars.map { it.date }.distinct().sorted(), vm.bars.map { it.date })

        // History stops at its floor: the page is cut there, and one more scroll asks for nothing.
        vm.minLoadedTs = vm.bars.first().date.time - 86_400_000L
        vm.loadOlder()
        until("the start") { vm.uiState.value.isScrolledToStart }
        val atStart = vm.bars
        // The page was cut at the floor and still added bars.
        assertTrue(atStart.first().date.time >= vm.minLoadedTs && atStart.size > first.size)
        vm.loadOlder()
        until("idle") { !vm.uiState.value.isLoading }
        // An unchanged list shows that the extra scroll loaded nothing.
        assertEquals(atStart, vm.bars)

        vm.sendAction(ChartScreenAction.PeriodChoosed(ETrendBarPeriod.D1))
        // Every gap must be at least 20 hours (72,000,000 ms). Hourly bars are 3,600,000 ms apart,
        // so the check passes only once D1 bars have replaced them.
        until("D1 page") { vm.bars.size > 1 && vm.bars.zipWithNext().all { (a, b) -> b.date.time - a.date.time >= 20 * 3_600_000L } }
    }

    @Test
    fun `an expired terminal token is refreshed, and a refused refresh activates the terminal again`() {
        val preferences = GlobalContext.get().get<AppPreferences>()
        // Reads the access terminal token that is stored now.
        fun token() = runBlocking { preferences.accessTerminalToken.flow.first() }
        var first = ""
        val vm = chartOf("EURUSD") {
            first = token()
            // Expired before the first load, so the first page in chartOf can only arrive after a
            // refresh.
            backend.expireAccessTokens("trader@test.dev")
            // Logged in, as the app is when it holds terminal tokens.
            backend.crm.login("trader", "secret123").let { s ->
                runBlocking { preferences.accessCrmToken.set(s["accessToken"] as String); preferences.refreshCrmToken.set(s["refreshToken"] as String) }
            }
        }
        val refreshed = token()
        assertNotEquals(first, refreshed)
        // The terminal session ends: history and its refresh are refused, the API key activates anew.
        backend.endSessions("trader@test.dev")
        vm.sendAction(ChartScreenAction.PeriodChoosed(ETrendBarPeriod.D1))
        until("D1 page") { vm.bars.size > 1 && vm.bars.zipWithNext().all { (a, b) -> b.date.time - a.date.time >= 20 * 3_600_000L } }
        // A third token, different from the first and the refreshed one, comes only from a new
        // activation.
        assertTrue(token() !in setOf(first, refreshed))
    }

    @Test
    fun `offline the chart's loader asks nothing and its use case answers the stored history from Room`() {
        val vm = chartOf("EURUSD")
        // Pairs of time and close that the online load showed.
        val shown = vm.bars.map { it.date to it.close }
        backend.stop()
        val android = ApplicationProvider.getApplicationContext<Context>().getSystemService(android.net.ConnectivityManager::class.java)!!
        // Empty capabilities make the platform report the active network as unusable.
        shadowOf(android).setNetworkCapabilities(android.activeNetwork, ShadowNetworkCapabilities.newInstance())
        val network = GlobalContext.get().get<ConnectivityManager>().apply { checkConnectivity() }
        until("offline") { !network.connectionState().value }
        // The same request again; with the backend stopped, the view model marks the page as
        // failed.
        vm.sendAction(ChartScreenAction.RequestInitialData(1L, "EURUSD"))
        until("failed page") { vm.uiState.value.chartLoadFailed }
        val ohlc = GlobalContext.get().get<GetOhlcUseCase>()
        until("from Room") {
            // Asks for the shown range at H1. The error callback rethrows, so a failing load ends
            // the test instead of returning stale data, and equality shows that Room holds exactly
            // the bars that were shown.
            runBlocking { ohlc.loadOhlc(shown.first().first.time, shown.last().first.time, "EURUSD", ETrendBarPeriod.H1, "r") { throw it } }
                .getOrThrow().map { it.date to it.close } == shown
        }
    }

    @Test
    fun `after the socket reconnects the chart reloads its page in place`() {
        // The app in the foreground, so that its sockets connect with the terminal token.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.callevik.uniqunits.androidx-startup")
        // Builds and resumes an activity so the app counts as foregrounded.
        Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val vm = chartOf("EURUSD")
        // Cast so the socket state can be read synchronously through value.
        val socket = GlobalContext.get().get<SubscribeForLiveDataUseCase>().getWebSocketState() as StateFlow<*>
        until("socket") { socket.value == ConnectionState.AUTHENTICATED }
        // Bars missed while the socket was down.
        val missed = vm.bars.takeLast(3).map { it.date }
        // Removes the last three bars from the UI state directly, as if they had arrived while the
        // socket was down.
        vm.uiState.update { it.copy(dataSeries = it.dataSeries!!.copy(ohlc = it.dataSeries!!.ohlc.dropLast(3))) }
        runBlocking { backend.sockets.closeAll() }
        // Passes only when the reload after the reconnect brings back all three dropped times.
        until("reloaded") { vm.bars.map { it.date }.containsAll(missed) }
    }

    @Test
    fun `a live bar of the chart's period updates its last candle, and a new one appends`() {
        val vm = chartOf("EURUSD")
        val last = vm.bars.last()
        val ohlc = GlobalContext.get().get<OhlcRepository>()
        // Each stored bar keeps the last candle's open and low, sets the high to 9.0 and takes the
        // given close.
        fun live(ts: Long, period: ETrendBarPeriod, close: Double) = runBlocking {
            // As the OHLC socket stores each tick.
            ohlc.saveOhlcEntities(listOf(UniqHistoricalOhlcEntity(ts, last.open, 9.0, last.low, close, "EURUSD", period.value)))
        }
        val count = vm.bars.size
        // Same time and period as the last candle, so it merges: the close becomes 8.0 and the bar
        // count stays the same.
        live(last.date.time, ETrendBarPeriod.H1, 8.0)
        until("tick merged") { vm.bars.last().close == 8.0 }
        assertEquals(count, vm.bars.size)
        assertEquals(9.0, vm.bars.last().high, 0.0)

        // A minute bar leaves the hour chart alone.
        live(last.date.time, ETrendBarPeriod.M1, 7.0)
        // One hour (3,600,000 ms) later, so it appends a new candle.
        live(last.date.time + 3_600_000L, ETrendBarPeriod.H1, 8.5)
        until("next candle") { vm.bars.size == count + 1 }
        // The former last candle still closes at 8.0, which shows the M1 bar was ignored.
        assertEquals(8.0, vm.bars[count - 1].close, 0.0)
        assertEquals(8.5, vm.bars.last().close, 0.0)
    }
}
