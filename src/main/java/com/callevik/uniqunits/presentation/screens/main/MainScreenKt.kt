/*
 * Builds the main tabbed screen and its overlays. MainScreenRoot reads one-shot flags that other
 * destinations leave in the current back-stack entry's saved state. It clears each one and turns
 * it into local UI state or a tab switch, wires the profile navigator's callbacks to tab
 * selections and app routes, then hands everything to MainScreenContent. MainScreenContent works
 * out system-bar colors, inset handling and the content layer from the selected tab and the
 * chapter overlay state, then passes the result on together with the state holders it remembers.
 * MainTabContent picks the screen for the selected tab, and PasswordUpdatedBanner is a notice that
 * fades out on its own.
 */
@file:JvmName("MainScreenKt")

package com.callevik.uniqunits.presentation.screens.main

import android.app.Activity
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callevik.calendar.impl.presentation.CalendarScreen
import com.callevik.chart.api.model.SymbolUIModel
import com.callevik.course.api.model.ChapterWithCasesModel
import com.callevik.course.api.model.ChapterWithLessonsModel
import com.callevik.course.impl.presentation.screens.guidebook.GuidebookScreen
import com.callevik.course.impl.presentation.screens.onboarding.LearnOnboardingScreen
import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.password_updated
import com.callevik.markets.impl.presentation.markets.MarketsScreenContent
import com.callevik.profile.impl.presentation.ProfileScreenRoot
import org.jetbrains.compose.resources.stringResource
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import com.callevik.core.network.BackendHosts
import com.callevik.course.impl.presentation.screens.guidebook.chapter.GuidebookViewModel
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.markets.api.model.symbols
import com.callevik.uniqunits.di.adapters.ProfileNavigatorImpl
import com.callevik.uniqunits.presentation.navigation.NavCallback
import com.callevik.uniqunits.presentation.navigation.NavScreen
import com.callevik.uniqunits.presentation.systembars.SystemBarsEffect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import timber.log.Timber
import java.util.Locale

/**
 * Entry point of the main screen: it reads navigation result flags and wires the profile navigator
 * before drawing MainScreenContent; the view model comes from Koin unless one is passed in.
 */
