/*
 * Renders the final-test outcome screen and crossfades between it and a certificate preview.
 * FinalTestResultContent shows toasts for save results, then picks the certificate view or the
 * result view from showCertificate and passes its flags and callbacks on. FinalTestResultPage
 * works out a percentage and grade from the counts and parses an optional retake instant. It then
 * lays out ResultScoreCard, feedback text, a grade image and an action area, and the action area's
 * measured heights feed back into the image's bottom padding. CertificateScreen stacks page
 * bitmaps above a save button whose look and clickability follow isDownloading and isSaving.
 */
package com.callevik.course.impl.presentation.screens.guidebook.finaltest

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callevik.course.impl.generated.resources.certificate_foreground
import com.callevik.course.impl.presentation.screens.guidebook.chapter.CdnImage
import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.course_assessment_completed
import com.callevik.design.generated.resources.course_assessment_not_passed
import com.callevik.design.generated.resources.course_back_to_learning
import com.callevik.design.generated.resources.course_certificate_save_error
import com.callevik.design.generated.resources.course_certificate_saved
import com.callevik.design.generated.resources.course_certificate_saved_button
import com.callevik.design.generated.resources.course_download_pdf
import com.callevik.design.generated.resources.course_result_failed
import com.callevik.design.generated.resources.course_result_grade_a
import com.callevik.design.generated.resources.course_result_grade_b
import com.callevik.design.generated.resources.course_result_grade_c
import com.callevik.design.generated.resources.course_retake_available
import com.callevik.design.generated.resources.course_score_format
import com.callevik.design.generated.resources.course_start_again
import com.callevik.design.generated.resources.course_view_certificate
import com.callevik.design.generated.resources.ic_arrow_back_new
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.theme.interFontFamily
import com.callevik.design.uikit.StrokedButton
import com.callevik.design.uikit.drawShadow
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import com.callevik.course.impl.generated.resources.Res as CourseRes

// ── Score card ────────────────────────────────────────────────────────────────

