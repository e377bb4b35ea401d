/*
 * Builds the app's navigation host with every destination it can reach, and lays a connection
 * banner over it. AppNavigation collects the current back-stack entry to decide whether the banner
 * shows. It hands NavHost a remembered builder that calls appNavGraph, which registers the
 * onboarding, auth, main and global nested graphs. Destinations receive NavCallback objects, whose
 * integer kind selects a plain pop, a pop that first leaves a boolean flag in the previous entry's
 * savedStateHandle, or a navigate. The chart and subscription destinations combine Koin-injected
 * state with route arguments, and the private transition helpers give pushed screens a horizontal
 * slide and the subscription popup a vertical one.
 */
package com.callevik.uniqunits.presentation.navigation

import com.callevik.chart.impl.presentation.screens.chart.ChartScreenRoot
import com.callevik.uniqunits.presentation.screens.onboarding.cases.CasesOnboardingScreenRoot
import com.callevik.course.impl.presentation.screens.learn.LearnCasesScreenRoot
import com.callevik.course.impl.presentation.screens.learn.LearnChartScreen
import com.callevik.course.impl.presentation.screens.guidebook.tradingcases.GuidebookTradingCasesScreen
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.chart_no_active_subscription_prefix
import com.callevik.design.theme.interFontFamily
import com.callevik.design.uikit.ErrorBorderColor
import com.callevik.design.uikit.InternetConnectionBanner
import org.jetbrains.compose.resources.stringResource
import android.app.Activity
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.callevik.core.maintenance.MaintenanceStateProvider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.CompositionLocalProvider
import com.callevik.course.impl.presentation.screens.learn.LearnIndicatorScreen
import com.callevik.course.impl.presentation.screens.guidebook.finaltest.GuidebookFinalTestScreen
import com.callevik.course.impl.presentation.screens.guidebook.finaltest.LocalCertificateToastShower
import com.callevik.course.impl.presentation.screens.onboarding.LearnOnboardingScreen
import unnamed.ToastCertificateShower
import com.callevik.design.generated.resources.error_card_chart_tools_subtitle
import com.callevik.design.generated.resources.error_card_chart_tools_title
import com.callevik.design.generated.resources.maintenance_chart_title
import com.callevik.design.generated.resources.maintenance_default_message
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.uikit.ErrorInfoCard
import com.callevik.profile.api.subscription.SubscriptionRepository
import com.callevik.profile.api.subscription.SubscriptionState
import com.callevik.profile.impl.presentation.ChangePasswordScreen
import com.callevik.profile.impl.presentation.ChangeUsernameScreen
import com.callevik.profile.impl.presentation.subscription.popupSubscriptionScreenRoot
import com.callevik.profile.impl.presentation.subscription.proExpiringPopupDefault
import com.callevik.profile.impl.presentation.subscription.subscriptionPopupDefault
import com.callevik.auth.impl.presentation.screens.AuthScreenRoot
import com.callevik.profile.impl.presentation.language.LanguageScreen
import com.callevik.uniqunits.presentation.screens.debug.DebugSettingsScreen
import com.callevik.uniqunits.presentation.screens.error.ErrorScreen
import com.callevik.uniqunits.presentation.screens.main.MainScreenRoot
import com.callevik.uniqunits.presentation.screens.feedback.FeedbackScreenRoot
import com.callevik.uniqunits.presentation.screens.onboarding.app.AppOnboardingCardsScreenRoot
import com.callevik.uniqunits.presentation.screens.onboarding.app.AppOnboardingStartScreenRoot
import com.callevik.uniqunits.presentation.systembars.SystemBarsEffect
import androidx.navigation.toRoute
import java.util.Locale
import org.koin.compose.koinInject

// Routes on which the connection banner may be shown
private val bannerRouteNames = listOf(
    NavScreen.MainScreen::class.simpleName,
    NavScreen.Chart::class.simpleName
).filterNotNull()

/**
 * The caller passes the start graph and showBanner, but the banner also needs a current route that
 * matches bannerRouteNames.
 */
