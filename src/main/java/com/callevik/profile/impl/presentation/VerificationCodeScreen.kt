/*
 * Renders a screen for entering a numeric verification code: a heading, a caller-supplied
 * description, the entered digits, an optional error line, a resend row with a countdown, an
 * on-screen keypad and a confirm button. The scaffold keeps no code state of its own. Key presses
 * leave only through onDigit and onDelete, and the digits shown come back only through the code
 * parameter. ResendCodeRow is the one stateful piece; it holds its countdown and resend counter in
 * saveable state. isSubmitting disables both the resend row and the confirm button.
 */
package com.callevik.profile.impl.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.profile_delete_code_resend
import com.callevik.design.generated.resources.profile_delete_code_resend_timer
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.theme.interFontFamily
import com.callevik.design.uikit.rememberClickLock

import kotlinx.coroutines.delay

import org.jetbrains.compose.resources.stringResource

/**
 * Stateless layout: every value is passed in and every action goes out through a callback. The
 * entered digits are joined with single spaces, so a code of ["4", "7", "1"] shows as "4 7 1", and
 * an empty list shows an empty line.
 */
@Composable
internal fun VerificationCodeScaffold(
    title:        String,
    description:  @Composable () -> Unit,
    code:         List<String>,
    errorMessage: String?,
    isSubmitting: Boolean = false,
    onDigit:      (String) -> Unit,
    onDelete:     () -> Unit,
    onResend:     () -> Unit,
    onConfirm:    () -> Unit,
    onBack:       () -> Unit,
) {
    ProfileScreenScaffold(onBack = onBack) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier            = Modifier
                .fillMaxSize()
                .padding(horizontal = 24.dp, vertical = 20.dp),
        ) {
            Text(
                text       = title,
                fontSize   = 20.sp,
                fontWeight = FontWeight.Medium,
                textAlign  = TextAlign.Center,
                style      = TextStyle(fontFamily = interFontFamily()),
                modifier   = Modifier.fillMaxWidth(),
            )

            Spacer(modifier = Modifier.height(8.dp))

            description()

            Spacer(modifier = Modifier.height(24.dp))

            // ── Entered code ─────────────────────────────────────────────
            Text(
                text      = code.joinToString(" "),
                fontSize  = 20.sp,
                textAlign = TextAlign.Center,
                style     = TextStyle(fontFamily = interFontFamily()),
                modifier  = Modifier.fillMaxWidth(),
            )

            // ── Error message ────────────────────────────────────────────
            if (errorMessage != null) {
                Spacer(modifier = Modifier.height(8.dp))

                Text(
                    text      = errorMessage,
                    color     = UniqUnitsTheme.currentColors.textNegative,
                    fontSize  = 14.sp,
                    textAlign = TextAlign.Center,
                    style     = TextStyle(fontFamily = interFontFamily()),
                    modifier  = Modifier.fillMaxWidth(),
                )
            }

            Spacer(modifier = Modifier.height(12.dp))

            // ── Resend code with countdown ───────────────────────────────
            ResendCodeRow(
                enabled  = !isSubmitting,
                onResend = onResend,
            )

            // This weighted spacer takes all height left in the full-size column, which pushes the
            // keypad and confirm button to the bottom of the screen.
            Spacer(modifier = Modifier.weight(1f))

            // The keypad takes no enabled flag, so digit and delete presses still reach onDigit
            // and onDelete while isSubmitting is true.
            VerificationKeypad(
                modifier = Modifier,
                onDigit  = onDigit,
                onDelete = onDelete,
            )

            Spacer(modifier = Modifier.height(16.dp))

            Button(
                onClick  = onConfirm,
                enabled  = !isSubmitting,
                modifier = Modifier.fillMaxWidth(),
            ) {
                // The button label reuses title, so the heading and the confirm action always read
                // the same.
                Text(text = title)
            }
        }
    }
}

// ── Keypad ────────────────────────────────────────────────────────────────────

/**
 * Клавиша цифровой клавиатуры: полупрозрачный фон со скруглённой рамкой,
 * при нажатии выполняется тактильный отклик и вызывается [onClick].
 */
@Composable
private fun KeypadKey(
    modifier: Modifier,
    onClick:  () -> Unit,
    content:  @Composable BoxScope.() -> Unit,
) {
    // The haptic handle is read during composition because the click lambda below is not
    // composable and cannot read a CompositionLocal.
    val hapticFeedback = LocalHapticFeedback.current

    // Clip comes first, so the background and the click ripple are cut to the 10dp rounded corners
    // even though the background itself is drawn as a rectangle; the border repeats the same
    // radius so it traces the clipped edge.
    Box(
        contentAlignment = Alignment.Center,
        modifier         = modifier
            .clip(RoundedCornerShape(10.dp))
            .background(Color.White.copy(alpha = 0.7f), RectangleShape)
            .border(1.dp, Color(0xFFE0E0E0), RoundedCornerShape(10.dp))
            .clickable {
                // Every key, including delete, gives the same LongPress feedback type on a plain
                // tap before its action runs.
                hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                onClick()
            },
        content = content,
    )
}