@Composable
internal fun ResultScoreCard(
    isPassing: Boolean,
    grade: FinalTestGrade,
    primaryCount: Int,
    secondaryCount: Int,
    tertiaryCount: Int,
    backgroundColor: Color,
    modifier: Modifier,
) {
    // Card with a minimum width of 128dp. The shadow is drawn before the background and border, so
    // it sits beneath the rounded 20dp surface; the background and border share the same corner
    // radius so their outlines match.
    Column(
        modifier = modifier
            .widthIn(min = 128.dp)
            .drawShadow(
                color = Color(0x2B848484),
                offsetY = 5.dp,
                blurRadius = 24.dp,
                spread = 3.dp
            )
            .background(Color(0xFFFCFBF8), RoundedCornerShape(20.dp))
            .border(0.9.dp, Color(0xFFDDDCDA), RoundedCornerShape(20.dp))
            .padding(vertical = 13.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The heading depends only on isPassing, not on the grade, so grades A, B and C all share
        // the completed text.
        Text(
            text = stringResource(
                if (isPassing) Res.string.course_assessment_completed
                else Res.string.course_assessment_not_passed
            ),
            color = UniqUnitsTheme.currentColors.textPrimary,
            fontSize = 20.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = interFontFamily(),
            letterSpacing = (-0.2).sp,
            textAlign = TextAlign.Center,
        )

        // A failing result has no grade circle, so the card is shorter: heading, one 6dp gap, then
        // the score line.
        if (isPassing) {
            // This gap separates the heading from the grade circle; the spacer after the circle is
            // added for both branches.
            Spacer(Modifier.height(6.dp))
            // grade letter on a colored circle
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .background(backgroundColor, CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                // FinalTestGrade supplies the letter; white text on backgroundColor, which the
                // result page passes as its blue accent.
                Text(
                    text = grade.letter,
                    color = Color.White,
                    fontSize = 34.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = interFontFamily(),
                )
            }
        }

        // Spacing before the score line, added whether or not the grade circle was shown.
        Spacer(Modifier.height(6.dp))

        // score text
        Text(
            text = stringResource(
                Res.string.course_score_format,
                primaryCount,
                secondaryCount,
                tertiaryCount
            ),
            color = Color(0xFF6F6F6F),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = interFontFamily(),
        )
    }
}

// ── Certificate view ──────────────────────────────────────────────────────────

@Composable
internal fun CertificateScreen(
    pages: List<ImageBitmap>,
    isDownloading: Boolean,
    isSaving: Boolean,
    onSaveClick: () -> Unit,
    onDownloadClick: () -> Unit,
) {
    // Full-screen column that clears both system bars, so the top bar and the save button never
    // sit under them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(UniqUnitsTheme.currentColors.backgroundPrimary, RectangleShape)
            .statusBarsPadding()
            .navigationBarsPadding(),
    ) {
        // Top bar
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 23.dp, top = 20.dp, end = 23.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Tapping the back arrow calls onDownloadClick. The ripple is turned off by passing a
            // null indication, so the tap gives no visual feedback.
            Icon(
                painter = painterResource(Res.drawable.ic_arrow_back_new),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onDownloadClick,
                    ),
                tint = UniqUnitsTheme.currentColors.textPrimary,
            )
            // Label next to the arrow; only the icon itself is clickable, not this text.
            Text(
                text = stringResource(Res.string.course_back_to_learning),
                modifier = Modifier.padding(start = 12.dp),
                color = UniqUnitsTheme.currentColors.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = interFontFamily(),
            )
        }

        // Takes all the height left under the top bar and scrolls, so a long stack of page bitmaps
        // can be read in full.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
        ) {
            // certificate card
            Column(
                modifier = Modifier
                    .padding(horizontal = 23.dp, vertical = 25.dp)
                    .clip(RoundedCornerShape(24.dp))
                    .background(Color(0xFFFAFAF9), RectangleShape)
                    .border(0.9.dp, Color(0xFFDDDCDA), RoundedCornerShape(24.dp)),
            ) {
                // Each bitmap fills the card width and keeps its own aspect ratio, one after
                // another in list order. With an empty list the card holds only the 100dp
                // foreground strip below.
                pages.forEach { pageBitmap ->
                    Image(
                        bitmap = pageBitmap,
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
                // Fixed 100dp strip at the bottom of the card that overlays the save button on a
                // decorative image.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp),
                ) {
                    // FillBounds stretches the image to the exact size of the strip, ignoring its
                    // aspect ratio.
                    Image(
                        painter = painterResource(CourseRes.drawable.certificate_foreground),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.FillBounds
                    )

                    // Save button
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .padding(start = 36.dp, end = 36.dp, bottom = 25.dp)
                            .height(50.dp)
                            .background(
                                color = Color(if (isSaving) 0xFF9A9A9A else 0xFF383838),
                                shape = RoundedCornerShape(28.dp)
                            )
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                enabled = !isDownloading && !isSaving,
                                onClick = onSaveClick,
                            ),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The spinner replaces the label while isDownloading is true. In that
                        // state the click is also disabled, so repeated taps cannot start a second
                        // save.
                        if (isDownloading) {
                            // 24dp white spinner, which sits inside the 50dp-high button.
                            CircularProgressIndicator(
                                modifier = Modifier.size(24.dp),
                                color = Color.White,
                                strokeWidth = 2.dp,
                            )
                        } else {
                            // Label when not downloading: with isSaving set it shows the saved
                            // text on the grey background, otherwise the download label on the
                            // dark background.
                            Text(
                                text = stringResource(
                                    if (isSaving) Res.string.course_certificate_saved_button
                                    else Res.string.course_download_pdf
                                ),
                                color = Color.White,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = interFontFamily(),
                                letterSpacing = (-1).sp,
                                lineHeight = 24.sp,
                            )
                        }
                    }
                }
            }
        }
    }
}

// ── Main switcher ─────────────────────────────────────────────────────────────

