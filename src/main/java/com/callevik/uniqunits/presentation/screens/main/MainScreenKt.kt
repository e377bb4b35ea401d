package com.callevik.uniqunits.presentation.screens.main

import android.app.Activity
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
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
import com.callevik.course.impl.presentation.screens.guidebook.chapter.GuidebookViewModel
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.markets.api.model.symbols
import com.callevik.uniqunits.di.adapters.ProfileNavigatorImpl
import com.callevik.uniqunits.presentation.navigation.NavScreen
import com.callevik.uniqunits.presentation.systembars.SystemBarsEffect
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import timber.log.Timber
import java.util.Locale

@Composable
fun MainScreenRoot(
    navController: NavHostController,
    profileNavigator: ProfileNavigatorImpl,
    onNavigateToWebViews: () -> Unit = {},
    viewModel: MainViewModel = koinViewModel()
) {
    // Get current language from system/locale
    val appLocales = AppCompatDelegate.getApplicationLocales()
    // An explicitly set app locale is used as is, in any language. Only the system default
    // fallback is limited to "en" or "ru", and anything else becomes "en".
    val currentLanguage = if (!appLocales.isEmpty) {
        appLocales.get(0)?.language ?: "en"
    } else {
        Locale.getDefault().language.takeIf { it in setOf("en", "ru") } ?: "en"
    }

    // Runs again whenever the resolved language changes.
    LaunchedEffect(currentLanguage) {
        // Pre-populate cache for the current language
        viewModel.ensureCacheForLanguage(currentLanguage)
    }

    val trialActivated = navController.currentBackStackEntry
        ?.savedStateHandle
        ?.get<Boolean>("trial_activated") == true
    LaunchedEffect(trialActivated) {
        if (trialActivated) {
            // The one-shot result is removed before acting on it. The next read then sees false,
            // so returning to this entry does not fire it again.
            navController.currentBackStackEntry?.savedStateHandle?.remove<Boolean>("trial_activated")
            onNavigateToWebViews()
        }
    }

    // Survives configuration changes and saved-state restore, unlike the plain remember flags
    // below, which reset to false.
    val showPersistentOverlay = rememberSaveable { mutableStateOf(false) }

    val showSubscriptionPopup = remember { mutableStateOf(false) }
    // Same read-then-remove pattern as trial_activated. A stored true shows the popup once.
    val closed = navController.currentBackStackEntry
        ?.savedStateHandle
        ?.get<Boolean>("subscription_popup_closed") == true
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
    // Runs only for true, which is cleared first, so the banner shows once per stored result.
    LaunchedEffect(passwordUpdated) {
        if (!passwordUpdated) return@LaunchedEffect
        navController.currentBackStackEntry?.savedStateHandle?.remove<Boolean>("password_updated")
        showProfilePasswordBanner.value = true
    }

    val showProfileUsernameBanner = remember { mutableStateOf(false) }
    val usernameUpdated = navController.currentBackStackEntry
        ?.savedStateHandle
        ?.get<Boolean>("username_updated") == true
    LaunchedEffect(usernameUpdated) {
        if (!usernameUpdated) return@LaunchedEffect
        navController.currentBackStackEntry?.savedStateHandle?.remove<Boolean>("username_updated")
        showProfileUsernameBanner.value = true
    }

    // Switch to Profile tab when coming back from Settings
    val openProfileTab = navController.currentBackStackEntry
        ?.savedStateHandle?.get<Boolean>("open_profile_tab") == true
    // Runs only for true, which is cleared first, so the Profile tab is selected once per
    // returning result.
    LaunchedEffect(openProfileTab) {
        if (openProfileTab) {
            navController.currentBackStackEntry?.savedStateHandle?.remove<Boolean>("open_profile_tab")
            viewModel.sendAction(MainViewModel.MainAction.SelectItem(NavItem.Profile))
        }
    }

    // Keyed on Unit, so the callbacks are assigned once while this composable stays in
    // composition. They capture this navController.
    LaunchedEffect(Unit) {
        profileNavigator.onNavigateToChart = {
            navController.navigate(NavScreen.Markets)
        }
        profileNavigator.onNavigateToLearn = {
            navController.navigate(NavScreen.Course)
        }
        profileNavigator.onNavigateToCalendar = {
            navController.navigate(NavScreen.Calendar)
        }
        profileNavigator.onNavigateToSettings = {
            navController.navigate(NavScreen.Course)
        }
        profileNavigator.onNavigateToProfileTab = {
            navController.navigate(NavScreen.Profile)
        }
        profileNavigator.onNavigateFromOnboarding = {
            navController.popBackStack()
        }
        profileNavigator.onNavigateToMarketsRoot = {
            navController.navigate(NavScreen.Markets)
        }
    }

    val uiState by viewModel.state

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
    val state by viewModel.stateFlow.collectAsState()

    val appLocales = AppCompatDelegate.getApplicationLocales()
    val langCode = if (!appLocales.isEmpty) {
        appLocales.get(0)?.language ?: "en"
    } else {
        Locale.getDefault().language.takeIf { it in setOf("en", "ru") } ?: "en"
    }

    val context = LocalContext.current
    // The lambda is rebuilt only when the context changes.
    val showMessage: (String) -> Unit = remember(context) {
        { message -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show() }
    }
    val scope = rememberCoroutineScope()

    val navigateToSubscriptionPopup: (String) -> Unit = { language ->
        scope.launch {
            // Prepare ImageRequest with the target image
            val imageRequest = ImageRequest.Builder(context)
                .data(language)
                .build()

            // execute suspends, so navigation happens only after this request finishes.
            SingletonImageLoader.get(context).execute(
                request = imageRequest
            )

            // launchSingleTop keeps repeated taps from stacking several Subscription destinations.
            navController.navigate(NavScreen.Subscription(language)) {
                launchSingleTop = true
            }
        }
    }

    var isPopupVisible by remember { mutableStateOf(false) }
    var selectedChapterState by remember { mutableStateOf<ChapterOverlayState>(ChapterOverlayState.Hidden) }
    var selectedChapter by remember { mutableStateOf<Any?>(null) }
    var overlayCloseAction by remember { mutableStateOf<(() -> Unit)?>(null) }
    val view = LocalView.current

    val statusBarInsets = WindowInsets.statusBars
    val navBarInsets = WindowInsets.navigationBars
    val density = LocalDensity.current
    val navBarBottomPx = navBarInsets.getBottom(density)
    // Logs once per distinct bottom inset value, not on every recomposition.
    LaunchedEffect(navBarBottomPx) {
        Timber.tag("MainNavBar").d("navBarInsets.bottom=%dpx", navBarBottomPx)
    }

    val isLearnOnboarding = uiState.selectedItem == NavItem.Course && !uiState.isLearnOnboardingCompleted
    val isChartSelected = uiState.selectedItem == NavItem.Chart

    // With insets consumed, no status bar padding is applied and the content draws under the
    // status bar.
    val shouldConsumeInsets = isLearnOnboarding || isChartSelected || isPopupVisible

    // Main background
    val mainBackground = if (isChartSelected) Color.Transparent else UniqUnitsTheme.currentColors.backgroundPrimary

    // Branch order matters: an open overlay close action wins over every tab state. Chart wins
    // over onboarding and chapter states.
    val mainBottomBarColor = when {
        overlayCloseAction != null -> Color.Unspecified
        isChartSelected -> Color.Transparent
        isLearnOnboarding -> UniqUnitsTheme.currentColors.backgroundPrimary
        selectedChapterState !is ChapterOverlayState.Hidden -> UniqUnitsTheme.currentColors.backgroundPrimary
        isPopupVisible -> UniqUnitsTheme.currentColors.backgroundPrimary
        else -> MainBottomBarColor
    }

    // System bar icons are light only while no overlay close action is set.
    SystemBarsEffect(
        navigationBarColor = mainBottomBarColor,
        lightStatusIcons = overlayCloseAction == null,
        lightNavIcons = overlayCloseAction == null
    )

    val learnListState = rememberLazyListState()

    SharedTransitionLayout {
        // Any chapter state other than Hidden switches to the chapter layer.
        val contentLayer = if (selectedChapterState is ChapterOverlayState.Hidden) {
            ContentLayer.Main
        } else {
            ContentLayer.Chapter
        }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(mainBackground)
                .then(if (shouldConsumeInsets) Modifier else Modifier.windowInsetsPadding(statusBarInsets))
        ) {
            when (contentLayer) {
                ContentLayer.Main -> {
                    // Chart tab opens the chart of the first known symbol
                    if (isChartSelected) {
                        // The effect restarts each time the Chart branch re-enters composition.
                        // first() throws if symbols is empty, and a null name becomes an empty
                        // string.
                        LaunchedEffect(Unit) {
                            val firstSymbol = symbols.first()
                            navController.navigate(
                                NavScreen.Chart(
                                    symbolId = firstSymbol.symbolId,
                                    symbolName = firstSymbol.symbolName ?: ""
                                )
                            ) {
                                // Keeps a second Chart entry off the top when the effect runs
                                // again.
                                launchSingleTop = true
                            }
                        }
                    }
                }
                ContentLayer.Chapter -> {
                    // Chapter content is kept out of screenshots while it is shown
                    DisposableEffect(view) {
                        val window = (view.context as? Activity)?.window
                        // Adds FLAG_SECURE only when the window lacks it, and records that, so
                        // onDispose clears only a flag this effect set. A flag set elsewhere stays
                        // on after the chapter closes.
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

            PasswordUpdatedBanner(
                visible = showProfilePasswordBanner,
                onDismiss = onDismissProfilePasswordBanner
            )
        }
    }
}

@Composable
fun PasswordUpdatedBanner(
    visible: Boolean,
    onDismiss: () -> Unit
) {
    // Fade in and fade out take 300 ms each.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(animationSpec = tween(300)),
        exit = fadeOut(animationSpec = tween(300))
    ) {
        // Dismisses 3000 ms after the banner appears. If the content leaves composition sooner,
        // the effect is cancelled and onDismiss is not called.
        LaunchedEffect(visible) {
            delay(3000)
            onDismiss()
        }
    }
}
