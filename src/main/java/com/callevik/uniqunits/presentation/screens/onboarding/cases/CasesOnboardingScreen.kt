package com.callevik.uniqunits.presentation.screens.onboarding.cases

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import com.callevik.course.impl.data.GuidebookImageManagerImpl
import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.course_section_num
import com.callevik.design.generated.resources.ic_arrow_back_new
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.theme.secondaryFontFamily
import com.callevik.design.theme.primaryFontFamily
import com.callevik.design.uikit.drawShadow
import com.callevik.uniqunits.util.preferences.AppPreferences

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject

import unnamed.NavigationCallback
import unnamed.CasesOnboardingContentLambda
import unnamed.MultiModeComposeLambda

private val iconTint = Color(0xFF212119)
private val titleColor = Color(0xFF312C2C)
private val labelFontSize = 14.sp
/**
 * With the 14.sp label size this is 8.sp.
 */
private val smallFontSize = (labelFontSize.value - 6).sp

private const val initialIndex = 0

@Composable
private fun CasesList(
    items: List<@Composable () -> Unit>,
    modifier: Modifier,
    spacing: Float
) {
    // Rebuilt only when items changes. A new spacing passed with the same list keeps the value
    // captured earlier.
    val compose = remember(items) {
        MultiModeComposeLambda(
            spacing, items
        )
    }
    return SubcomposeLayout(modifier, compose)
}

@Composable
private fun CaseTitle(item: String, fontSize: TextUnit) {
    // Line height is 19/14 of the font size, so 14.sp text gets 19.sp lines.
    return Text(
        color = titleColor,
        text = item,
        textAlign = TextAlign.Start,
        modifier = Modifier.fillMaxWidth(),
        fontSize = fontSize,
        fontFamily = secondaryFontFamily,
        lineHeight = (fontSize.value * 1.3571428f).sp,
        fontWeight = FontWeight.Medium,
        letterSpacing = (-0.5).sp
    )
}
@Composable
fun CasesOnboardingScreenRoot(navController: NavController) {
    val appPreferences = koinInject<AppPreferences>()
    val imageManager = koinInject<GuidebookImageManagerImpl>()
    val coroutineScope = rememberCoroutineScope()
    // Failures while preparing the images are ignored
    LaunchedEffect(Unit) { runCatching { imageManager.warmCasesOnboardingImageCache() } }
    // Recomposes the card each time readyCount emits, passing the current count down as item.
    val imageIndex = imageManager.readyCount.collectAsState().value
    val onNavigateBack = remember(navController) { NavigationCallback(navController, 1) }
    // Keyed on every captured dependency, so the action never holds a stale controller, scope or
    // manager.
    val onNavigateCases = remember(coroutineScope, appPreferences, imageManager, navController) {
        OpenTradingCasesAction(
            coroutineScope,
            navController,
            appPreferences,
            imageManager
        )
    }

    CaseCard(imageIndex, onNavigateBack, onNavigateCases)
}

@Composable
fun CaseCard(
    item: Int,
    onNavigate: () -> Unit,
    param: () -> Unit
) {
    return Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .fillMaxSize()
            .background(UniqUnitsTheme.currentColors.backgroundPrimary)
            .statusBarsPadding()
            .navigationBarsPadding()
            .padding(horizontal = 16.dp, vertical = 16.dp)
    ) {
        // weight(1f) lets the card take all height left in the Column after padding.
        val modifier = Modifier.fillMaxWidth().weight(1f)
        // The shadow comes before clip in the chain, so the rounded clip does not cut it off.
        val combinedModifier = modifier.drawShadow(Color(0x2B848484), 24.dp, 5.dp, 3.dp)
        // The clip must precede the background and content so both follow the 24.dp corners.
        val borderModifier = combinedModifier.clip(RoundedCornerShape(24.dp))
            .background(Color.Transparent, RectangleShape)

        // Added after the clip with the same 24.dp radius, so the outline traces the clipped edge.
        val finalModifier = borderModifier.border(
            0.9.dp,
            Color(0xFFDDDCDA),
            RoundedCornerShape(24.dp)
        )

        BoxWithConstraints(
            modifier = finalModifier,
            content = CasesOnboardingContentLambda(
                item,
                onNavigate,
                param
            )
        )
    }
}

@Composable
private fun SectionTopBar(onNavigate: () -> Unit) {
    // The title is centred on the full row width, not on the space beside the back icon.
    Box(modifier = Modifier.fillMaxWidth()) {
        Icon(
            painter = painterResource(Res.drawable.ic_arrow_back_new),
            tint = iconTint,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .size(24.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onNavigate
                )
        )
        Text(
            text = stringResource(Res.string.course_section_num, 8),
            color = iconTint,
            fontSize = 20.sp,
            fontFamily = primaryFontFamily,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 21.6.sp,
            modifier = Modifier.align(Alignment.Center)
        )
    }
}