@Composable
internal fun FinalTestResultContent(
    passedCount: Int,
    totalCount: Int,
    title: String?,
    isPassed: Boolean,
    showRetry: Boolean,
    isLoading: Boolean,
    pages: List<ImageBitmap>,
    showCertificate: Boolean,
    isDownloading: Boolean,
    isSaving: Boolean,
    savedFileName: String?,
    retakeDate: String?,
    onSaved: () -> Unit,
    onError: () -> Unit,
    onRetry: () -> Unit,
    onReview: () -> Unit,
    onContinue: () -> Unit,
    onShare: () -> Unit,
    onDismiss: () -> Unit
) {
    // Read before the effects so the launched coroutines use the toast shower from the current
    // composition.
    val toastShower = LocalCertificateToastShower.current
    // Resolved during composition because stringResource is composable and cannot be called inside
    // LaunchedEffect. A null file name is formatted as empty text, but the effect below only shows
    // this message when the name is non-null.
    val toastMessage = stringResource(Res.string.course_certificate_saved, savedFileName ?: "")
    // Prepared here for the same reason; it is shown by the retakeDate effect below.
    val errorMessage = stringResource(Res.string.course_certificate_save_error)

    // Keyed on savedFileName, so it runs again only when the value changes. The same non-null name
    // arriving twice in a row shows a single toast.
    LaunchedEffect(savedFileName) {
        // A null name does nothing, so the first composition and later resets to null stay silent.
        if (savedFileName != null) {
            // onSaved runs only after show2 returns, so the caller is notified after the toast has
            // been shown.
            toastShower.show2(toastMessage)
            onSaved()
        }
    }
    // Keyed on retakeDate in the same way: each change to a non-null value shows the error toast
    // once and then calls onError.
    LaunchedEffect(retakeDate) {
        if (retakeDate != null) {
            toastShower.show2(errorMessage)
            onError()
        }
    }
    // Each boolean value maps to a single view, so flipping showCertificate is the only thing that
    // switches screens.
    val targetState =
        if (showCertificate) CertificateScreenView.Certificate else CertificateScreenView.Result
    // Crossfade between the two views. The content lambda branches on its own state argument
    // rather than targetState, so the outgoing screen keeps drawing its own layout while it fades
    // out.
    AnimatedContent(
        targetState = targetState,
        modifier = Modifier.fillMaxSize(),
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "certificateView",
    ) { state ->
        if (state == CertificateScreenView.Certificate) {
            // Callbacks are passed on under new names: onReview handles the save button and
            // onRetry handles the back arrow.
            CertificateScreen(
                pages = pages,
                isDownloading = isDownloading,
                isSaving = isSaving,
                onSaveClick = onReview,
                onDownloadClick = onRetry,
            )
        } else {
            // Arguments are passed on under new names: title becomes retakeDate, isPassed becomes
            // isLoading, showRetry becomes isEnabled and isLoading becomes isBusy. The navigation
            // lambdas are remapped in the same way.
            FinalTestResultPage(
                passedCount = passedCount,
                totalCount = totalCount,
                retakeDate = title,
                isLoading = isPassed,
                isEnabled = showRetry,
                isBusy = isLoading,
                onBack = onContinue,
                onViewCertificate = onShare,
                onStartAgain = onDismiss,
            )
        }
    }

}

// ── Result content ────────────────────────────────────────────────────────────