@Composable
fun AppNavigation(
    controller: NavHostController,
    graph: NavGraph,
    showBanner: Boolean,
    onAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The value is null until the flow emits, so the first frame has no route and the banner stays
    // hidden.
    val backStackEntry = controller.currentBackStackEntryFlow.collectAsState(initial = null).value
    val currentRoute = backStackEntry?.destination?.route
    // This is a substring test: any route string that contains "MainScreen" or "Chart" anywhere
    // qualifies. isNullOrEmpty also smart-casts currentRoute so that contains can be called on it.
    val isBannerVisible = showBanner && !currentRoute.isNullOrEmpty() && bannerRouteNames.any {
        currentRoute.contains(it)
    }

    Box(modifier.fillMaxSize()) {
        // The builder lambda is remembered on controller and onAction, so recompositions pass
        // NavHost the same builder instance unless one of those keys changes.
        NavHost(
            navController = controller,
            startDestination = graph,
            modifier = Modifier
                .fillMaxSize(),
            builder = remember<NavGraphBuilder.() -> Unit>(controller, onAction) {
                {
                    appNavGraph(
                        navController = controller,
                        onAction = onAction
                    )
                }
            }
        )

        // The banner is emitted after NavHost in the same Box, so it draws above whichever screen
        // is showing, placed below the status bar plus 8dp.
        InternetConnectionBanner(
            visible = isBannerVisible,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .statusBarsPadding()
                .padding(top = 8.dp)
        )
    }
}

/**
 * Shows a single line of centered, error-colored text that fills the row's width inside 24dp side
 * padding. ChartDestination places it at the center of the chart.
 */
@Composable
fun ChartNoSubscriptionMessage(onClick: () -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.padding(horizontal = 24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val message = stringResource(Res.string.chart_no_active_subscription_prefix)
        Text(
            message,
            modifier = Modifier.fillMaxWidth(1.0f),
            color = ErrorBorderColor,
            style = TextStyle(
                fontSize = 12.5.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = interFontFamily(),
                letterSpacing = (-0.125).sp,
                textAlign = TextAlign.Center,
                lineHeight = 14.5.sp,
            )
        )
    }
}

/**
 * The top-level graph: nested graphs for onboarding, auth, main and global screens. Each start
 * destination is one of the destinations its graph registers.
 */
internal fun NavGraphBuilder.appNavGraph(navController: NavHostController, onAction: () -> Unit) {
    navigation<NavGraph.Onboarding>(startDestination = NavScreen.AppOnboardingStart) {
        onboardingGraph(navController)
    }
    navigation<NavGraph.Auth>(startDestination = NavScreen.Auth) {
        authGraph(navController)
    }
    // Only the main graph sets its own four transitions: none of them animates.
    navigation<NavGraph.Main>(
        startDestination = NavScreen.MainScreen,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None },
    ) {
        mainGraph(navController, onAction)
    }
    navigation<NavGraph.Global>(startDestination = NavScreen.Calendar) {
        composable<NavScreen.Calendar> { Text("CALENDAR") }
    }
}

/** The app onboarding: the start screen, then the cards. */
private fun NavGraphBuilder.onboardingGraph(navController: NavHostController) {
    composable<NavScreen.AppOnboardingStart> {
        AppOnboardingStartScreenRoot(navController)
    }
    composable<NavScreen.AppOnboardingCards> {
        AppOnboardingCardsScreenRoot(navController)
    }
}

/** The auth screen; success goes on to the main graph. */
private fun NavGraphBuilder.authGraph(navController: NavHostController) {
    // Kind 8 navigates to the main graph and pops up to and including the auth graph, so the auth
    // graph and everything above it leave the back stack and Back from main cannot return to auth.
    composable<NavScreen.Auth> {
        val onSuccess = remember(navController) { NavCallback(navController, 8) }
        AuthScreenRoot(onDone = onSuccess)
    }
}

