/*
 * Checks DatabaseTree, a Timber tree, against the Room errors table built by the app's database
 * Koin modules. Two rows are inserted by hand, one 49 h old and one 47 h old. The tree is then
 * planted and two logs are made, the first right after setErrorType. The test polls until three
 * rows exist and the old one is gone, then checks titles, type ids and the description's layout.
 */
package com.callevik.uniqunits.util.logging

import android.app.Application
import com.callevik.uniqunits.data.database.dao.ErrorsDao
import com.callevik.uniqunits.data.database.di.databaseAndroidKoinModule
import com.callevik.uniqunits.data.database.di.databaseModule
import com.callevik.uniqunits.data.model.ErrorDto
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import timber.log.Timber

/** Timber logs land in the errors table; rows older than 48 h go when the tree is planted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatabaseTreeTest {

    @After
    fun tearDown() {
        Timber.uprootAll()
        stopKoin()
    }

    @Test
    fun logIsStoredWithItsTypeAndOldRowsAreDropped() = runBlocking {
        // Koin is started here with only the database modules, and the DAO is taken from it.
        val dao = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(databaseAndroidKoinModule, databaseModule)
        }.koin.get<ErrorsDao>()
        val now = System.currentTimeMillis()
        // The two ages sit on either side of the 48 h cut. now − 49 h is now − 176,400,000 ms and
        // must be removed; now − 47 h is now − 169,200,000 ms and must stay.
        dao.insertError(ErrorDto(title = "old", description = "x", timestamp = now - 49 * 3_600_000L))
        dao.insertError(ErrorDto(title = "recent", description = "y", timestamp = now - 47 * 3_600_000L))

        // The app's own start plants its tree in the same class loader: keep only this test's tree.
        Timber.uprootAll()
        Timber.plant(DatabaseTree(dao))
        setErrorType(ErrorDto.ErrorType.WEBSOCKET_OHLC)
        // The tag becomes the row's title. The description starts with the message and a newline,
        // followed by the exception's text.
        Timber.tag("WS").e(IllegalStateException("socket closed"), "boom")
        Timber.tag("UI").i("plain")

        val rows = withTimeout(60_000) {
            var found = dao.getById(0)
            // The writes and the cleanup can land after the calls return, so polling waits for
            // three rows with no "old" among them. The one-minute timeout fails the test
            // otherwise.
            while (found.size < 3 || found.any { it.title == "old" }) { delay(20); found = dao.getById(0) }
            found
        }
        val ws = rows.single { it.title == "WS" }
        assertEquals(ErrorDto.ErrorType.WEBSOCKET_OHLC.value, ws.typeId)
        assertTrue(ws.description.startsWith("boom\n") && "socket closed" in ws.description)
        // The type applies to one log call only.
        assertEquals(ErrorDto.ErrorType.UNSPECIFIED.value, rows.single { it.title == "UI" }.typeId)
        // Exactly three titles remain: the kept row and the two logs. No row comes from any other
        // tree.
        assertEquals(setOf("WS", "UI", "recent"), rows.map { it.title }.toSet())
    }
}
