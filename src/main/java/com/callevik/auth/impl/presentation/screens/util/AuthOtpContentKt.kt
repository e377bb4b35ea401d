/*
 * Builds the one-time-code entry screen: a title, a description with the phone number in bold, a
 * field showing the entered code, an optional error line, a resend row with a countdown, a
 * continue button and an on-screen digit keypad. AuthOtpContent holds no code state itself; the
 * caller owns the code list and error text and gets keypad input back through onCodeChange for
 * digits and onBack for the erase key. ResendRow is the only stateful part: it keeps its own
 * countdown, saved across recreation, and restarts it after each resend. KeyButton wraps every
 * keypad key and adds haptic feedback before the callback.
 */
@file:JvmName("AuthOtpContentKt")

package com.callevik.auth.impl.presentation.screens.util

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import com.callevik.auth.impl.presentation.screens.AuthButton
import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.auth_send_new_code
import com.callevik.design.generated.resources.auth_send_new_code_timer
import com.callevik.design.generated.resources.auth_verification_code
import com.callevik.design.generated.resources.auth_verification_code_description
import com.callevik.design.generated.resources.common_continue
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.theme.interFontFamily
import com.callevik.design.uikit.rememberClickLock
import kotlinx.coroutines.delay
import org.jetbrains.compose.resources.stringResource

@Composable
fun AuthOtpContent(
    phone: String,
    onResend: () -> Unit,
    errorMessage: String?,
    code: List<String>,
    isLoading: Boolean,
    onSubmit: () -> Unit,
    onCodeChange: (String) -> Unit,
    onBack: () -> Unit,
) {
    Text(
        stringResource(Res.string.auth_verification_code),
        modifier = Modifier.fillMaxWidth(),
        color = UniqUnitsTheme.currentColors.textPrimary,
        fontSize = 28.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
        style = TextStyle(
            fontFamily = interFontFamily()
        ),
    )

    Spacer(Modifier.height(12.dp))

    // номер телефона выделен более жирным начертанием
    val desc = stringResource(Res.string.auth_verification_code_description, phone)
    // The formatted description must contain phone verbatim, because the text is split at this
    // index into before, phone and after. For example, with "Sent to +1 555 0100" and phone "+1
    // 555 0100", start is 8. An empty phone gives index 0, so the whole description lands in the
    // last span.
    val start = desc.indexOf(phone)
    val annotated = buildAnnotatedString {
        withStyle(SpanStyle(fontWeight = FontWeight.Normal)) { append(desc.take(start)) }
        withStyle(SpanStyle(fontWeight = FontWeight.Medium)) { append(phone) }
        withStyle(SpanStyle(fontWeight = FontWeight.Normal)) { append(desc.substring(start + phone.length)) }
    }


    Text(
        text = annotated,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        color = UniqUnitsTheme.currentColors.textPrimary,
        fontSize = 14.sp,
        textAlign = TextAlign.Center,
        style = TextStyle(
            fontFamily = interFontFamily()
        ),
    )

    Spacer(Modifier.height(20.dp))

    Column(
        Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The field border changes colour whenever an error message is present, including an empty
        // one, because only null counts as no error.
        val borderColor = if (errorMessage != null)
            Color(0xFFF95555) else Color(0xFFE0E0E0)

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(42.dp)
                .clip(RoundedCornerShape(12.dp))
                .border(
                    1.dp,
                    borderColor,
                    RoundedCornerShape(12.dp)
                )
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            // Entries are joined with no separator, so ["1","2","3"] shows as "123". The field
            // only displays the code; all input comes from the keypad.
            Text(
                text = code.joinToString(""),
                color = UniqUnitsTheme.currentColors.textPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                style = TextStyle(
                    fontFamily = interFontFamily()
                ),

            )
        }

        // The error row takes space only while an error exists, so the layout below moves down
        // when it appears.
        if (errorMessage != null) {
            Row(
                modifier = Modifier.padding(
                    top = 4.dp,
                    start = 4.dp
                ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Text("\u26a0", fontSize = 12.sp,  color = Color(0xFFF95555))
                Text(errorMessage,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    color = Color(0xFFF95555),
                    style = TextStyle(
                        fontFamily = interFontFamily()
                    ),)
            }
        }
    }


    Spacer(Modifier.height(8.dp))

    ResendRow(
        onResend = onResend,
        isLoading = isLoading
    )

    Spacer(Modifier.height(30.dp))

    // Continue is enabled only when the list has exactly four entries. Their content is not
    // checked.
    AuthButton(
        text = stringResource(Res.string.common_continue),
        enabled = code.size == 4,
        primary = true,
        height = 46f,
        onClick = onSubmit
    )

    Spacer(Modifier.height(24.dp))

    NumericKeypad(
        onCodeChange = onCodeChange,
        onBack = onBack
    )
}

