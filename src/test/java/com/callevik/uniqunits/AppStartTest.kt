/*
 * Checks what UniqunitsApp's start leaves in place, and how UncaughtCrashHandler deals with a
 * crash. Getting the application context is enough to run the app's start, after which
 * GlobalContext holds its Koin graph. tearDown stops Koin so that each test's app starts it again.
 */
package com.callevik.uniqunits

import androidx.appcompat.app.AppCompatDelegate
import androidx.test.core.app.ApplicationProvider
import com.callevik.chart.api.ChartPersistenceProvider
import com.callevik.data.chart.datasource.rest.ChartHttpService
import com.callevik.profile.api.subscription.SubscriptionRepository
import com.callevik.uniqunits.data.database.dao.ErrorsDao
import com.callevik.uniqunits.data.database.decl.LiveUpdatesRepository
import com.callevik.uniqunits.data.datasource.websocket.WebSocketManager
import com.callevik.uniqunits.domain.AppUpdateChecker
import com.callevik.uniqunits.util.preferences.AppPreferences
import io.ktor.client.HttpClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.callevik.uniqunits.di.KoinQualifiers

/** The app process starts: UniqunitsApp.onCreate from the manifest. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun koinGraphResolvesAndCrashHandlerIsInstalled() {
        // Asking for the context makes Robolectric create the app and run its start before Koin is
        // read.
        ApplicationProvider.getApplicationContext<UniqunitsApp>()
        val koin = GlobalContext.get()
        // One of each kind of singleton: concrete, network, feature binding, repository, database.
        koin.get<AppPreferences>()
        koin.get<WebSocketManager>()
        koin.get<AppUpdateChecker>()
        // The HttpClient binding is named, so it is resolved with its qualifier.
        koin.get<HttpClient>(KoinQualifiers.apiClientQualifier)
        koin.get<ChartPersistenceProvider>()
        koin.get<SubscriptionRepository>()
        koin.get<LiveUpdatesRepository>()
        koin.get<ChartHttpService>()
        koin.get<ErrorsDao>()
        // Besides the Koin graph, the app's start is expected to install the crash handler as the
        // default handler and set the night mode to MODE_NIGHT_NO.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() is UncaughtCrashHandler)
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun crashIsStoredRestartScheduledAndPreviousHandlerCalled() {
        val app = ApplicationProvider.getApplicationContext<UniqunitsApp>()
        var handedOn: Throwable? = null
        // The lambda is the handler that crashes are handed on to; it keeps the throwable it
        // receives so the test can check it.
        val handler = UncaughtCrashHandler(app) { _, e -> handedOn = e }
        val crash = IllegalStateException("boom", RuntimeException("root"))

        handler.uncaughtException(Thread.currentThread(), crash)

        assertSame(crash, handedOn)
        // Timber's database tree logs to the same table, so the crash row is picked by its title.
        val rows = runBlocking { GlobalContext.get().get<ErrorsDao>().getById(0) }
        val row = rows.single { it.title == "IllegalStateException" }
        // The description starts with the root cause, here "java.lang.RuntimeException: root", not
        // with the outer IllegalStateException.
        assertTrue(row.description.startsWith("java.lang.RuntimeException: root\n"))
        // The restart counts as scheduled when the app's AlarmManager holds a pending alarm.
        val alarm = shadowOf(app.getSystemService(android.app.AlarmManager::class.java)).peekNextScheduledAlarm()
        assertTrue(alarm != null)
    }
}
