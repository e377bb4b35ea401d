/*
 * Renders one row of a trading symbol list with the symbol name, an icon picked by symbol, and the
 * current price rounded to a per-symbol number of decimals. One Animatable running from 0 to 1
 * drives the pressed look by blending the row background, the text and icon tint, and the icon
 * circle between resting and pressed colors. A coroutine collecting press interactions sets that
 * value on press and clears it on release or cancel, unless a click has been recorded. In that
 * case the highlight stays until a lifecycle observer sees a pause or stop, resets the click flag
 * and snaps the value back to zero.
 */
package com.callevik.markets.impl.presentation.trading_list

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.theme.fragmentMonoFontFamily
import com.callevik.design.theme.montserratFontFamily
import com.callevik.markets.api.model.SymbolUIModel
import com.callevik.markets.impl.generated.resources.Res
import com.callevik.markets.impl.generated.resources.ic_audusd
import com.callevik.markets.impl.generated.resources.ic_eurusd
import com.callevik.markets.impl.generated.resources.ic_gbpusd
import com.callevik.markets.impl.generated.resources.ic_nzdusd
import com.callevik.markets.impl.generated.resources.ic_search
import com.callevik.markets.impl.generated.resources.ic_usdcad
import com.callevik.markets.impl.generated.resources.ic_usdchf
import com.callevik.markets.impl.generated.resources.ic_usdjpy
import kotlin.math.pow
import kotlin.math.round
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.painterResource

