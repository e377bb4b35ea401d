/*
 * Composes AppNavigation with a new NavHostController inside the app theme, then navigates to each
 * route of a fixed list in turn. The clock is driven by hand, so each navigation gets one second
 * of frames before the back stack is read. A route passes when the current destination matches the
 * class of the route object that was pushed. Routes with arguments use sample values.
 */
package com.callevik.uniqunits.presentation.navigation

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.callevik.design.theme.ProvideUniqUnitsTheme
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Every route of the app's graph opens through the NavHostController that AppNavigation drives. */
@RunWith(RobolectricTestRunner::class)
class AppNavigationTest {
    @get:Rule
    val compose = createComposeRule()

    @After
    fun tearDown() {
        // Leaves no global Koin context behind for the next test.
        stopKoin()
    }

    @Test
    fun everyRouteOpens() {
        lateinit var controller: NavHostController
        // Frames advance only through advanceTimeBy in the loop, not on their own.
        compose.mainClock.autoAdvance = false
        compose.setContent {
            // The controller is captured from the first composition so the test can drive it from
            // outside.
            controller = rememberNavController()
            ProvideUniqUnitsTheme(darkTheme = false, dynamicColor = false) {
                AppNavigation(controller, NavGraph.Global, showBanner = false, onAction = {})
            }
        }
        val routes: List<Any> = listOf(
            NavScreen.AppOnboardingStart, NavScreen.AppOnboardingCards, NavScreen.Auth, NavScreen.MainScreen,
            NavScreen.Chart(1, "EURUSD"), NavScreen.Cases, NavScreen.CasesOnboarding,
            NavScreen.GuidebookTradingCases, NavScreen.GuidebookFinalTest, NavScreen.LearnOnboarding, NavScreen.Learn,
            NavScreen.Settings, NavScreen.Examples, NavScreen.LearnIndicatorScreen, NavScreen.Error,
            NavScreen.Subscription("TrialExpired"), NavScreen.DebugSettings, NavScreen.LanguageSettings,
            NavScreen.ChangePassword, NavScreen.ChangeUsername, NavScreen.Feedback, NavScreen.Calendar,
        )
        for (route in routes) {
            // Navigation runs on the UI thread, where the controller must be used.
            compose.runOnUiThread { controller.navigate(route) }
            // One second of frames lets the new destination settle on the back stack before it is
            // checked.
            compose.mainClock.advanceTimeBy(1_000)
            val destination = controller.currentBackStackEntry?.destination
            // The message is the route's toString, so a failure names the route that did not open.
            assertTrue("$route", destination?.hasRoute(route::class) == true)
        }
    }
}
