@file:JvmName("MainActivityKt")

package com.callevik.uniqunits.presentation.activities.main

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

import com.callevik.course.impl.presentation.screens.guidebook.chapter.LocalGuidebookImageResolver
import com.callevik.course.impl.presentation.screens.guidebook.chapter.LocalImageResolver
import com.callevik.course.impl.presentation.screens.guidebook.chapter.guidebookImageResolver
import com.callevik.course.impl.presentation.screens.guidebook.chapter.debug.LocalSplitLogDumper
import com.callevik.course.impl.presentation.screens.onboarding.LocalLearnOnboardingPainterResolver
import com.callevik.course.impl.presentation.screens.onboarding.learnOnboardingPainterResolverAndroid
import com.callevik.design.theme.ProvideUniqUnitsTheme
import com.callevik.design.theme.backgroundPrimaryNew
import com.callevik.uniqunits.domain.AppUpdateState
import com.callevik.uniqunits.presentation.navigation.AppNavigation
import com.callevik.uniqunits.presentation.navigation.NavGraph
import com.callevik.uniqunits.presentation.screens.update.ForceUpdateScreen
import com.callevik.uniqunits.presentation.screens.update.RecommendedUpdateSheet
import com.callevik.profile.impl.presentation.subscription.TrialActivatedPopup
import unnamed.ImageResolverImpl

/**
 * The activity's content tree: theme, update check (forced update screen or recommended update
 * sheet), loading overlay, the start graph chosen from the state (onboarding, auth or main), the
 * trial-activated popup.
 */
@Composable
fun DrawMap(
    viewModel: AppViewModel
) {
    val navController = rememberNavController()
    val state = viewModel.state.collectAsState()
    // While loading, the splash screen stays on and nothing is drawn under it.
    if (state.value.isLoading) return

    // The loading overlay stands while the onboarding is not done and its images are not ready.
    val showLoading = !state.value.isOnboardingCompleted && !state.value.isOnboardingImagesReady
    // Each safe cast gives null unless appUpdateState is that variant, so at most one is non-null.
    val forced = state.value.appUpdateState as? AppUpdateState.Forced
    val recommended = state.value.appUpdateState as? AppUpdateState.Recommended
    val context = LocalContext.current
    val onAction: (String?) -> Unit = remember(context) { { url -> openUpdateUrl(context, url) } }

    ProvideUniqUnitsTheme(darkTheme = false, dynamicColor = false) {
        // The theme is read inside the scaffold content, so it is read within that composition scope.
        ContentScaffold {
            // A forced update always wins over the recommended one and the loading flag.
            if (forced != null) {
                ForceUpdateScreen(onUpdate = { onAction(forced.updateUrl) })
            } else {
                AnimatedContent(
                    targetState = showLoading,
                    transitionSpec = { fadeIn(tween(500, 700)) togetherWith fadeOut(tween(500)) },
                    label = "loadingCrossfade",
                ) { loading ->
                    if (loading) {
                        LoadingOverlay(state.value.showNoInternetBanner, state.value.downloadProgress)
                    } else {
                        MainContent(state, viewModel, recommended, onAction, navController)
                    }
                }
            }
        }
    }
}

/**
 * The start graph under a box that blurs while the trial popup shows, with the course's image
 * resolvers provided; then the trial-activated popup and the recommended update sheet.
 */
@Composable
private fun MainContent(
    state: State<MainState>,
    viewModel: AppViewModel,
    recommended: AppUpdateState.Recommended?,
    onAction: (String?) -> Unit,
    navController: NavHostController,
) {
    // Start graph precedence: unfinished onboarding wins over everything, and a missing login then
    // sends the user to Auth. Only a state with both flags set starts in Main.
    val startGraph: NavGraph = when {
        !state.value.isOnboardingCompleted -> NavGraph.Onboarding
        !state.value.isAuthenticated -> NavGraph.Auth
        else -> NavGraph.Main
    }
    Box(Modifier.fillMaxSize()) {
        // The blur target is 8 dp while the trial popup is shown and 0 otherwise.
        val blurRadius = animateDpAsState(
            if (state.value.showTrialActivatedPopup) 8.dp else 0.dp,
            label = "blurAnim",
        ).value
        val context = LocalContext.current
        // The blur modifier is attached only while the animated radius is above zero.
        Box(if (blurRadius > 0.dp) Modifier.blur(blurRadius) else Modifier) {
            CompositionLocalProvider(
                LocalImageResolver provides remember(context) { ImageResolverImpl(context) },
                LocalGuidebookImageResolver provides guidebookImageResolver,
                LocalLearnOnboardingPainterResolver provides learnOnboardingPainterResolverAndroid(context),
                LocalSplitLogDumper provides null,
            ) {
                AppNavigation(
                    controller = navController,
                    graph = startGraph,
                    showBanner = state.value.showNoInternetBanner,
                    onAction = { viewModel.showTrialActivatedPopup(true) },
                )
            }
        }
        TrialActivatedPopup(state.value.showTrialActivatedPopup, onDismiss = { viewModel.showTrialActivatedPopup(false) })
        // The update sheet appears only for a recommended update that has not been dismissed.
        if (recommended != null && !state.value.recommendedUpdateDismissed) {
            RecommendedUpdateSheet(
                onUpdate = { onAction(recommended.updateUrl); viewModel.dismissMaintenance() },
                onLater = { viewModel.dismissMaintenance() },
            )
        }
    }
}

/**
 * Opens the update page in a custom tab; a blank or missing URL opens the store listing. A failure
 * to open it is ignored.
 */
internal fun openUpdateUrl(context: Context, url: String?) {
    val targetUrl = url?.takeUnless { it.isBlank() }
        ?: "https://play.google.com/store/apps/details?id=com.callevik.uniqunits"
    runCatching {
        val customTabsIntent = CustomTabsIntent.Builder().build()
        customTabsIntent.intent.data = Uri.parse(targetUrl)
        ContextCompat.startActivity(context, customTabsIntent.intent, customTabsIntent.startAnimationBundle)
    }
}

@Composable
fun ContentScaffold(content: @Composable () -> Unit) {
    // Fills the screen with the primary background and places the content at the top centre.
    BoxWithConstraints(
        Modifier
            .fillMaxSize()
            .background(color = backgroundPrimaryNew, shape = RectangleShape),
        Alignment.TopCenter
    ) {
        content()

    }
}