/** Destinations of the main graph. */
private fun NavGraphBuilder.mainGraph(navController: NavHostController, onAction: () -> Unit) {
    // Returning to the main screen by a pop fades it in over 300ms. Its other transitions come
    // from the main graph's settings, which do not animate.
    composable<NavScreen.MainScreen>(popEnterTransition = { fadeIn(tween(300)) }) {
        val profileNavigator = koinInject<com.callevik.uniqunits.di.adapters.ProfileNavigatorImpl>()
        MainScreenRoot(navController, profileNavigator, onAction)
    }
    composable<NavScreen.Chart> { backStackEntry ->
        SystemBarsEffect(Color.White)
        // toRoute decodes the Chart route's arguments from this entry, and ChartDestination hands
        // its symbolId and symbolName to the chart as fallbacks.
        ChartDestination(navController, backStackEntry.toRoute())
    }
    composable<NavScreen.Cases> {
        // Kind 2 lies in 0..16 and matches no earlier branch, so it is a plain popBackStack.
        val onBack = remember(navController) { NavCallback(navController, 2) }
        LearnCasesScreenRoot(onBack)
    }
    // The pushed-screen pattern: this screen slides in while the screen below stays still. On pop
    // it slides out, and the revealed screen appears without animation.
    composable<NavScreen.CasesOnboarding>(
        enterTransition = { slideInEnter() },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { slideOutPopExit() },
    ) {
        SystemBarsEffect(Color.White)
        CasesOnboardingScreenRoot(navController)
    }
    composable<NavScreen.GuidebookTradingCases>(
        enterTransition = { slideInEnter() },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { slideOutPopExit() },
    ) {
        SystemBarsEffect(Color.White)
        val language = guidebookLanguage()
        // Kind 0 falls through to a plain pop.
        val onBack = remember(navController) { NavCallback(navController, 0) }
        GuidebookTradingCasesScreen(language, onBack)
    }
    composable<NavScreen.GuidebookFinalTest>(
        enterTransition = { slideInEnter() },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { slideOutPopExit() },
    ) {
        SystemBarsEffect(UniqUnitsTheme.currentColors.backgroundPrimary)
        val language = guidebookLanguage()
        val context = LocalContext.current
        // One ToastCertificateShower is kept per Context and provided through
        // LocalCertificateToastShower, so the final test screen and anything it composes can reach
        // it without a parameter.
        val toastShower = remember(context) { ToastCertificateShower(context) }
        CompositionLocalProvider(LocalCertificateToastShower provides toastShower) {
            GuidebookFinalTestScreen(language, NavCallback(navController, 0))
        }
    }
    composable<NavScreen.LearnOnboarding> {
        LearnOnboardingScreen()
    }
    composable<NavScreen.Learn> {
        // Kind 3 pops back.
        val onBack = remember(navController) { NavCallback(navController, 3) }
        LearnChartScreen(onBack)
    }
    composable<NavScreen.Settings> { }
    composable<NavScreen.Examples> { }
    composable<NavScreen.LearnIndicatorScreen> {
        LearnIndicatorScreen()
    }
    composable<NavScreen.Error> {
        ErrorScreen(navController)
    }
    // The popup rises from below both when it is pushed and when it is revealed again by a pop
    // above it. It sinks both when covered and when popped.
    composable<NavScreen.Subscription>(
        enterTransition = { slideUpEnter() },
        exitTransition = { slideDownExit() },
        popEnterTransition = { slideUpEnter() },
        popExitTransition = { slideDownExit() },
    ) { backStackEntry ->
        SubscriptionDestination(navController, backStackEntry)
    }
    composable<NavScreen.DebugSettings>(
        enterTransition = { slideInEnter() },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { slideOutPopExit() },
    ) {
        SystemBarsEffect(UniqUnitsTheme.currentColors.backgroundPrimary)
        // Kind 11 pops. Kinds 13 and 14 push the Error screen and the Cases screen on top of debug
        // settings.
        val onBack = remember(navController) { NavCallback(navController, 11) }
        val onOpenErrors = remember(navController) { NavCallback(navController, 13) }
        val onOpenCases = remember(navController) { NavCallback(navController, 14) }
        DebugSettingsScreen(onBack, onOpenErrors, onOpenCases)
    }
    composable<NavScreen.LanguageSettings>(
        enterTransition = { slideInEnter() },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { slideOutPopExit() },
    ) {
        SystemBarsEffect(UniqUnitsTheme.currentColors.backgroundPrimary)
        // Kind 6 pops back to the previous entry.
        val onBack = remember(navController) { NavCallback(navController, 6) }
        LanguageScreen(onBack, null)
    }
    composable<NavScreen.ChangePassword>(
        enterTransition = { slideInEnter() },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { slideOutPopExit() },
    ) {
        SystemBarsEffect(UniqUnitsTheme.currentColors.backgroundPrimary)
        val onBack = remember(navController) { NavCallback(navController, 9) }
        // Kind 10 sets password_updated on the previous entry before popping, while kind 9 is a
        // plain pop.
        val onSuccess = remember(navController) { NavCallback(navController, 10) }
        ChangePasswordScreen(onBack, onSuccess)
    }
    composable<NavScreen.ChangeUsername>(
        enterTransition = { slideInEnter() },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { slideOutPopExit() },
    ) {
        SystemBarsEffect(UniqUnitsTheme.currentColors.backgroundPrimary)
        val onBack = remember(navController) { NavCallback(navController, 4) }
        // Kind 5 does the same with username_updated, and kind 4 just pops.
        val onSaved = remember(navController) { NavCallback(navController, 5) }
        ChangeUsernameScreen(onBack, onSaved)
    }
    composable<NavScreen.Feedback>(
        enterTransition = { slideInEnter() },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { slideOutPopExit() },
    ) {
        SystemBarsEffect(UniqUnitsTheme.currentColors.backgroundPrimary)
        // Kind 1 pops.
        val onBack = remember(navController) { NavCallback(navController, 1) }
        FeedbackScreenRoot(onBack)
    }
}