/**
 * Цифровая клавиатура: три ряда цифр 1–9 и нижний ряд с клавишей "0"
 * и клавишей удаления.
 */
@Composable
private fun VerificationKeypad(
    modifier: Modifier,
    onDigit:  (String) -> Unit,
    onDelete: () -> Unit,
) {
    val rows = listOf(
        listOf("1", "2", "3"),
        listOf("4", "5", "6"),
        listOf("7", "8", "9"),
    )

    Column(
        modifier            = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        rows.forEach { row ->
            Row(
                modifier              = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Each digit key has weight 1 in a three-key row, so the three keys split the
                // width equally after the two 8dp gaps.
                row.forEach { digit ->
                    KeypadKey(
                        modifier = Modifier
                            .weight(1f)
                            .height(56.dp),
                        onClick  = { onDigit(digit) },
                    ) {
                        Text(text = digit)
                    }
                }
            }
        }

        Row(
            modifier              = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Both bottom keys use weight 1.5 out of a total of 3, so each takes half the row,
            // while a digit key above takes a third.
            KeypadKey(
                modifier = Modifier
                    .weight(1.5f)
                    .height(56.dp),
                onClick  = { onDigit("0") },
            ) {
                Text(text = "0")
            }

            // The delete key sends onDelete instead of a digit, so the caller decides what
            // removing a character means.
            KeypadKey(
                modifier = Modifier
                    .weight(1.5f)
                    .height(56.dp),
                onClick  = onDelete,
            ) {
                Text(text = "\u232B")
            }
        }
    }
}

// ── Resend code row ───────────────────────────────────────────────────────────

/**
 * Строка повторной отправки кода верификации:
 * - пока счетчик секунд больше нуля, он раз в секунду уменьшается на 1,
 *   а надпись показывает оставшееся время;
 * - после достижения нуля надпись предлагает отправить код повторно,
 *   нажатие (если разрешено [enabled]) перезапускает счетчик и вызывает [onResend].
 */
@Composable
private fun ResendCodeRow(
    enabled:  Boolean,
    onResend: () -> Unit,
) {
    // The countdown starts at 60 and is kept in saveable state, so recreating the screen resumes
    // the remaining seconds instead of restarting at 60.
    var secondsLeft  by rememberSaveable { mutableIntStateOf(60) }
    // resendCount is never displayed; it exists only as the key of the effect below.
    var resendCount  by rememberSaveable { mutableIntStateOf(0) }

    // Keying the effect on resendCount relaunches the loop after a resend. The earlier loop has
    // already ended at zero, so resetting secondsLeft alone would leave the timer frozen at 60.
    LaunchedEffect(resendCount) {
        // secondsLeft is read again on each pass, so after 60 one-second waits it reaches 0 and
        // the loop ends. If the row leaves composition, the coroutine is cancelled during delay.
        while (secondsLeft > 0) {
            delay(1000L)
            secondsLeft--
        }
    }

    val canResend = secondsLeft <= 0
    // The block checks secondsLeft again at the moment it runs, rather than trusting the canResend
    // value from the last composition.
    val clickLock = rememberClickLock(enabled) {
        if (secondsLeft <= 0) {
            // Both state writes happen before onResend. At the next composition the effect
            // restarts with secondsLeft already back at 60.
            resendCount++
            secondsLeft = 60
            onResend()
        }
    }
    // The row is clickable only when the countdown has finished and the lock reports itself
    // enabled.
    val isClickable = canResend && clickLock.enabled
    val label = if (canResend) {
        stringResource(Res.string.profile_delete_code_resend)
    } else {
        // The seconds value is padded to two digits, so 5 is shown as "05" and 42 as "42".
        stringResource(Res.string.profile_delete_code_resend_timer, secondsLeft.toString().padStart(2, '0'))
    }

    // While counting down, the label is grey at full opacity. Once the countdown finishes it takes
    // the accent colour, and it drops to half opacity only if clicks are still disabled.
    Text(
        text      = label,
        color     = if (canResend) UniqUnitsTheme.currentColors.accent
                    else            Color(0xFFBCBCBC),
        fontSize  = 14.sp,
        fontWeight = if (canResend) FontWeight.Medium else FontWeight.Normal,
        textAlign = TextAlign.Center,
        style     = TextStyle(fontFamily = interFontFamily()),
        modifier  = Modifier
            .fillMaxWidth()
            .alpha(if (!isClickable && canResend) 0.5f else 1f)
            .clickable(
                enabled = isClickable,
                onClick = clickLock.onClick,
            ),
    )
}