@Composable
internal fun SymbolListElement(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    model: SymbolUIModel,
    compact: Boolean
) {
    val currentSymbol = model.symbolName
    val colors = UniqUnitsTheme.currentColors

    // The decimal count comes from the symbol, so EURUSD at 1.0842 shows "1.08420", while an
    // unknown symbol gets 0 digits and shows the truncated whole number.
    val priceText = formatPrice(model.currentPrice, digitsFor(currentSymbol))

    // The same source is passed to clickable below and read by the LaunchedEffect, which is how
    // press events reach the highlight animation.
    val interactionSource = remember { MutableInteractionSource() }
    // Set true only by a completed click, and set back to false only by the lifecycle observer;
    // while true, release and cancel leave the highlight on.
    val isPressed = remember { mutableStateOf(false) }
    // 0 is the resting look and 1 the pressed look; every lerp below reads alpha.value, so a
    // change in it recomposes all three colors together.
    val alpha = remember { Animatable(0f) }
    val scope = rememberCoroutineScope()

    val backgroundColor = lerp(
        Color.Transparent,
        Color(0xFFE8E8E8),
        alpha.value
    )

    val currentColor = lerp(
        colors.contentPrimary2,
        Color(0xFF635959),
        alpha.value
    )

    val animatableColor = lerp(
        Color(0xFFF4F4F4),
        Color(0xFFEBEBEB),
        alpha.value
    )

    // Keyed on the remembered interaction source, so a single collector runs for as long as this
    // element stays in composition.
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> {
                    // A zero-length tween makes the highlight jump on at once rather than fade in.
                    alpha.animateTo(
                        targetValue = 1f,
                        animationSpec = tween(durationMillis = 0)
                    )
                }
                is PressInteraction.Release -> {
                    // After a click the highlight stays until the lifecycle observer clears it
                    if (!isPressed.value) {
                        // The short pause keeps the highlight visible after a quick tap, which
                        // would otherwise clear before it could be seen.
                        delay(100)
                        alpha.animateTo(
                            targetValue = 0f,
                            animationSpec = tween(durationMillis = 0)
                        )
                    }
                }
                is PressInteraction.Cancel -> {
                    // Unlike release, a cancelled press clears at once with no pause.
                    if (!isPressed.value) {
                        alpha.animateTo(
                            targetValue = 0f,
                            animationSpec = tween(durationMillis = 0)
                        )
                    }
                }
            }
        }
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the owner, so the observer is re-registered if the owner changes and removed when
    // this element leaves composition.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_STOP) {
                isPressed.value = false
                // snapTo suspends but the observer callback does not, so it runs in the
                // composition-bound scope from rememberCoroutineScope.
                scope.launch {
                    alpha.snapTo(0f)
                }
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // A null or unlisted symbol falls back to the search icon.
    val iconResource = when (currentSymbol) {
        "EURUSD" -> Res.drawable.ic_eurusd
        "AUDUSD" -> Res.drawable.ic_audusd
        "NZDUSD" -> Res.drawable.ic_nzdusd
        "USDJPY" -> Res.drawable.ic_usdjpy
        "USDCHF" -> Res.drawable.ic_usdchf
        "USDCAD" -> Res.drawable.ic_usdcad
        "GBPUSD" -> Res.drawable.ic_gbpusd
        else -> Res.drawable.ic_search
    }

    // The border is drawn first, then the clip rounds the rectangular background to the same 18dp
    // corners. The indication is null, so the alpha-driven colors are the only press feedback.
    // Padding comes after clickable, so the padded area also takes touches. The compact flag
    // changes only the vertical padding, 10dp against 10.5dp.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(
                1.dp,
                Color(0xFFDEDEDE),
                RoundedCornerShape(18.dp)
            )
            .clip(RoundedCornerShape(18.dp))
            .background(
                color = backgroundColor,
                shape = RectangleShape
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    isPressed.value = true
                    onClick()
                },
            )
            .padding(
                horizontal = 12.dp,
                vertical = if (compact) 10.dp else (10.5).dp
            ),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The symbol may be null, which shows as empty text.
            Text(
                text = currentSymbol.orEmpty(),
                color = currentColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = montserratFontFamily(),
                letterSpacing = (-0.1).sp
            )

            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    modifier = Modifier
                        .size(26.dp)
                        .border(
                            1.dp,
                            Color(0xFFDEDEDE),
                            shape = CircleShape
                        )
                        .background(
                            color = animatableColor,
                            shape = CircleShape
                        )
                        .padding(8.dp),
                    painter = painterResource(iconResource),
                    contentDescription = null,
                    tint = currentColor
                )

                // The fixed width keeps the icon at the same place in every row whatever the price
                // string's length.
                Text(
                    modifier = Modifier
                        .width(86.dp)
                        .padding(
                            start = 10.dp,
                            top = 8.dp,
                            end = 0.dp,
                            bottom = 8.dp
                        ),
                    text = priceText,
                    color = currentColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = fragmentMonoFontFamily(),
                    textAlign = TextAlign.Start
                )
            }
        }
    }
}

// Number of decimal places shown for the symbol's price
private fun digitsFor(symbol: String?): Int = when (symbol) {
    "USDJPY" -> 3
    "NZDUSD", "USDCAD", "USDCHF", "AUDUSD", "EURUSD", "GBPUSD" -> 5
    else -> 0
}

/**
 * A null price gives an empty string, and with 0 or fewer digits the value is truncated toward
 * zero, so 151.7 gives "151".
 */
private fun formatPrice(price: Double?, digits: Int): String {
    if (price == null) return ""
    if (digits <= 0) return price.toLong().toString()
    // Worked case with price 1.0842 and 5 digits: factor is 100000, round(108420.0) is 108420, and
    // dividing back gives the string "1.0842".
    val factor = 10.0.pow(digits)
    val rounded = (round(price * factor) / factor).toString()
    val dotIndex = rounded.indexOf('.')
    // When the string has no dot, a dot and the full run of zeros are appended.
    if (dotIndex < 0) return rounded + "." + "0".repeat(digits)
    // Pad with zeros, then cut to exactly `digits` decimals
    val length = dotIndex + digits + 1
    // For "1.0842", dotIndex is 1 and length is 7, so padEnd gives "1.08420". The substring also
    // cuts any extra trailing digits left by floating-point division down to exactly `digits`
    // decimals.
    return rounded.padEnd(length, '0').substring(0, length)
}