/**
 * The chart with its overlays: the no-subscription message, the maintenance card and the "chart
 * tools" card. Maintenance takes priority over the subscription prompt.
 */
@Composable
private fun ChartDestination(navController: NavHostController, chart: NavScreen.Chart) {
    val subscriptionRepository = koinInject<SubscriptionRepository>()
    // Only SubscriptionState.Inactive counts as inactive; any other state hides both the
    // no-subscription message and the chart-tools card.
    val subscriptionInactive = subscriptionRepository.state.collectAsState().value is SubscriptionState.Inactive
    val maintenanceProvider = koinInject<MaintenanceStateProvider>()
    // Kept as a State so that every read of .value below sees the current maintenance flag and
    // message.
    val maintenanceState = maintenanceProvider.state.collectAsState()
    // Kind 15 leaves open_profile_tab set to true on the previous entry and then pops. Kind 16
    // pops plainly.
    val onSubscribe = remember(navController) { NavCallback(navController, 15) }
    val onBack = remember(navController) { NavCallback(navController, 16) }
    Box(Modifier.fillMaxSize()) {
        // The chart is emitted first in the Box, so the message and cards that follow are drawn
        // above it.
        ChartScreenRoot(fallbackSymbolId = chart.symbolId, fallbackSymbolName = chart.symbolName, onBack = onBack)
        // Maintenance hides the subscription prompt. With an inactive subscription and maintenance
        // on, only the maintenance card shows.
        if (subscriptionInactive && !maintenanceState.value.enabled) {
            ChartNoSubscriptionMessage(onSubscribe, Modifier.align(Alignment.Center))
        }
        // A null maintenance message falls back to maintenance_default_message.
        val message = maintenanceState.value.message
            ?: stringResource(Res.string.maintenance_default_message)
        // This card and the chart-tools card share one spot at the bottom left. Their first
        // arguments need maintenance enabled and disabled respectively, so at most one of them is
        // passed true.
        ErrorInfoCard(
            maintenanceState.value.enabled,
            stringResource(Res.string.maintenance_chart_title),
            message,
            Modifier.align(Alignment.BottomStart).padding(start = 24.dp, bottom = 100.dp),
            30.dp,
        )
        // Example: with an inactive subscription and maintenance off, this card and the centered
        // message both show, and the maintenance card does not.
        ErrorInfoCard(
            subscriptionInactive && !maintenanceState.value.enabled,
            stringResource(Res.string.error_card_chart_tools_title),
            stringResource(Res.string.error_card_chart_tools_subtitle),
            Modifier.align(Alignment.BottomStart).padding(start = 24.dp, bottom = 100.dp),
        )
    }
}

/**
 * The subscription popup for the route's screen type: "TrialExpired" and "TrialExpiring" share
 * one popup, "ProExpiring" has its own, any other type gets the default popup.
 */
@Composable
private fun SubscriptionDestination(navController: NavHostController, backStackEntry: NavBackStackEntry) {
    val view = LocalView.current
    // Light status bar icons over the popup while it shows; the previous appearance comes back
    // when it leaves.
    DisposableEffect(Unit) {
        // A context that is not an Activity leaves the window untouched and returns a result whose
        // dispose does nothing.
        val window = (view.context as? Activity)?.window
            ?: return@DisposableEffect MainGraphDisposeEffectEmpty()
        val insetsController = WindowCompat.getInsetsController(window, view)
        // The current appearance is captured before the change, so dispose can restore exactly
        // this value.
        val lightStatusBars = insetsController.isAppearanceLightStatusBars
        insetsController.isAppearanceLightStatusBars = false
        MainGraphDisposeEffectStatusBars(insetsController, lightStatusBars)
    }
    val subscription = backStackEntry.toRoute<NavScreen.Subscription>()
    // Kind 7 sets subscription_popup_closed on the previous entry and then pops.
    val onNavigateBack = remember(navController) { NavCallback(navController, 7) }
    // A started trial is reported to the previous entry before the popup closes.
    val onSubscribe = remember(navController, onNavigateBack) {
        {
            // Because onNavigateBack is kind 7, a subscribe leaves both trial_activated and
            // subscription_popup_closed set to true on the previous entry.
            navController.previousBackStackEntry?.savedStateHandle?.set("trial_activated", true)
            onNavigateBack()
        }
    }
    // screenType is matched as exact strings. For the shared popup, the first argument is true
    // only for "TrialExpired".
    when (subscription.screenType) {
        "TrialExpired", "TrialExpiring" -> {
            popupSubscriptionScreenRoot(subscription.screenType == "TrialExpired", onNavigateBack)
        }
        "ProExpiring" -> {
            proExpiringPopupDefault(onNavigateBack)
        }
        else -> {
            subscriptionPopupDefault(onSubscribe, onNavigateBack)
        }
    }
}

