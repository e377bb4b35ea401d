/*
 * Shows the cases onboarding card, and its button marks onboarding complete and opens the trading
 * cases guide. CasesOnboardingScreenRoot gets preferences and the image manager through Koin,
 * starts warming the image cache once, and reads the manager's ready state. CaseCard uses that
 * state as the key of its background image, so each new value rebuilds the image. Over that image,
 * inside a shadowed, rounded card, CaseCard stacks a top bar, a title, a self-sizing paragraph
 * list and a button. CasesList measures the paragraphs in a SubcomposeLayout at falling font sizes
 * until they fit the height the card leaves them.
 */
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

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.key
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import com.callevik.course.impl.presentation.screens.guidebook.chapter.CdnImage
import com.callevik.design.generated.resources.cases_onboarding_open_cases
import com.callevik.design.generated.resources.cases_onboarding_paragraph_1
import com.callevik.design.generated.resources.cases_onboarding_paragraph_2
import com.callevik.design.generated.resources.cases_onboarding_paragraph_3
import com.callevik.design.generated.resources.cases_onboarding_title
import com.callevik.design.uikit.StrokedButton
import com.callevik.uniqunits.presentation.navigation.NavScreen
import kotlinx.coroutines.launch

private val iconTint = Color(0xFF212119)
private val titleColor = Color(0xFF312C2C)
private val labelFontSize = 14.sp
/**
 * Works out to 8 sp (14 − 6), below minLabelFontSize. It is used only when no size from 14 to 12
 * sp fits.
 */
private val smallFontSize = (labelFontSize.value - 6).sp

private const val initialIndex = 0

/**
 * Together with minLabelFontSize it bounds the size search in CasesList, from 14 sp down to 12 sp.
 */
private val maxLabelFontSize = labelFontSize
private val minLabelFontSize = 12.sp

/**
 * Shrinks the font size in 0.1 sp steps from maxLabelFontSize to minLabelFontSize until the
 * paragraphs fit the height; if none fits, smallFontSize is used. Half the leftover height, up to
 * spacing dp, goes above the list.
 */
@Composable
private fun CasesList(
    items: List<String>,
    modifier: Modifier,
    spacing: Float
) {
    // The measure lambda is remembered with only items as its key, so a new paragraph list
    // rebuilds it.
    val compose: SubcomposeMeasureScope.(Constraints) -> MeasureResult = remember(items) {
        { constraints ->
            // The height limit is lifted so the placeable reports its full height.
            val unbounded = constraints.copy(minHeight = 0, maxHeight = Constraints.Infinity)
            // Under a bounded height this is the space to fill. When the height is unbounded it is
            // Constraints.Infinity, so the first attempt at 14 sp always fits.
            val maxHeight = constraints.maxHeight
            var fontSize = maxLabelFontSize.value
            var attempt = 0
            var placeable: Placeable? = null
            // The small tolerance keeps 12 sp among the attempts despite float drift from the
            // repeated 0.1 subtraction. Starting from 14 sp this gives about 21 attempts.
            while (fontSize >= minLabelFontSize.value - 0.0001f) {
                val size = fontSize.sp
                // Each attempt gets its own slot id, since a slot can be subcomposed once per pass.
                val measured = subcompose("attempt-$attempt") { CaseParagraphs(items, size) }.first().measure(unbounded)
                if (measured.height <= maxHeight) {
                    placeable = measured
                    break
                }
                fontSize -= 0.1f
                attempt++
            }
            // If even 12 sp overflows, the 8 sp version is placed whether or not it fits, and the
            // padding below drops to zero when it overflows.
            val content = placeable
                ?: subcompose("min") { CaseParagraphs(items, smallFontSize) }.first().measure(unbounded)
            // Worked example: maxHeight is 600 px and content is 500 px, so the leftover is 100
            // and half of it is 50. At density 3 the cap of 25 dp is 75 px, so the list starts 50
            // px down.
            val padding = ((maxHeight - content.height).coerceAtLeast(0) / 2).coerceAtMost(spacing.dp.roundToPx())
            // With a bounded height the layout takes all of it, and the leftover falls below the
            // content. Otherwise it wraps the content plus its top padding.
            val height = if (constraints.hasBoundedHeight) maxHeight else content.height + padding
            layout(constraints.maxWidth, height) { content.place(0, padding) }
        }
    }
    return SubcomposeLayout(modifier, compose)
}