@Composable
fun MainScreenRoot(
    navController: NavHostController,
    profileNavigator: ProfileNavigatorImpl,
    onNavigateToWebViews: () -> Unit = {},
    viewModel: MainViewModel = koinViewModel()
) {
    // Get current language from system/locale
    val appLocales = AppCompatDelegate.getApplicationLocales()
    // Picks the language code: the first app-selected locale's language, whatever it is, when one
    // is set; otherwise the system language only if it is en or ru, else en. For example, no app
    // locale and a system locale of de gives en, while an app locale of de gives de.
    val currentLanguage = if (!appLocales.isEmpty) {
        appLocales.get(0)?.language ?: "en"
    } else {
        Locale.getDefault().language.takeIf { it in setOf("en", "ru") } ?: "en"
    }

    // Keyed on the code, so the cache step runs again only when the language changes, not on every
    // recomposition.
    LaunchedEffect(currentLanguage) {
        // Pre-populate cache for the current language
        viewModel.ensureCacheForLanguage(currentLanguage)
    }

    // The flag is read with a plain get during composition, so it is not observed; a value set
    // while this screen is shown is seen only at the next recomposition of MainScreenRoot.
    val trialActivated = navController.currentBackStackEntry
        ?.savedStateHandle
        ?.get<Boolean>("trial_activated") == true
    LaunchedEffect(trialActivated) {
        if (trialActivated) {
            // Removing the key first makes the flag one-shot: otherwise it would still be true
            // when this screen is composed again, and the web views would open a second time.
            navController.currentBackStackEntry?.savedStateHandle?.remove<Boolean>("trial_activated")
            onNavigateToWebViews()
        }
    }

    // Kept through rememberSaveable, so it survives configuration changes and activity recreation,
    // unlike the remember-based flags below, which reset when the composition is rebuilt.
    val showPersistentOverlay = rememberSaveable { mutableStateOf(false) }

    val showSubscriptionPopup = remember { mutableStateOf(false) }
    val closed = navController.currentBackStackEntry
        ?.savedStateHandle
        ?.get<Boolean>("subscription_popup_closed") == true
    // Same clear-then-raise order as trial_activated; the raised state reaches MainScreenContent
    // as shouldUpdateSubscription and is lowered by its dismiss callback.
    LaunchedEffect(closed) {
        if (closed) {
            navController.currentBackStackEntry?.savedStateHandle?.remove<Boolean>("subscription_popup_closed")
            showSubscriptionPopup.value = true
        }
    }

    val showProfilePasswordBanner = remember { mutableStateOf(false) }
    val passwordUpdated = navController.currentBackStackEntry
        ?.savedStateHandle
        ?.get<Boolean>("password_updated") == true
    // Returns early on false because the effect also runs once at first composition, when the key
    // is usually false.
    LaunchedEffect(passwordUpdated) {
        if (!passwordUpdated) return@LaunchedEffect
        navController.currentBackStackEntry?.savedStateHandle?.remove<Boolean>("password_updated")
        showProfilePasswordBanner.value = true
    }

    val showProfileUsernameBanner = remember { mutableStateOf(false) }
    val usernameUpdated = navController.currentBackStackEntry
        ?.savedStateHandle
        ?.get<Boolean>("username_updated") == true
    // The username flag follows the same pattern; the banner state stays true until its dismiss
    // lambda sets it back to false.
    LaunchedEffect(usernameUpdated) {
        if (!usernameUpdated) return@LaunchedEffect
        navController.currentBackStackEntry?.savedStateHandle?.remove<Boolean>("username_updated")
        showProfileUsernameBanner.value = true
    }

    // Switch to Profile tab when coming back from Settings
    val openProfileTab = navController.currentBackStackEntry
        ?.savedStateHandle?.get<Boolean>("open_profile_tab") == true
    // The tab switch goes through the view model's action, so the new selection comes back in
    // uiState rather than being set here.
    LaunchedEffect(openProfileTab) {
        if (openProfileTab) {
            navController.currentBackStackEntry?.savedStateHandle?.remove<Boolean>("open_profile_tab")
            viewModel.sendAction(MainViewModel.MainAction.SelectItem(NavItem.Profile))
        }
    }

    // Keyed on Unit, so the callbacks are assigned once each time MainScreenRoot enters
    // composition; the lambdas capture this composition's viewModel and navController.
    LaunchedEffect(Unit) {
        profileNavigator.onNavigateToChart = {
            viewModel.sendAction(MainViewModel.MainAction.SelectItem(NavItem.Markets))
        }
        profileNavigator.onNavigateToLearn = {
            viewModel.sendAction(MainViewModel.MainAction.SelectItem(NavItem.Course))
        }
        // Calendar is pushed as its own destination on the nav graph, unlike the neighbouring
        // callbacks, which only change the selected tab.
        profileNavigator.onNavigateToCalendar = {
            navController.navigate(NavScreen.Calendar)
        }
        profileNavigator.onNavigateToSettings = {
            viewModel.sendAction(MainViewModel.MainAction.SelectItem(NavItem.Course))
        }
        profileNavigator.onNavigateToProfileTab = {
            viewModel.sendAction(MainViewModel.MainAction.SelectItem(NavItem.Profile))
        }
        // Pops the back stack instead of selecting a tab, returning to whatever destination lies
        // below.
        profileNavigator.onNavigateFromOnboarding = {
            navController.popBackStack()
        }
        profileNavigator.onNavigateToMarketsRoot = {
            viewModel.sendAction(MainViewModel.MainAction.SelectItem(NavItem.Markets))
        }
        // The profile's own routes and the way back to auth (log-out, account deleted, a refused
        // token): the app's navigation callbacks of those kinds.
        profileNavigator.onOpenUsername = NavCallback(navController, 22)
        profileNavigator.onOpenPassword = NavCallback(navController, 21)
        profileNavigator.onOpenLanguage = NavCallback(navController, 20)
        profileNavigator.onOpenDebugSettings = NavCallback(navController, 19)
        profileNavigator.onOpenFeedback = NavCallback(navController, 23)
        profileNavigator.onNavigateToAuth = NavCallback(navController, 17)
    }

    // Delegated read of the view model's state, so each new state recomposes MainScreenRoot and
    // flows into MainScreenContent.
    val uiState by viewModel.state

    // The flags go down as plain Booleans paired with lambdas that reset the local states, so a
    // child clears a flag only through its callback.
    MainScreenContent(
        uiState = uiState,
        navController = navController,
        onAction = { action -> viewModel.sendAction(action) },
        showProfilePasswordBanner = showProfilePasswordBanner.value,
        onDismissProfilePasswordBanner = { showProfilePasswordBanner.value = false },
        showProfileUsernameBanner = showProfileUsernameBanner.value,
        onDismissProfileUsernameBanner = { showProfileUsernameBanner.value = false },
        showPersistentOverlay = showPersistentOverlay.value,
        onDismissPersistentOverlay = { showPersistentOverlay.value = false },
        showSubscriptionPopup = showSubscriptionPopup.value,
        onDismissSubscriptionPopup = { showSubscriptionPopup.value = false }
    )
}

