/*
 * Draws a small readout of one bar's OHLCV values, with optional stop and ATR sections, over the
 * chart. ShowOhlcvOverlay composes OhlcvOverlay only when it is visible and has data. OhlcvOverlay
 * then stacks the lines in a bordered, partly transparent column. Each price line is built by
 * OhlcvLabelValue as "label [value]" in a 10sp monospace font, and format5 formats each Double.
 * The volume, stop and ATR lines appear only when their values are present, and the ATR lines also
 * need isExpanded.
 */
package com.callevik.chart.impl.presentation.screens.chart.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callevik.design.theme.fragmentMonoFontFamily
import java.util.Locale

@Composable
fun OhlcvOverlay(
    modifier: Modifier,
    ohlcv: OhlcvData,
    isExpanded: Boolean,
) {
    // These colors are ARGB longs, and the border and background have alpha below FF, so the chart
    // stays partly visible beneath the box.
    val borderColor = Color(0x80000000)
    val backgroundColor = Color(0xB5FFFFFF)
    val textColor = Color(0xFF333333)
    // The border comes before the background and the padding, so it sits on the outer edge and the
    // 7dp padding insets only the text.
    Column(
        modifier = modifier
            .border(width = 0.6.dp, color = borderColor, shape = RectangleShape)
            .background(color = backgroundColor, shape = RectangleShape)
            .padding(horizontal = 7.dp, vertical = 7.dp),
    ) {
        // The four price lines are always shown, in O, H, L, C order, with five decimals, so an
        // open of 1.2 reads "O [1.20000]".
        OhlcvLabelValue(
            label = "O",
            value = ohlcv.open.format5(),
            color = textColor,
        )
        OhlcvLabelValue(
            label = "H",
            value = ohlcv.high.format5(),
            color = textColor,
        )
        OhlcvLabelValue(
            label = "L",
            value = ohlcv.low.format5(),
            color = textColor,
        )
        OhlcvLabelValue(
            label = "C",
            value = ohlcv.close.format5(),
            color = textColor,
        )
        // Volume is a Long and is printed with toString, not format5; a null volume leaves out its
        // line.
        ohlcv.volume?.let {
            OhlcvLabelValue(
                label = "V",
                value = it.toString(),
                color = textColor,
            )
        }
        // takeIf returns null when its test fails, so a null, NaN, zero or negative stop hides the
        // whole STOP block.
        ohlcv.stopValue?.takeIf { !it.isNaN() && it > 0.0 }?.let {
            Spacer(modifier = Modifier.size(10.dp))
            Text(
                text = "STOP",
                color = textColor,
                fontSize = 10.sp,
                fontFamily = fragmentMonoFontFamily(),
            )
            // A stop of 12.5 shows as "[12.50000]pips", shifted 1.75dp to the left.
            Text(
                text = "[${it.format5()}]pips",
                modifier = Modifier.offset(x = (-1.75).dp),
                color = textColor,
                fontSize = 10.sp,
                fontFamily = fragmentMonoFontFamily(),
            )
        }
        // The ATR header needs at least one non-null value, so it never appears alone. Each of the
        // four lines below then shows only for its own non-null value.
        if (isExpanded && (
                ohlcv.atrRUp != null ||
                    ohlcv.atrRDn != null ||
                    ohlcv.atrRUpOuter != null ||
                    ohlcv.atrRDnOuter != null
            )
        ) {
            Spacer(modifier = Modifier.size(10.dp))
            Text(
                text = "ATR",
                color = textColor,
                fontSize = 10.sp,
                fontFamily = fragmentMonoFontFamily(),
            )
            ohlcv.atrRUp?.let {
                OhlcvLabelValue(
                    label = "Up",
                    value = it.format5(),
                    color = textColor,
                )
            }
            ohlcv.atrRDn?.let {
                OhlcvLabelValue(
                    label = "Dn",
                    value = it.format5(),
                    color = textColor,
                )
            }
            ohlcv.atrRUpOuter?.let {
                OhlcvLabelValue(
                    label = "Up+",
                    value = it.format5(),
                    color = textColor,
                )
            }
            ohlcv.atrRDnOuter?.let {
                OhlcvLabelValue(
                    label = "Dn-",
                    value = it.format5(),
                    color = textColor,
                )
            }
        }
    }
}

@Composable
fun ShowOhlcvOverlay(
    modifier: Modifier,
    isVisible: Boolean,
    ohlcv: OhlcvData?,
    isExpanded: Boolean,
) {
    // If the overlay is hidden or there is no data, nothing is composed.
    if (isVisible && ohlcv != null) {
        OhlcvOverlay(
            modifier = modifier,
            ohlcv = ohlcv,
            isExpanded = isExpanded,
        )
    }
}

@Composable
fun OhlcvLabelValue(
    label: String,
    value: String,
    color: Color,
) {
    Text(
        text = "$label [$value]",
        color = color,
        fontSize = 10.sp,
        fontFamily = fragmentMonoFontFamily(),
    )
}

/**
 * Locale.US keeps a dot as the decimal separator on every device, and %.5f rounds, so 1.234567
 * becomes "1.23457".
 */
fun Double.format5(): String = String.format(Locale.US, "%.5f", this)
