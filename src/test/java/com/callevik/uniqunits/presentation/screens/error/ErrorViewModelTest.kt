/*
 * Checks that ErrorViewModel's errors flow applies the type filter and the search text over a real
 * errors table. Three rows are inserted through the DAO from Koin: two REST rows with type 6 and
 * one WS row with type 2. After each action the main looper is idled, so work the view model
 * posted there runs before errors is read. The filter alone keeps the two REST rows. Adding the
 * search "timeout" leaves one row, because "ohlc timeout" is already excluded by type.
 */
package com.callevik.uniqunits.presentation.screens.error

import android.app.Application
import android.os.Looper
import com.callevik.uniqunits.data.database.dao.ErrorsDao
import com.callevik.uniqunits.data.database.di.databaseAndroidKoinModule
import com.callevik.uniqunits.data.database.di.databaseModule
import com.callevik.uniqunits.data.model.ErrorDto
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The error log lists the errors table through the type filter and the search text. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ErrorViewModelTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun filterAndSearchNarrowTheList() = runBlocking {
        val dao = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(databaseAndroidKoinModule, databaseModule)
        }.koin.get<ErrorsDao>()
        dao.insertError(ErrorDto(typeId = 6, title = "REST", description = "read timeout", timestamp = 3))
        dao.insertError(ErrorDto(typeId = 6, title = "REST", description = "404", timestamp = 2))
        dao.insertError(ErrorDto(typeId = 2, title = "WS", description = "ohlc timeout", timestamp = 1))
        val viewModel = ErrorViewModel(dao)
        // With no filter and no search, all three rows are listed.
        assertEquals(3, viewModel.errors.first().size)

        // REST_REQUEST selects the rows stored with type 6.
        viewModel.sendAction(ErrorViewModel.ErrorScreenAction.FilterEvent(ErrorDto.ErrorType.REST_REQUEST))
        // Runs the pending main-thread work, so the next read sees the filtered list.
        shadowOf(Looper.getMainLooper()).idle()
        // Only the two type 6 rows remain, in this order.
        assertEquals(listOf("read timeout", "404"), viewModel.errors.first().map { it.description })
        // The state also records the chosen filter, not just the list.
        assertEquals(ErrorDto.ErrorType.REST_REQUEST, viewModel.getState().filterType)

        // The search adds to the filter already set rather than replacing it.
        viewModel.sendAction(ErrorViewModel.ErrorScreenAction.SearchTextUpdated("timeout"))
        shadowOf(Looper.getMainLooper()).idle()
        // "404" lacks "timeout", and "ohlc timeout" fails the filter, so one row remains.
        assertEquals(listOf("read timeout"), viewModel.errors.first().map { it.description })
    }
}