/**
 * Takes the root's state and flags, derives layout and system-bar settings from the selected tab
 * and overlays, and forwards them with the state holders it remembers to the MainScreenContent
 * that takes insets and colors.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun MainScreenContent(
    uiState: MainViewModel.MainUiState,
    navController: NavController,
    onAction: (MainViewModel.MainAction) -> Unit,
    showProfilePasswordBanner: Boolean,
    onDismissProfilePasswordBanner: () -> Unit,
    showProfileUsernameBanner: Boolean,
    onDismissProfileUsernameBanner: () -> Unit,
    showPersistentOverlay: Boolean,
    onDismissPersistentOverlay: () -> Unit,
    showSubscriptionPopup: Boolean,
    onDismissSubscriptionPopup: () -> Unit,
    viewModel: GuidebookViewModel = koinViewModel()
) {
    // Collected here as a State and passed on whole as overlayUiState, so its readers recompose on
    // each new guidebook state.
    val guidebookState = viewModel.stateFlow.collectAsState()

    val appLocales = AppCompatDelegate.getApplicationLocales()
    val langCode = if (!appLocales.isEmpty) {
        appLocales.get(0)?.language ?: "en"
    } else {
        Locale.getDefault().language.takeIf { it in setOf("en", "ru") } ?: "en"
    }

    val context = LocalContext.current
    val showMessage: (String) -> Unit = remember(context) {
        { message -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show() }
    }
    val scope = rememberCoroutineScope()

    // Opens the Subscription destination for a status name; launchSingleTop keeps repeated calls
    // from stacking a second copy on top of the first.
    val navigateToSubscriptionPopup: (String) -> Unit = { language ->
        // Three statuses show an image: it is fetched first, so the popup opens with it ready.
        // Any other status opens the popup at once.
        val mediaUrl = when (language) {
            "TrialExpiring", "TrialExpired" -> "https://cdn.app.example/misc/access_changed.webp"
            "ProExpiring" -> "https://cdn.app.example/misc/pro_expiring_2.webp"
            else -> null
        }
        if (mediaUrl == null) {
            navController.navigate(NavScreen.Subscription(language)) {
                launchSingleTop = true
            }
        } else scope.launch(Dispatchers.Main.immediate) {
            // On the main thread, as navigation must be, whichever thread the image request ends on.
            // Prepare ImageRequest with the target image
            val imageRequest = ImageRequest.Builder(context)
                .data(BackendHosts.url(mediaUrl))
                .build()

            // execute suspends until the request finishes, so the navigation below waits for the
            // image; the job runs in the remembered scope and is cancelled, navigation included,
            // if this composable leaves the composition first.
            SingletonImageLoader.get(context).execute(
                request = imageRequest
            )

            navController.navigate(NavScreen.Subscription(language)) {
                launchSingleTop = true
            }
        }
    }

    // While true, it turns off the status-bar padding and paints the bottom bar with the primary
    // background.
    var isPopupVisible by remember { mutableStateOf(false) }
    val chapterOverlayState = remember { mutableStateOf<ChapterOverlayState>(ChapterOverlayState.Hidden) }
    var selectedChapterState by chapterOverlayState
    val selectedChapter = remember { mutableStateOf<ChapterWithLessonsModel?>(null) }
    // Holds a pending back action; while it is non-null, the bar color is Unspecified and light
    // status and navigation bars are switched off.
    val pendingBackState = remember { mutableStateOf<(() -> Unit)?>(null) }
    var overlayCloseAction by pendingBackState
    val symbolState = remember { mutableStateOf<SymbolUIModel?>(null) }
    val deleteFlowState = remember { mutableStateOf(false) }
    val view = LocalView.current

    val statusBarInsets = WindowInsets.statusBars
    val navBarInsets = WindowInsets.navigationBars
    val density = LocalDensity.current
    // Bottom navigation-bar inset in pixels at the current density; the effect logs it again only
    // when the value changes.
    val navBarBottomPx = navBarInsets.getBottom(density)
    LaunchedEffect(navBarBottomPx) {
        Timber.tag("MainNavBar").d("navBarInsets.bottom=%dpx", navBarBottomPx)
    }

    val isLearnOnboarding = uiState.selectedItem == NavItem.Course && !uiState.isLearnOnboardingCompleted
    val isChartSelected = uiState.selectedItem == NavItem.Chart

    // When true, the Box skips the status-bar padding, so the onboarding, the chart or the popup
    // draws up under the status bar.
    val shouldConsumeInsets = isLearnOnboarding || isChartSelected || isPopupVisible

    // Main background
    val mainBackground = if (isChartSelected) Color.Transparent else UniqUnitsTheme.currentColors.backgroundPrimary

    // Branches are tried in order and the first match wins: with a pending back action the color
    // is Unspecified whatever else holds, and with the Chart tab selected while a chapter overlay
    // is open the bar is Transparent, not the primary background.
    val mainBottomBarColor = when {
        overlayCloseAction != null -> Color.Unspecified
        isChartSelected -> Color.Transparent
        isLearnOnboarding -> UniqUnitsTheme.currentColors.backgroundPrimary
        selectedChapterState !is ChapterOverlayState.Hidden -> UniqUnitsTheme.currentColors.backgroundPrimary
        isPopupVisible -> UniqUnitsTheme.currentColors.backgroundPrimary
        else -> MainBottomBarColor
    }

    SystemBarsEffect(
        color = mainBottomBarColor,
        lightStatusBars = overlayCloseAction == null,
        lightNavBars = overlayCloseAction == null
    )

    // Remembered at this level, so the list state lives as long as MainScreenContent stays
    // composed, whatever is shown beneath it.
    val learnListState = rememberLazyListState()

    SharedTransitionLayout {
        // Any overlay state other than Hidden selects the Chapter layer, including the lesson
        // content opened straight from the intro chapter.
        val contentLayer = if (selectedChapterState is ChapterOverlayState.Hidden) {
            ContentLayer.Main
        } else {
            ContentLayer.Chapter
        }
        // The background comes before the inset padding, so its color also fills the status-bar
        // strip that the padding leaves free.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(mainBackground)
                .then(if (shouldConsumeInsets) Modifier else Modifier.windowInsetsPadding(statusBarInsets))
        ) {
            when (contentLayer) {
                ContentLayer.Main -> {
                    // Until it is completed, the learn onboarding fills the Course tab under the
                    // bottom bar.
                    AnimatedVisibility(visible = isLearnOnboarding, enter = fadeIn(), exit = fadeOut()) {
                        LearnOnboardingScreen()
                    }
                    // Chart tab opens the chart of the first known symbol
                    if (isChartSelected) {
                        // Keyed on Unit inside the if, so it runs each time the Chart tab becomes
                        // selected and is cancelled when the tab is deselected. first() throws on
                        // an empty list, so symbols must hold at least one entry, and a null
                        // symbol name is sent as an empty string.
                        LaunchedEffect(Unit) {
                            val firstSymbol = symbols.first()
                            navController.navigate(
                                NavScreen.Chart(
                                    symbolId = firstSymbol.symbolId,
                                    symbolName = firstSymbol.symbolName ?: ""
                                )
                            ) {
                                launchSingleTop = true
                            }
                        }
                    }
                }
                ContentLayer.Chapter -> {
                    // Chapter content is kept out of screenshots while it is shown
                    DisposableEffect(view) {
                        val window = (view.context as? Activity)?.window
                        // The flag is added only when it is not already set, and onDispose clears
                        // it only in that case, so a FLAG_SECURE set elsewhere stays after the
                        // Chapter layer closes; with no Activity window, nothing is done.
                        val addSecureFlag = window != null &&
                            window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE == 0
                        if (addSecureFlag) {
                            window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
                        }
                        onDispose {
                            if (addSecureFlag) {
                                window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                            }
                        }
                    }
                }
            }

            // The chapter overview keeps its chapter for the Chapter layer.
            (selectedChapterState as? ChapterOverlayState.ChapterOverview)?.let {
                // Written during composition, and only for ChapterOverview: other states leave the
                // last chosen chapter in place.
                selectedChapter.value = it.chapterWithLessons
            }
            // A null status from onNavigateToSubscription is dropped before reaching
            // navigateToSubscriptionPopup, and the profile is passed as not visible while the
            // persistent overlay is shown.
            MainScreenContent(
                topInsets = statusBarInsets,
                backgroundColor = mainBackground,
                bottomInsets = navBarInsets,
                navBarColor = mainBottomBarColor,
                isLoading = false,
                uiState = uiState,
                onAction = onAction,
                chapterOverlayState = chapterOverlayState,
                showNavigation = true,
                navController = navController,
                shouldUpdateSubscription = showSubscriptionPopup,
                onSubscriptionUpdated = onDismissSubscriptionPopup,
                onNavigateToSubscription = { status -> status?.let(navigateToSubscriptionPopup) },
                listState = learnListState,
                profileVisible = !showPersistentOverlay,
                deleteFlowState = deleteFlowState,
                selectedChapter = selectedChapter,
                chaptersTitle = "",
                currentRoute = navController.currentBackStackEntry?.destination?.route,
                view = view,
                onSymbolClick = { symbolState.value = it },
                overlayUiState = guidebookState,
                symbolState = symbolState,
                pendingBackState = pendingBackState,
                isLearnCasesVisible = showProfilePasswordBanner,
                onDismissLearnCases = onDismissProfilePasswordBanner,
            )
        }
    }
}

/**
 * Shows a fading notice with the password-updated text, which dismisses itself after three seconds
 * or on a tap.
 */
