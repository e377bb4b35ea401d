/*
 * Launches ErrorActivity on Robolectric with a real database and checks that the filter menu
 * narrows the error list. A custom TestRule starts Koin with the database modules and an
 * ErrorViewModel factory, then inserts two errors of different types before running the inner
 * statement. RuleChain places that rule outside the Compose rule, so Koin and the rows exist
 * before the activity launches. The test waits for the rows, picks "Websocket Ohlc" in the filter
 * menu, and waits for the REST row to disappear.
 */
package com.callevik.uniqunits.presentation.activities

import android.app.Application
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.callevik.uniqunits.data.database.dao.ErrorsDao
import com.callevik.uniqunits.data.database.di.databaseAndroidKoinModule
import com.callevik.uniqunits.data.database.di.databaseModule
import com.callevik.uniqunits.data.model.ErrorDto
import com.callevik.uniqunits.presentation.screens.error.ErrorViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** ErrorActivity shows the error log; picking a type in the filter menu narrows the list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ErrorActivityTest {

    // Koin (the database and the log's view model) starts before the activity does.
    private val koin = TestRule { base, _: Description ->
        object : Statement() {
            override fun evaluate() {
                val dao = startKoin {
                    androidContext(RuntimeEnvironment.getApplication())
                    // The view model is registered here so the activity can obtain ErrorViewModel
                    // from Koin.
                    modules(databaseAndroidKoinModule, databaseModule, module { viewModelOf(::ErrorViewModel) })
                }.koin.get<ErrorsDao>()
                runBlocking {
                    // Type 6 is the row the Websocket Ohlc filter must hide.
                    dao.insertError(ErrorDto(typeId = 6, title = "REST", description = "read timeout", timestamp = 2))
                    // Type 2 is the only row that must remain after picking Websocket Ohlc.
                    dao.insertError(ErrorDto(typeId = 2, title = "WS", description = "ohlc dropped", timestamp = 1))
                }
                // The Compose rule and the test run only after the rows are stored.
                base.evaluate()
            }
        }
    }
    private val compose = createAndroidComposeRule<ErrorActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(koin).around(compose)

    /**
     * Stops the global Koin context, so the next test's rule can start a new one.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun showsLogAndFiltersByType() {
        // The list loads asynchronously, so the test polls until the row shows or 60 s pass.
        compose.waitUntil(60_000) { compose.onAllNodesWithTextCount("ohlc dropped") == 1 }
        compose.onNodeWithText("read timeout").assertExists()
        compose.onNodeWithText("Filter").performClick()
        compose.onNodeWithText("Websocket Ohlc").performClick()
        compose.waitUntil(60_000) { compose.onAllNodesWithTextCount("read timeout") == 0 }
        compose.onNodeWithText("ohlc dropped").assertExists()
    }

    /**
     * Counting nodes does not fail when there are none, unlike single-node lookups, so the count
     * works inside waitUntil for both 1 and 0.
     */
    private fun androidx.compose.ui.test.junit4.ComposeTestRule.onAllNodesWithTextCount(text: String) =
        onAllNodes(androidx.compose.ui.test.hasText(text)).fetchSemanticsNodes().size
}