/**
 * The guidebook language: the app locale first; otherwise the system language if it is "en" or
 * "ru", else English.
 */
private fun guidebookLanguage(): String {
    val appLocales = AppCompatDelegate.getApplicationLocales()
    // The app-locale language is returned as it is, without the en/ru limit: an app locale of "de"
    // gives "de".
    if (!appLocales.isEmpty) {
        // A non-empty list whose first entry is null leaves English.
        return appLocales[0]?.language ?: "en"
    }
    // Example: with no app locales, a system language of "fr" gives "en" and "ru" gives "ru".
    return Locale.getDefault().language.takeIf { it in listOf("en", "ru") } ?: "en"
}

// A pushed screen slides in a quarter width from the right, and slides back out when popped.
private fun AnimatedContentTransitionScope<NavBackStackEntry>.slideInEnter(): EnterTransition =
    slideInHorizontally(tween(170, easing = EaseOut)) { it / 4 } + fadeIn(tween(170))

/**
 * The offset lambdas receive the full width. On a 400px-wide screen, a pushed screen starts 100px
 * to the right and a popped one ends 100px to the right, each over 170ms with a fade running
 * alongside.
 */
private fun AnimatedContentTransitionScope<NavBackStackEntry>.slideOutPopExit(): ExitTransition =
    slideOutHorizontally(tween(170, easing = EaseIn)) { it / 4 } + fadeOut(tween(170))

// The subscription popup rises from below and sinks back.
private fun AnimatedContentTransitionScope<NavBackStackEntry>.slideUpEnter(): EnterTransition =
    slideInVertically(tween(350, easing = EaseOut)) { it / 4 } + fadeIn(tween(350))

/**
 * Heights are quartered the same way: an 800px-tall popup starts 200px below its place and ends
 * 200px below it. The exit runs 280ms against the entry's 350ms.
 */
private fun AnimatedContentTransitionScope<NavBackStackEntry>.slideDownExit(): ExitTransition =
    slideOutVertically(tween(280, easing = EaseIn)) { it / 4 } + fadeOut(tween(280))

/**
 * One navigation action on the app's controller, picked by kind: the callbacks the destinations
 * get. Kinds 23 and above all open Feedback.
 */
class NavCallback(private val navController: NavHostController, private val kind: Int) : () -> Unit {
    // Implementing () -> Unit lets destinations take a NavCallback as an ordinary function.
    // Equality is by instance, so the remember calls at each call site keep one instance per
    // controller.
    override fun invoke() {
        // Branches are tried in order. Kinds 5, 7, 8, 10, 13, 14 and 15 take their own action, and
        // only the other kinds in 0..16 reach the plain pop. A negative kind falls outside 0..16
        // and reaches the Feedback branch.
        when (kind) {
            5 -> popWithFlag("username_updated")
            7 -> popWithFlag("subscription_popup_closed")
            8 -> navController.navigate(NavGraph.Main) { popUpTo(NavGraph.Auth) { inclusive = true } }
            10 -> popWithFlag("password_updated")
            13, 18 -> navController.navigate(NavScreen.Error)
            14 -> navController.navigate(NavScreen.Cases)
            15 -> popWithFlag("open_profile_tab")
            // The reverse of kind 8: it opens auth and removes the main graph plus anything above
            // it from the back stack.
            17 -> navController.navigate(NavGraph.Auth) { popUpTo(NavGraph.Main) { inclusive = true } }
            19 -> navController.navigate(NavScreen.DebugSettings)
            20 -> navController.navigate(NavScreen.LanguageSettings)
            21 -> navController.navigate(NavScreen.ChangePassword)
            22 -> navController.navigate(NavScreen.ChangeUsername)
            in 0..16 -> navController.popBackStack()
            else -> navController.navigate(NavScreen.Feedback)
        }
    }

    // The flag goes to the entry below before the pop; without one, only the pop happens.
    private fun popWithFlag(key: String) {
        // The flag is written while the previous entry is still the one below. After popBackStack
        // that entry becomes current and can read the flag.
        navController.previousBackStackEntry?.savedStateHandle?.set(key, true)
        navController.popBackStack()
    }
}
