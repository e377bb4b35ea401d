/*
 * Small Android-side pieces shared by the auth screens. There is a back-press hook and a one-shot
 * toast. Two effects change the hosting window's status-bar icon style and navigation-bar colour.
 * There is also a frosted full-screen overlay frame and a web view that shows a PDF page. The
 * window effects find the window by casting the view's context to Activity, so they do nothing
 * when that context is not an Activity. Each effect is keyed on its argument, so it runs again
 * only when that argument changes.
 */
@file:JvmName("AuthUiCommonAndroidKt")

package com.callevik.auth.impl.presentation.screens

import android.app.Activity
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.WindowCompat
import com.callevik.auth.impl.generated.resources.Res
import com.callevik.auth.impl.generated.resources.ic_back_arrow_new
import com.callevik.core.network.BackendHosts
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.theme.interFontFamily
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.HazeTint
import dev.chrisbanes.haze.hazeEffect
import org.jetbrains.compose.resources.painterResource

/** System back while [enabled]. */
@Composable
fun HandleBack(enabled: Boolean, onBack: () -> Unit) {
    // While enabled is false the handler does not consume the press, so back falls through to
    // whatever handles it next.
    BackHandler(enabled = enabled, onBack = onBack)
}

/** Dark status-bar icons while [show] (light page), light ones while an overlay covers it. */
@Composable
fun LightStatusBarsEffect(show: Boolean) {
    val view = LocalView.current
    // Keyed on show, so the appearance is set again only when the flag flips. The empty onDispose
    // means the last value set stays on the window after this leaves composition.
    DisposableEffect(show) {
        // The cast gives null when the view's context is not an Activity itself, and then nothing
        // is changed.
        val window = (view.context as? Activity)?.window
        if (window != null) {
            WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = show
        }
        onDispose {}
    }
}

/** Shows [message] once as a toast, then reports it shown. */
@Composable
fun ShowToastEffect(message: String?, onShown: () -> Unit) {
    val context = LocalContext.current
    // Keyed on message, so the same text is not shown twice in a row. If onShown sets the message
    // back to null, the key changes and the same text can show again later.
    LaunchedEffect(message) {
        if (message != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            onShown()
        }
    }
}

/** Tints the navigation bar while composed; the previous colour comes back after. */
@Suppress("DEPRECATION")
@Composable
fun NavigationBarScrimEffect(color: Color) {
    val view = LocalView.current
    DisposableEffect(color) {
        val window = (view.context as? Activity)?.window
        // The colour is captured before it is overwritten. When color changes, the old onDispose
        // runs first and puts the original back, so the new run captures that original again
        // rather than the previous tint.
        val previous = window?.navigationBarColor
        window?.navigationBarColor = color.toArgb()
        onDispose { if (previous != null) window?.navigationBarColor = previous }
    }
}

/** A full-screen frosted overlay over the blurred page: back arrow, title, then [content]. */
@Composable
fun ScreenContent(
    state: HazeState,
    onBack: () -> Unit,
    title: String,
    content: @Composable () -> Unit,
) {
    val colors = UniqUnitsTheme.currentColors
    // hazeEffect comes before systemBarsPadding, so the blur and tint cover the whole screen,
    // behind the system bars too, while only the content is inset. The blur samples whatever was
    // registered with the same HazeState.
    Box(
        Modifier
            .fillMaxSize()
            .hazeEffect(state = state) { tints = listOf(HazeTint(Color.White.copy(alpha = 0.6f))) }
            .systemBarsPadding()
    ) {
        Column(Modifier.fillMaxSize().padding(horizontal = 20.dp)) {
            Row(
                Modifier.fillMaxWidth().height(56.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // The arrow has no content description, and its tap target is just the 24dp icon.
                Image(
                    painter = painterResource(Res.drawable.ic_back_arrow_new),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp).clickable(onClick = onBack),
                )
                Text(
                    text = title,
                    color = colors.contentPrimary2,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    style = TextStyle(fontFamily = interFontFamily()),
                )
            }
            Spacer(Modifier.height(16.dp))
            Column(
                Modifier
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(24.dp))
                    .padding(24.dp)
            ) {
                content()
            }
        }
    }
}

/** The PDF at [url] (on the set backend, [BackendHosts]), in a web view. */
@Composable
fun PdfWebView(url: String, modifier: Modifier) {
    // The URL is loaded only in factory, which runs when the WebView is created. Recomposing with
    // another url keeps the page already loaded. The url is first passed through BackendHosts.url.
    AndroidView(
        factory = { context -> WebView(context).apply { loadUrl(BackendHosts.url(url)) } },
        modifier = modifier,
    )
}
