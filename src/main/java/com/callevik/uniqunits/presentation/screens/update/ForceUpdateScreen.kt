/*
 * Shows a full-screen, blocking update prompt whose only action is the caller's onUpdate callback.
 * An outer Box fills the screen and holds two children laid out on their own: a centered column
 * with the icon, title and description, and a bottom-anchored column with the button. All colours
 * come from one read of the current theme palette. The screen keeps no state of its own and does
 * not close itself, so the caller decides what a tap does and when this screen goes away.
 */
package com.callevik.uniqunits.presentation.screens.update

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.app_update_force_button
import com.callevik.design.generated.resources.app_update_force_description
import com.callevik.design.generated.resources.app_update_force_title
import com.callevik.design.generated.resources.ic_bolt_big
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.theme.interFontFamily
import com.callevik.design.uikit.StrokedButton
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

// Bolt illustration, explanation and a single update button. No dismiss path.
@Composable
fun ForceUpdateScreen(onUpdate: () -> Unit) {
    // One palette read feeds the background, the icon tint and both text colours, so they follow a
    // theme switch together.
    val c = UniqUnitsTheme.currentColors
    // Background comes before the status-bar and navigation-bar insets, so the colour reaches
    // under the system bars while content stays inside them. The 24dp horizontal padding applies
    // to both child columns.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(c.backgroundPrimary)
            .statusBarsPadding()
            .navigationBarsPadding()
            .padding(horizontal = 24.dp),
    ) {
        // Centered in the whole Box, not above the button, so the button column does not move this
        // block.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A 120dp white circle around a 72dp icon leaves a 24dp ring on each side: (120 − 72)
            // / 2 = 24.
            Box(
                modifier = Modifier
                    .size(120.dp)
                    .background(Color.White, CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                // A null contentDescription marks the image as decorative for accessibility
                // services. The tint recolours the drawable with the theme's primary text colour.
                Image(
                    painter = painterResource(Res.drawable.ic_bolt_big),
                    contentDescription = null,
                    modifier = Modifier.size(72.dp),
                    colorFilter = ColorFilter.tint(c.textPrimary),
                )
            }
            Spacer(Modifier.height(28.dp))
            // The 30sp line height gives the 24sp title room if it wraps to more than one line.
            Text(
                text = stringResource(Res.string.app_update_force_title),
                color = c.textPrimary,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = interFontFamily(),
                textAlign = TextAlign.Center,
                lineHeight = 30.sp,
            )
            Spacer(Modifier.height(12.dp))
            // Secondary colour and smaller type set the description below the title; the centre
            // alignment matches the title.
            Text(
                text = stringResource(Res.string.app_update_force_description),
                color = c.textSecondary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = interFontFamily(),
                textAlign = TextAlign.Center,
                lineHeight = 22.sp,
            )
        }

        // The 24dp bottom padding sits above the navigation-bar inset already applied by the outer
        // Box. The 8dp spacing only takes effect if more than one child is added.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The callback is passed through unchanged, so each tap calls onUpdate again.
            StrokedButton(
                text = stringResource(Res.string.app_update_force_button),
                onClick = onUpdate,
            )
        }
    }
}
