package com.callevik.uniqunits.presentation.navigation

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
import unnamed.AppNavGraphBuilder

// Routes on which the connection banner may be shown
private val bannerRouteNames = listOf(
    NavScreen.MainScreen::class.simpleName,
    NavScreen.Chart::class.simpleName
).filterNotNull()

@Composable
fun AppNavigation(
    controller: NavHostController,
    graph: NavGraph,
    showBanner: Boolean,
    onAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Starts as null, so on the first frame there is no route and the banner stays hidden until
    // the back stack emits an entry.
    val backStackEntry = controller.currentBackStackEntryFlow.collectAsState(initial = null).value
    val currentRoute = backStackEntry?.destination?.route
    // Matches by substring, because the route string is longer than the simple class name. Any
    // route containing "MainScreen" or "Chart" counts, including other names that contain them.
    val isBannerVisible = showBanner && !currentRoute.isNullOrEmpty() && bannerRouteNames.any {
        currentRoute.contains(it)
    }

    Box(modifier.fillMaxSize()) {
        NavHost(
            navController = controller,
            startDestination = graph,
            modifier = Modifier
                .fillMaxSize(),
            builder = remember(controller, onAction) {
                AppNavGraphBuilder(
                    navController = controller,
                    onAction = onAction
                )
            }
        )

        // Placed after NavHost in the Box so it draws on top of screen content. The status bar
        // padding keeps it clear of the system icons.
        InternetConnectionBanner(
            visible = isBannerVisible,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .statusBarsPadding()
                .padding(top = 8.dp)
        )
    }
}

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
