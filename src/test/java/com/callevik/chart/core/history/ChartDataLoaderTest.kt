/*
 * Runs ChartDataLoader on the real repositories and use cases, with an in-memory Room database.
 * Its Ktor OkHttp client has an interceptor that answers every request locally and records the
 * path. The test loads OHLC online and waits until the background write reaches Room. It then
 * switches the shared connectivity flow off: the loader returns null, the OHLC use case still
 * serves the stored candle, and the request log shows no second call.
 */
package com.callevik.chart.core.history

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.data.chart.connectivity.ConnectivityManager
import com.callevik.data.chart.mappers.UniqDayIndicatorsMapper
import com.callevik.data.chart.mappers.UniqHourIndicatorsMapper
import com.callevik.data.chart.repository.impl.DayIndicatorsRepositoryImpl
import com.callevik.data.chart.repository.impl.HourIndicatorsRepositoryImpl
import com.callevik.data.chart.repository.impl.MinuteIndicatorsRepositoryImpl
import com.callevik.data.chart.repository.impl.OhlcRepositoryImpl
import com.callevik.data.chart.usecase.GetDayIndicatorsUseCaseAdapter
import com.callevik.data.chart.usecase.GetHourIndicatorsUseCaseAdapter
import com.callevik.data.chart.usecase.GetMinuteIndicatorsUseCaseAdapter
import com.callevik.data.chart.usecase.GetOhlcUseCaseAdapter
import com.callevik.data.chart.usecase.GetUniqDayIndicatorsUseCase
import com.callevik.data.chart.usecase.GetUniqHourIndicatorsUseCase
import com.callevik.data.chart.usecase.GetUniqMinuteIndicatorsDataUseCase
import com.callevik.data.chart.usecase.GetUniqOhlcUseCase
import com.callevik.uniqunits.data.database.AppDatabase
import com.callevik.uniqunits.data.datasource.rest.UniqApiService
import com.callevik.uniqunits.data.model.RequestMetricsHolder
import com.callevik.uniqunits.di.adapters.ConnectivityProviderAdapter
import com.callevik.uniqunits.di.adapters.RequestMetricsProviderAdapter
import com.callevik.uniqunits.util.preferences.AppPreferences
import com.google.gson.Gson
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChartDataLoaderTest {

    /**
     * Shared by every repository and adapter through connectivity, so setting it false switches
     * the whole stack offline at once.
     */
    private val online = MutableStateFlow(true)
    private val connectivity = object : ConnectivityManager {
        override fun connectionState() = online
        override fun checkConnectivity() = Unit
    }
    /**
     * Encoded paths of the requests the interceptor answered, in order; its size shows whether a
     * load went to the network.
     */
    private val requests = mutableListOf<String>()

    // Answers the OHLC history locally with one M1 candle.
    private val client = HttpClient(OkHttp) {
        // Response validation is off, so Ktor will not throw on a status code; the interceptor
        // always returns 200 anyway.
        expectSuccess = false
        engine {
            // The interceptor never calls proceed, so no request leaves the process; every path
            // gets the same body.
            addInterceptor(Interceptor { chain ->
                requests += chain.request().url.encodedPath
                // One candle with prices as strings, closing at 1.15, which the assertions read
                // back both online and from Room.
                val body = """{"status":"ok","payload":[{"ts":"2025-01-02T10:00:00","open":"1.1","high":"1.2","low":"1.0","close":"1.15","volume":"5"}]}"""
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(200).message("").body(body.toResponseBody()).build()
            })
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * allowMainThreadQueries lets the test's polling query run directly on the runBlocking thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private val preferences = AppPreferences(context)
    private val service = UniqApiService(client, client, preferences, RequestMetricsHolder(preferences), Gson())
    /**
     * Kept in a field so that, once offline, the test can call the use case directly and bypass
     * the loader.
     */
    private val ohlcUseCase = GetOhlcUseCaseAdapter(GetUniqOhlcUseCase(OhlcRepositoryImpl(db.getOhlcDao(), connectivity, service)))
    private val loader = ChartDataLoader(
        ohlcUseCase,
        GetDayIndicatorsUseCaseAdapter(GetUniqDayIndicatorsUseCase(DayIndicatorsRepositoryImpl(db.getLevelsDao(), connectivity, service, UniqDayIndicatorsMapper()))),
        GetHourIndicatorsUseCaseAdapter(GetUniqHourIndicatorsUseCase(HourIndicatorsRepositoryImpl(db.getHourIndicatorDao(), db.getHourMinuteMarkDao(), db.getLevelsDao(), db.getQubesDao(), service, connectivity, UniqHourIndicatorsMapper()))),
        GetMinuteIndicatorsUseCaseAdapter(GetUniqMinuteIndicatorsDataUseCase(MinuteIndicatorsRepositoryImpl(db.getMinuteIndicatorDao(), connectivity, service))),
        RequestMetricsProviderAdapter(RequestMetricsHolder(preferences)),
        ConnectivityProviderAdapter(connectivity),
    )
    private val from = 1_735_812_000_000L // 2025-01-02T10:00:00Z

    @Test
    fun `loads bars online, stores them, and serves them from Room offline`() = runBlocking {
        // Start at from with no end; the non-null assertion holds because an online load returns
        // the list.
        val bars = loader.loadOhlc(from, null, "EURUSD", ETrendBarPeriod.M1, "r1")!!
        assertEquals(1.15, bars.single().close, 0.0)
        // Exactly one request, to the history path, so loadOhlc reached only the OHLC endpoint.
        assertEquals(listOf("/v1/ctrader/history"), requests)
        // The rows are written in the background.
        withTimeout(60_000) {
            // The rows are written after loadOhlc returns, so this polls every 20 ms, within the
            // timeout, until the row at from is there.
            while (db.getOhlcDao().loadOhlcBetween("EURUSD", ETrendBarPeriod.M1.value, from, from).isEmpty()) delay(20)
        }

        // Every component that holds connectivity sees the change at once.
        online.value = false
        // The loader gives up offline; the use case answers from Room without a request.
        assertNull(loader.loadOhlc(from, null, "EURUSD", ETrendBarPeriod.M1, "r2"))
        // Start and end are both from, so the query covers the stored candle's time; onError
        // rethrows, so a reported error fails the test instead of being swallowed.
        val stored = ohlcUseCase.loadOhlc(from, from, "EURUSD", ETrendBarPeriod.M1, "r3") { throw it }.getOrThrow()
        assertEquals(1.15, stored.single().close, 0.0)
        // Still one request: both the offline load and the Room read stayed local.
        assertEquals(1, requests.size)
    }
}