@Composable
private fun CaseParagraphs(items: List<String>, fontSize: TextUnit) {
    // The 12 dp gaps between paragraphs count toward the height the fitting loop compares.
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        items.forEach { CaseTitle(it, fontSize) }
    }
}

@Composable
private fun CaseTitle(item: String, fontSize: TextUnit) {
    // Line height scales with the font size by a fixed factor, about 19 sp at 14 sp, so each
    // smaller attempt also tightens its lines.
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
    // The ready state is collected as an Int and handed to CaseCard, where it keys the background
    // image.
    val imageIndex = imageManager.readyState.collectAsState().value
    // Remembered per controller so the back action keeps its identity across recompositions.
    val onNavigateBack: () -> Unit = remember(navController) { { navController.popBackStack() } }
    // Keyed on every captured dependency, so the action never holds a stale controller, scope or
    // manager. Onboarding is marked complete in the background while the cases open at once.
    val onNavigateCases: () -> Unit = remember(coroutineScope, appPreferences, imageManager, navController) {
        {
            coroutineScope.launch { CasesOnboardingCompletion(appPreferences, imageManager)() }
            // launchSingleTop keeps a second copy of the cases screen from being pushed when it is
            // already on top of the back stack.
            navController.navigate(NavScreen.GuidebookTradingCases) { launchSingleTop = true }
        }
    }

    CaseCard(imageIndex, onNavigateBack, onNavigateCases)
}

/**
 * item serves only as the key of the background image. onNavigate runs from the back arrow, and
 * param runs from the bottom button.
 */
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
        // weight(1f) lets the card take all the column height left after the system-bar and 16 dp
        // paddings.
        val modifier = Modifier.fillMaxWidth().weight(1f)
        val combinedModifier = modifier.drawShadow(Color(0x2B848484), 24.dp, 5.dp, 3.dp)
        // The clip comes after drawShadow in the chain, so it applies to the later modifiers and
        // the content but not to the shadow.
        val borderModifier = combinedModifier.clip(RoundedCornerShape(24.dp))
            .background(Color.Transparent, RectangleShape)

        // The border uses the same 24 dp shape as the clip, so its outline follows the clipped
        // edges.
        val finalModifier = borderModifier.border(
            0.9.dp,
            Color(0xFFDDDCDA),
            RoundedCornerShape(24.dp)
        )

        // BoxWithConstraints exposes the card's maxWidth, which sizes the image.
        BoxWithConstraints(modifier = finalModifier) {
            // The image is twice the card width, anchored at the bottom and moved 50 dp down.
            key(item) {
                CdnImage(
                    "https://cdn.app.example/onboarding/onboarding_cases.webp",
                    Modifier.align(Alignment.BottomCenter).width(maxWidth * 2f).offset(y = 50.dp),
                    ContentScale.FillWidth,
                )
            }
            // This Column is drawn after the image, so the text and button sit on top of it.
            Column(
                modifier = Modifier.fillMaxSize().padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 28.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                SectionTopBar(onNavigate)
                Spacer(Modifier.height(20.dp))
                Text(
                    text = stringResource(Res.string.cases_onboarding_title),
                    modifier = Modifier.fillMaxWidth(),
                    color = titleColor,
                    fontSize = 19.55.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = primaryFontFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = 21.114.sp,
                )
                Spacer(Modifier.height(20.dp))
                // weight(1f) gives the list whatever height the bar, title, spacers and button
                // leave. The bottom padding comes after the weight, so the list measures within 20
                // dp less. The 25 caps its top padding at 25 dp.
                CasesList(
                    listOf(
                        stringResource(Res.string.cases_onboarding_paragraph_1),
                        stringResource(Res.string.cases_onboarding_paragraph_2),
                        stringResource(Res.string.cases_onboarding_paragraph_3),
                    ),
                    Modifier.fillMaxWidth().weight(1f).padding(bottom = 20.dp),
                    25f,
                )
                StrokedButton(modifier = Modifier.fillMaxWidth(), text = stringResource(Res.string.cases_onboarding_open_cases), height = 50.dp, onClick = param)
            }
        }
    }
}

@Composable
private fun SectionTopBar(onNavigate: () -> Unit) {
    // The Box lets the arrow sit at the start while the title stays centred across the full width.
    Box(modifier = Modifier.fillMaxWidth()) {
        // The arrow is clickable with no indication, so taps show no ripple. Its interaction
        // source is remembered across recompositions.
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
        // The section string is formatted with the number 8.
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
