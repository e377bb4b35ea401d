/*
 * Draws a draggable popup panel where the user types a whole-number dollar risk limit and then
 * confirms or cancels it. RiskLimitOverlay covers its area with an invisible backdrop that
 * dismisses on tap. It centers a panel on that backdrop holding a label, a digit-only text field
 * with a dollar prefix, and two RiskLimitButton icons. The typed text is a local draft seeded from
 * value. It reaches onValueChange only when OK is tapped, while the cancel button and taps outside
 * the panel call onDismiss instead.
 */
package com.callevik.chart.impl.presentation.screens.chart.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.chart_limit_risk_per_trade
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.theme.fragmentMonoFontFamily
import com.callevik.design.uikit.drawBorder
import org.jetbrains.compose.resources.stringResource
import kotlin.math.roundToInt

@Composable
fun RiskLimitButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // The same interaction source feeds both clickable and collectIsPressedAsState, so the pressed
    // flag tracks exactly the touches that will fire onClick.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    Box(
        // Kích thước nút bấm nhỏ gọn, ngay ngắn để chứa icon
        modifier = Modifier
            .size(24.dp)
            .clip(RectangleShape)
            .background(color = Color.Transparent, shape = RectangleShape)
            .border(
                width = 0.5.dp,
                color = UniqUnitsTheme.currentColors.border,
                shape = RectangleShape,
            )
            .then(
                if (isPressed) {
                    // While the button is pressed, a drawBorder layer in translucent black is
                    // chained on. Otherwise the plain Modifier adds nothing, so the idle button
                    // keeps only its thin theme border.
                    drawBorder(
                        radius = 4f,
                        width = 2f,
                        color = Color.Black.copy(alpha = 0.25f),
                        shape = RectangleShape,
                    )
                } else {
                    Modifier
                },
            )
            .clickable(interactionSource = interactionSource, indication = null, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // The content is drawn centered in the 24dp square, so icons passed in should stay within
        // that size.
        content()
    }
}

// Icons of the panel's cancel and OK buttons.
private val RiskCancelIcon = Icons.Default.Close
private val RiskOkIcon = Icons.Default.Check

@Composable
fun RiskLimitOverlay(
    modifier: Modifier,
    visible: Boolean,
    value: String,
    onValueChange: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // Returning early emits nothing, so a hidden overlay neither takes space nor catches taps.
    if (!visible) return

    // Keying remember on value resets the draft whenever the caller supplies a new value. For
    // example, a value change from "50" to "100" replaces whatever was typed. Without such a
    // change, edits survive recomposition.
    var text by remember(value) { mutableStateOf(value) }
    // Quản lý Offsets để kéo thả bằng tay trên màn hình
    var offsetX by remember { mutableFloatStateOf(0f) }
    // The offsets are pixel shifts from the centered position and start at zero.
    var offsetY by remember { mutableFloatStateOf(0f) }

    // The full-size backdrop is clickable without a ripple, so any tap that the panel does not
    // take calls onDismiss.
    Box(modifier = modifier.fillMaxSize().clickable(interactionSource = remember{MutableInteractionSource()}, indication = null, onClick = onDismiss), contentAlignment = Alignment.Center) {
        Column(// 1. Khung chứa gom nhóm đầy đủ Nhãn, Ô nhập và Nút bấm điều khiển
            modifier = Modifier
                .pointerInput(Unit) {
                    // Each drag delta is consumed and added to the running offsets, so the panel
                    // follows the finger.
                    detectDragGestures { change, dragAmount ->
                        change.consume()
                        offsetX += dragAmount.x
                        // The offsets have no bounds, so the panel can be dragged partly or fully
                        // out of view.
                        offsetY += dragAmount.y
                    }
                }
                .offset { IntOffset(offsetX.roundToInt(), offsetY.roundToInt()) }
                // Taps inside the panel are taken here so they do not reach the dismiss area.
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = {})
                .width(180.dp)
                .background(color = Color.Transparent, shape = RectangleShape)
                .border(
                    width = 0.5.dp,
                    color = UniqUnitsTheme.currentColors.border,
                    shape = RectangleShape,
                )
                .padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // 2. Nhãn mô tả
            Text(text = stringResource(Res.string.chart_limit_risk_per_trade), modifier = Modifier.padding(bottom = 12.dp), color = UniqUnitsTheme.currentColors.border, fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = fragmentMonoFontFamily(), textAlign = TextAlign.Center)

            // 3. Ô nhập giá trị, có chữ \$ ở lề trái
            Box(modifier = Modifier.fillMaxWidth().height(32.dp).border(0.5.dp, UniqUnitsTheme.currentColors.border, RectangleShape), contentAlignment = Alignment.TopStart) {
                // An edit is kept only if every character is a digit. Any other edit is dropped
                // whole: typing "12." leaves "12" unchanged, so only whole numbers get through
                // even with a decimal keyboard. Clearing the field is accepted, because all() is
                // true on an empty string, so an empty draft is possible.
                BasicTextField(value = text,
                    onValueChange = { if (it.all { char -> char.isDigit() }) text = it }, textStyle = TextStyle(color = UniqUnitsTheme.currentColors.border, fontSize = 12.sp, fontFamily = fragmentMonoFontFamily()), keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal), singleLine = true, cursorBrush = SolidColor(UniqUnitsTheme.currentColors.border), modifier = Modifier.fillMaxSize().padding(start = 6.dp, end = 2.dp), /* Đệm mỏng trái giúp chữ mọc từ cạnh viền */
                    decorationBox = { inner ->
                        Row(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(color = UniqUnitsTheme.currentColors.quaternary, shape = RectangleShape)
                                .padding(horizontal = 8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text("$", color = UniqUnitsTheme.currentColors.border, fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = fragmentMonoFontFamily()) // Kí tự \$ ở đầu ô nhập
                            // Nhét inner TextField vào vùng Row còn lại để gõ chữ
                            Box(modifier = Modifier.fillMaxSize().padding(start = 8.dp), contentAlignment = Alignment.TopStart) {
                                inner()   // cho chiếm toàn bộ khoảng trống sau \$
                            }
                        }
                    })
            }

            // 4. Dòng nút bấm Hủy / Xác nhận
            Row(modifier = Modifier.fillMaxWidth().padding(top = 12.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
                // Cancel calls only onDismiss, so the draft text is discarded and onValueChange is
                // never called.
                RiskLimitButton(onClick = onDismiss) { Icon(RiskCancelIcon, "Cancel", Modifier.size(16.dp), UniqUnitsTheme.currentColors.border) }
                // OK hands over the current draft, which may be empty, and does not call
                // onDismiss. Closing the overlay after confirming is up to the caller.
                RiskLimitButton(onClick = { onValueChange(text) }) { Icon(RiskOkIcon, "OK", Modifier.size(16.dp), UniqUnitsTheme.currentColors.border) }
            }
        }

    }
}