@Composable
fun PasswordUpdatedBanner(
    visible: Boolean,
    onDismiss: () -> Unit
) {
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(animationSpec = tween(300)),
        exit = fadeOut(animationSpec = tween(300))
    ) {
        // Restarts whenever visible changes; while visible, it waits 3000 ms and then calls
        // onDismiss. Once visible turns false, the content stays only for the 300 ms fade, so the
        // restarted wait is cancelled along with it.
        LaunchedEffect(visible) {
            delay(3000)
            onDismiss()
        }
        // The outer padding is applied before the background, so it sits outside the rounded box;
        // the inner padding lies inside the tap target and the border.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .background(Color.White, RoundedCornerShape(16.dp))
                .border(0.85.dp, Color(0xFFDDDCDA), RoundedCornerShape(16.dp))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onDismiss
                )
                .padding(horizontal = 20.dp, vertical = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = stringResource(Res.string.password_updated),
                color = Color(0xFF2A2A2A),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

/**
 * The selected tab's screen. The Chart tab shows nothing here: MainScreenContent navigates to the
 * chart of the first symbol while it is selected.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
internal fun MainTabContent(
    uiState: MainViewModel.MainUiState,
    navController: NavController,
    isLoading: Boolean,
    onBack: () -> Unit,
    onTabClick: (String?) -> Unit,
    sharedTransitionScope: SharedTransitionScope,
    animatedContentScope: AnimatedContentScope,
    mainLazyListState: LazyListState,
    isInitialLoadComplete: Boolean,
    isChapterOverlayOpen: MutableState<ChapterOverlayState>,
    isLessonOverlayOpen: MutableState<Boolean>,
) {
    when (uiState.selectedItem) {
        // Chart clicks push the Chart destination as single-top; the subscription update flag and
        // its callback are taken from isLoading and onBack.
        NavItem.Markets -> MarketsScreenContent(
            onNavigateToChart = { symbolId, symbolName ->
                navController.navigate(NavScreen.Chart(symbolId, symbolName)) { launchSingleTop = true }
            },
            // The subscription screen is named by the status type, e.g. "TrialExpired".
            onNavigateToSubscription = { type -> onTabClick(type::class.simpleName) },
            shouldUpdateSubscription = isLoading,
            onSubscriptionUpdated = onBack,
            viewModel = null,
        )
        NavItem.Chart -> Unit
        NavItem.Calendar -> CalendarScreen()
        NavItem.Course -> {
            // Until the learn onboarding is completed, the tab holds only an empty box, and
            // MainScreenContent shows the onboarding in that state.
            if (uiState.isLearnOnboardingCompleted) {
                // Use the app-selected locale; otherwise the system language if supported, falling back to English
                val appLocales = AppCompatDelegate.getApplicationLocales()
                // Same rule as in MainScreenRoot with the branches swapped, so both places pick
                // the same code.
                val language = if (appLocales.isEmpty) {
                    Locale.getDefault().language.takeIf { it in setOf("en", "ru") } ?: "en"
                } else {
                    appLocales.get(0)?.language ?: "en"
                }
                // Cases chapters lead to the trading cases only once the cases onboarding is
                // completed, and to that onboarding before then.
                GuidebookScreen(
                    chapterId = language,
                    onItemSelected = { chapterItem ->
                        when (chapterItem) {
                            is ChapterWithCasesModel -> navController.navigate(
                                if (uiState.isCasesOnboardingCompleted) NavScreen.GuidebookTradingCases
                                else NavScreen.CasesOnboarding
                            )
                            is ChapterWithLessonsModel -> {
                                // The chapter id chooses the route: the final test is a separate
                                // destination, the intro chapter opens straight into its first
                                // lesson and does nothing if it has none, and any other chapter
                                // opens its overview.
                                when (chapterItem.chapter.id) {
                                    "chapter_final_test" -> navController.navigate(NavScreen.GuidebookFinalTest)
                                    "intro_chapter" -> chapterItem.lessons.firstOrNull()?.let { lesson ->
                                        isChapterOverlayOpen.value = ChapterOverlayState.LessonContent(chapterItem, lesson)
                                    }
                                    else -> isChapterOverlayOpen.value = ChapterOverlayState.ChapterOverview(chapterItem)
                                }
                            }
                        }
                    },
                    sharedTransitionScope = sharedTransitionScope,
                    animatedVisibilityScope = animatedContentScope,
                    listState = mainLazyListState,
                )
            } else {
                Box(Modifier.fillMaxSize())
            }
        }
        // The profile reports whether its delete-account flow is open.
        NavItem.Profile -> ProfileScreenRoot(
            onDeleteFlowChanged = { isLessonOverlayOpen.value = it },
            visible = isInitialLoadComplete,
        )
    }
}
