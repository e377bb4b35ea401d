/*
 * Tests ChartDataLoader's OHLC path on its own. A hand-written GetOhlcUseCase returns a fixed
 * result and can report an error through onError. The other four dependencies are dynamic proxies
 * that log each call with its arguments into calls and return null. The order of entries shows the
 * metrics leg is recorded before the use case runs. Offline, or after a reported error, the leg is
 * updated with the reason and the load gives null.
 */
package com.callevik.chart.impl.presentation.screens.chart

import com.callevik.chart.api.ConnectivityProvider
import com.callevik.chart.api.RequestMetricsProvider
import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.chart.api.model.PriceBar
import com.callevik.chart.api.model.RequestLeg
import com.callevik.chart.api.usecase.GetOhlcUseCase
import com.callevik.chart.core.history.ChartDataLoader
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChartDataLoaderTest {
    private val calls = mutableListOf<String>()
    private val online = MutableStateFlow(true)

    /**
     * JDK Proxy implementing interface T; each call is logged as the method name plus its argument
     * list, where no arguments give an empty list.
     */
    private inline fun <reified T> recorder(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a ->
            calls += "${m.name}${a?.toList().orEmpty()}"; null
        } as T

    private fun loader(result: Result<List<PriceBar>>, reported: Throwable? = null): ChartDataLoader {
        val ohlc = object : GetOhlcUseCase {
            override suspend fun loadOhlc(startTime: Long, endTime: Long?, symbol: String, barPeriod: ETrendBarPeriod,
                requestId: String, onError: (Throwable) -> Unit): Result<List<PriceBar>> {
                // When set, reported goes to onError before the result is returned, so the loader
                // sees both an error and a success.
                calls += "ohlc $symbol"; reported?.let(onError); return result
            }
        }
        val connectivity = object : ConnectivityProvider {
            override val connectivityState = online
            // Reads the same flow, so setting online to false also makes checkConnectivity answer
            // false.
            override suspend fun checkConnectivity() = online.value
        }
        return ChartDataLoader(ohlc, recorder(), recorder(), recorder(), recorder<RequestMetricsProvider>(), connectivity)
    }

    private val bar = PriceBar(Date(0), "EURUSD", ETrendBarPeriod.H1, 1.0, 1.2, 0.9, 1.1)

    @Test
    fun metricsLegIsRecordedOnlineAndMarkedFailedOffline() = runBlocking {
        assertEquals(listOf(bar), loader(Result.success(listOf(bar))).loadOhlc(0, null, "EURUSD", ETrendBarPeriod.H1, "r1"))
        assertEquals(listOf("recordLeg[r1, OHLC]", "ohlc EURUSD"), calls)

        calls.clear(); online.value = false
        assertNull(loader(Result.success(listOf(bar))).loadOhlc(0, null, "EURUSD", ETrendBarPeriod.H1, "r2"))
        // Offline, the use case is not called at all; the only entry is the leg update with the
        // no-connection text.
        assertEquals(listOf("updateLeg[r2, OHLC, No internet connection]"), calls)
    }

    @Test
    fun anErrorReportedDuringTheLoadWinsOverItsResult() = runBlocking {
        assertNull(loader(Result.success(listOf(bar)), IllegalStateException("502")).loadOhlc(0, 5, "EURUSD", ETrendBarPeriod.M1, "r3"))
        // The error's message 502 becomes the leg's reason, even though the use case returned a
        // success.
        assertEquals("updateLeg[r3, ${RequestLeg.OHLC}, 502]", calls.last())
    }
}
