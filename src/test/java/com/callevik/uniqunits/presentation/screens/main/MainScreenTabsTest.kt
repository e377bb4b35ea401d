/*
 * Launches MainActivity as a signed-in user who has finished onboarding, and checks that the
 * Calendar tab replaces the markets screen. startWorkManager is called first. AppPreferences is
 * then read from the global Koin context, which must already be running at that point. The
 * onboarding flag and a CRM token are set before launch. The test waits up to a minute for a node
 * tagged markets_screen, clicks Calendar, and checks that a "Coming soon" placeholder appears
 * while the Markets label stays visible.
 */
package com.callevik.uniqunits.presentation.screens.main

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.callevik.uniqunits.presentation.activities.main.MainActivity
import com.callevik.uniqunits.util.preferences.AppPreferences
import kotlinx.coroutines.runBlocking
import com.callevik.uniqunits.startWorkManager
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** A signed-in start opens the main screen; the bottom bar switches the tab's screen. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTabsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        // Stops the global Koin context left after this test.
        stopKoin()
    }

    @Test
    fun tabsShowTheirScreens() {
        startWorkManager()
        val preferences = GlobalContext.get().get<AppPreferences>()
        runBlocking {
            // Both values are written before launch, so the activity reads them at start.
            preferences.appOnboardingCompleted.set(true)
            preferences.accessCrmToken.set("token")
        }
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitUntil(60_000) {
                // The main screen loads asynchronously, so the test polls until the markets node
                // exists.
                compose.onAllNodesWithTagCount("markets_screen") > 0
            }
            compose.onNodeWithText("Calendar").performClick()
            compose.waitForIdle()
            compose.onNodeWithContentDescription("Coming soon").assertExists()
            // After the switch the markets screen must be gone entirely, not only hidden behind
            // Calendar.
            compose.onNodeWithTag("markets_screen").assertDoesNotExist()
            // The unmerged tree is searched, so a label inside a merged clickable tab can still be
            // matched by its own text.
            compose.onNodeWithText("Markets", useUnmergedTree = true).assertExists()
        }
    }

    /**
     * Counts matching nodes without failing on zero, so the count can run inside waitUntil.
     */
    private fun androidx.compose.ui.test.junit4.ComposeTestRule.onAllNodesWithTagCount(tag: String) =
        onAllNodes(androidx.compose.ui.test.hasTestTag(tag)).fetchSemanticsNodes().size
}