@OptIn(ExperimentalTime::class)
@Composable
internal fun FinalTestResultPage(
    passedCount: Int,
    totalCount: Int,
    retakeDate: String?,
    isLoading: Boolean,
    isEnabled: Boolean,
    isBusy: Boolean,
    onBack: () -> Unit,
    onViewCertificate: () -> Unit,
    onStartAgain: () -> Unit,
) {
    // Integer division truncates, for example 17 of 20 gives 1700 / 20 = 85, and 179 of 200 gives
    // 89. A totalCount of zero gives 0 instead of dividing by zero.
    val percentage = if (totalCount > 0) passedCount * 100 / totalCount else 0
    // Thresholds are checked from highest to lowest, so the first match wins: 85 is below 90 but
    // at least 80, giving B, and 69 or less gives FAILED.
    val grade = when {
        percentage >= 90 -> FinalTestGrade.A
        percentage >= 80 -> FinalTestGrade.B
        percentage >= 70 -> FinalTestGrade.C
        else -> FinalTestGrade.FAILED
    }
    // Passing means any grade from A to C, that is a percentage of 70 or more.
    val isPassing = grade != FinalTestGrade.FAILED
    // One accent colour serves as both the grade circle fill and, at 10% alpha, the card tint.
    val accentColor = Color(0xFF3478F6)

    // Parsed once for each distinct retakeDate string. Text that is not a valid ISO instant is
    // caught by runCatching and becomes null, as does a null string.
    val retakeInstant = remember(retakeDate) { retakeDate?.let { runCatching { Instant.parse(it) }.getOrNull() } }
    // The clock is read during composition and this value is not remembered, so it changes only
    // when the page recomposes, not as time passes on its own.
    val isRetakeEnabled = retakeInstant != null &&
        Clock.System.now() >= retakeInstant
    // Formats day.month.year in the device's time zone with two-digit day and month, so day 5
    // becomes 05. It stays null when there is no parsed instant.
    val formattedRetakeDate = remember(retakeInstant) {
        retakeInstant?.toLocalDateTime(TimeZone.currentSystemDefault())?.toJavaLocalDateTime()?.let { dt ->
            "${dt.dayOfMonth.toString().padStart(2, '0')}." +
                "${dt.monthValue.toString().padStart(2, '0')}.${dt.year}"
        }
    }

    // Same shell as the certificate view, with a back row and then a weighted card that fills the
    // rest of the height.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(UniqUnitsTheme.currentColors.backgroundPrimary, RectangleShape)
            .statusBarsPadding()
            .navigationBarsPadding(),
    ) {
        // Back button row
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 23.dp, top = 20.dp, end = 23.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The back arrow always calls onBack, whether or not the result is passing.
            Icon(
                painter = painterResource(Res.drawable.ic_arrow_back_new),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onBack,
                    ),
                tint = UniqUnitsTheme.currentColors.textPrimary,
            )
            // Label beside the back arrow; only the icon responds to taps.
            Text(
                text = stringResource(Res.string.course_back_to_learning),
                modifier = Modifier.padding(start = 12.dp),
                color = UniqUnitsTheme.currentColors.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = interFontFamily(),
            )
        }

        // Measured heights of the bottom area, used to keep the result image above it
        var containerHeight by remember { mutableIntStateOf(0) }
        // Height of the retake area alone, which is a child of the area measured in
        // containerHeight. Both start at zero until the first layout reports sizes.
        var bottomBoxHeight by remember { mutableIntStateOf(0) }
        // Density turns the pixel heights from onSizeChanged into dp for the padding modifier.
        val density = LocalDensity.current
        // Recomputed on every recomposition, so when onSizeChanged writes a new height the image
        // padding follows on the next frame.
        val containerHeightDp = with(density) { containerHeight.toDp() }
        val bottomBoxHeightDp = with(density) { bottomBoxHeight.toDp() }

        // The card takes the weighted remainder of the column, so the inner fillMaxSize children
        // fill the card rather than the whole screen.
        Box(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 23.dp, vertical = 25.dp)
                .clip(RoundedCornerShape(24.dp))
                .background(Color.White.copy(alpha = 0.7f), RectangleShape)
                .border(0.9.dp, Color(0xFFDDDCDA), RoundedCornerShape(24.dp))
                .drawWithContent {
                    // The tint is drawn before drawContent, so it sits beneath the image and the
                    // text. Only passing grades get it.
                    if (isPassing) {
                        drawRect(color = accentColor, alpha = 0.1f)
                    }
                    // Draws the Box children on top of whatever the block above painted.
                    drawContent()
                },
        ) {
            // Result image
            CdnImage(
                url = grade.imageUrl,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(bottom = if (grade == FinalTestGrade.FAILED) bottomBoxHeightDp else containerHeightDp),
                contentScale = ContentScale.FillWidth,
            )

            // Drawn after the image, so the score card, text and buttons overlap it where they
            // meet.
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Score card
                ResultScoreCard(
                    isPassing = isPassing,
                    grade = grade,
                    primaryCount = passedCount,
                    secondaryCount = totalCount,
                    tertiaryCount = percentage,
                    backgroundColor = accentColor,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(18.dp),
                )

                // Fixed gap between the score card and the feedback text.
                Spacer(Modifier.height(12.dp))

                // Feedback text
                Text(
                    text = stringResource(
                        when (grade) {
                            FinalTestGrade.A -> Res.string.course_result_grade_a
                            FinalTestGrade.B -> Res.string.course_result_grade_b
                            FinalTestGrade.C -> Res.string.course_result_grade_c
                            FinalTestGrade.FAILED -> Res.string.course_result_failed
                        }
                    ),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = UniqUnitsTheme.currentColors.textPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = interFontFamily(),
                    textAlign = TextAlign.Center,
                    lineHeight = 22.sp
                )

                // Weighted spacer that pushes the action area to the bottom of the card whatever
                // the text length.
                Spacer(
                    modifier = Modifier.weight(1f)
                )

                // Its measured height feeds containerHeight, so for passing grades the image's
                // bottom edge rests on top of the button and retake area.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .onSizeChanged { containerHeight = it.height },
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Passing shows the certificate button with an optional spinner; failing shows
                    // a plain back-to-learning button instead.
                    if (isPassing) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 36.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            // While busy the label is blanked and the button is disabled, leaving
                            // room for the spinner drawn over it in the same centred Box.
                            StrokedButton(
                                modifier = Modifier.fillMaxWidth(),
                                text = if (isBusy) "" else stringResource(Res.string.course_view_certificate),
                                enabled = !isBusy,
                                color = Color(0xFF383838),
                                stroke = BorderStroke(0.9.dp, Color(0xFFFCFBF8)),
                                onClick = onViewCertificate,
                            )
                            // Drawn after the button inside the same Box, so it appears centred on
                            // top of it.
                            if (isBusy) {
                                CircularProgressIndicator(
                                    modifier = Modifier.size(24.dp),
                                    color = Color.White,
                                    strokeWidth = 2.dp,
                                )
                            }
                        }
                    } else {
                        // Not passing — back button
                        StrokedButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 36.dp),
                            text = stringResource(Res.string.course_back_to_learning),
                            color = Color(0xFF383838),
                            stroke = BorderStroke(0.9.dp, Color(0xFFFCFBF8)),
                            onClick = onBack,
                        )
                    }

                    // Measured on its own because a FAILED grade pads the image only by this
                    // area's height, which lets the image come down behind the back button.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .onSizeChanged { bottomBoxHeight = it.height },
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Spacer(Modifier.height(12.dp))

                        // Retake link or retake date
                        if (isLoading) {
                            // This branch is checked first, so while this flag is true neither the
                            // retake link nor the date is shown.
                            CircularProgressIndicator(
                                modifier = Modifier.size(18.dp),
                                color = Color.White,
                                strokeWidth = 2.dp,
                            )
                        } else if (isRetakeEnabled) {
                            // Shown once the retake instant has passed. The click is enabled only
                            // when isEnabled is false, and it calls onStartAgain.
                            Text(
                                text = stringResource(Res.string.course_start_again),
                                modifier = Modifier.clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    enabled = !isEnabled,
                                    onClick = onStartAgain,
                                ),
                                color = Color.White,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = interFontFamily(),
                                textAlign = TextAlign.Center,
                            )
                        } else if (formattedRetakeDate != null) {
                            // Shown when the retake instant lies in the future; an unparseable or
                            // missing date skips both texts, leaving only the spacers.
                            Text(
                                text = stringResource(Res.string.course_retake_available, formattedRetakeDate),
                                color = Color.White,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Light,
                                fontFamily = interFontFamily(),
                                textAlign = TextAlign.Center,
                            )
                        }

                        // Bottom margin inside the measured area, so it counts toward both
                        // bottomBoxHeight and containerHeight.
                        Spacer(Modifier.height(20.dp))
                    }
                }
            }
        }
    }
}