@Composable
fun ResendRow(
    isLoading: Boolean,
    onResend: () -> Unit
) {
    // The countdown starts at 60 seconds. rememberSaveable keeps the remaining value across
    // configuration changes, so after recreation the effect resumes from the saved number instead
    // of 60.
    var timer by rememberSaveable { mutableIntStateOf(60) }
    // смена ключа перезапускает обратный отсчёт
    var resendKey by rememberSaveable { mutableIntStateOf(0) }
    // The loop stops once timer reaches 0, so a later reset to 60 would not count down on its own.
    // Bumping resendKey cancels the current effect and launches a new loop.
    LaunchedEffect(resendKey) {
        while (timer > 0) {
            delay(1000)
            timer -= 1
        }
    }

    // Negative values are also treated as finished, although the loop never goes below 0.
    val canResend = timer <= 0

    // After onResend is called, the timer returns to 60 and the key changes, which hides the
    // resend action again for another minute. Whether a click gets through also depends on
    // lock.enabled, which is combined with canResend below.
    val lock = rememberClickLock(isLoading) {
        onResend()
        timer = 60
        resendKey += 1
    }

    val isAvailable = canResend && lock.enabled

    val text = if (canResend) {
        stringResource(Res.string.auth_send_new_code)
    } else {
        // The seconds are padded to two digits, so 5 shows as "05" and 60 stays "60".
        stringResource(Res.string.auth_send_new_code_timer, timer.toString().padStart(2,'0'))
    }

    val color = if (canResend) {
        UniqUnitsTheme.currentColors.textPrimary
    } else {
        UniqUnitsTheme.currentColors.textSecondary
    }

    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .alpha(if (!isAvailable && canResend) 0.5f else 1f)
            .clickable(
                enabled = isAvailable,
                onClick = lock.onClick
            ),
        color = color,
        fontSize = 14.sp,
        fontWeight = if (canResend) FontWeight.Medium else FontWeight.Normal,
        textAlign = TextAlign.Center,
        style = TextStyle(
            fontFamily = interFontFamily()
        ),

        )
}


@Composable
fun NumericKeypad(
    onCodeChange: (String) -> Unit,
    onBack: () -> Unit
) {
    // The digits 1 to 9 are laid out as a three-by-three grid. Each key sends its label string to
    // onCodeChange.
    val rows = listOf(
        listOf("1","2","3"),
        listOf("4","5","6"),
        listOf("7","8","9")
    )

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        rows.forEach { rowDigits ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Each key has weight 1, so the three keys in a row share its width equally after
                // the 8 dp gaps.
                rowDigits.forEach { d ->
                    KeyButton(
                        modifier = Modifier
                            .weight(1f)
                            .height(56.dp),
                        onClick = { onCodeChange(d) }
                    ) { Text(d, fontSize = 20.sp) }
                }
            }
        }

        // The bottom row holds only two keys with equal weights, so zero and erase each take half
        // the width.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            KeyButton(
                modifier = Modifier
                    .weight(1.5f)
                    .height(56.dp),
                onClick = { onCodeChange("0") }
            ) { Text("0", fontSize = 20.sp) }

            // The erase key passes onBack straight through. Removing a digit is left entirely to
            // the caller.
            KeyButton(
                modifier = Modifier
                    .weight(1.5f)
                    .height(56.dp),
                onClick = onBack

            ) { Text("\u232b", fontSize = 20.sp) }

        }
    }
}

/**
 * Wraps content in a rounded, bordered box of the caller's size. Every tap triggers a long-press
 * haptic before calling onClick, so each keypad key gives the same feedback.
 */
@Composable
fun KeyButton(
    modifier: Modifier,
    onClick: () -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    // The haptic handler is read during composition, because the click lambda cannot read
    // composition locals itself.
    val haptic = LocalHapticFeedback.current
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(10.dp))
            .border(1.dp, Color(0xFFE0E0E0), RoundedCornerShape(10.dp))
            .clickable(onClick = {
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                onClick()
            }),
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}
