package com.callevik.chart.compose.axes

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.pow
import kotlin.math.roundToLong

/**
 * Y 축 레이블 렌더러.
 *
 * fractionDigits 에 따라 소수점 이하 자릿수를 결정하고,
 * 레이블 너비 계산 및 포맷팅을 담당합니다.
 */
class YAxisRenderer(
    val textColorArgb: Int,
    val fontSize: Float,
    val fontFamily: FontFamily,
    fractionDigits: Int,
    val paddingLeft: Float,
    val paddingRight: Float,
) {
    /**
     * Can be changed after construction through setFractionDigits; formatValue reads it on every
     * call.
     */
    var fractionDigits: Int = fractionDigits
        private set
    var maxLabelCount: Int = 20
        private set

    /**
     * 가격 값을 포맷팅합니다.
     *
     * fractionDigits 에 따라 소수점 이하 자릿수를 제어합니다.
     * 소수점 자리가 없으면 정수로, 있으면 해당 자릿수만큼 표시합니다.
     */
    fun formatValue(value: Double): String {
        val digits = fractionDigits
        val rounded = if (digits <= 0) {
            value.roundToLong().toDouble()
        } else {
            // Rounds at the requested precision, e.g. 2 digits: 1234.567 * 100 = 123456.7, rounded
            // to 123457, then / 100 = 1234.57.
            val factor = 10.0.pow(digits)
            (value * factor).roundToLong() / factor
        }

        // The sign is read after rounding, so -0.004 at 2 digits becomes 0.00, not -0.00.
        val sign = rounded < 0.0
        val absValue = abs(rounded)

        // 정수부 천단위 콤마 포맷
        val intPart = floor(absValue).toLong()
        val intStr = intPart.toString()
        // Inserts a comma after every third digit, counting from the right. The i != 0 check stops
        // a leading comma, e.g. 1234567 gives "1,234,567" and 123456 gives "123,456".
        val withCommas = if (intStr.length > 3) {
            val sb = StringBuilder()
            var count = 0
            for (i in intStr.length - 1 downTo 0) {
                sb.append(intStr[i])
                count++
                if (count == 3 && i != 0) {
                    sb.append(',')
                    count = 0
                }
            }
            sb.reverse().toString()
        } else {
            intStr
        }

        if (digits == 0) {
            return if (sign) "-$withCommas" else withCommas
        }

        // 소수부
        val decFactor = 10.0.pow(digits)
        // The fraction is rebuilt from the rounded value, and padStart restores leading zeros,
        // e.g. 0.05 at 2 digits gives 5, which becomes "05".
        val fracPart = ((absValue - intPart) * decFactor).roundToLong()
        val fracStr = fracPart.toString().padStart(digits, '0').take(digits)

        val prefix = if (sign) "-" else ""
        return "$prefix$withCommas.$fracStr"
    }

    /**
     * 레이블 텍스트의 최대 너비를 측정합니다.
     *
     * @param textMeasurer 텍스트 측정기
     * @param density 밀도 정보
     * @param maxValue 최대값 (가장 긴 레이블 예측용)
     * @return 패딩 포함 총 레이블 영역 너비
     */
    fun measureLabelWidth(
        textMeasurer: TextMeasurer,
        density: Density,
        maxValue: Double,
    ): Float {
        // 0.1 미만의 값은 0.1 로 측정
        val worstCaseValue = if (maxValue < 0.1) 0.1 else maxValue
        // Uses the formatted maxValue, so the commas and fraction digits match the real labels.
        val worstCaseStr = formatValue(worstCaseValue)
            .replace(Regex("\\d"), "8") // 숫자를 8로 대체하여 최대 폭 예측

        val style = TextStyle(
            fontSize = with(density) { fontSize.toSp() },
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamily,
        )

        val layout = textMeasurer.measure(
            text = AnnotatedString(worstCaseStr),
            style = style,
        )
        // The width includes both paddings, not just the text.
        return layout.size.width.toFloat() + paddingLeft + paddingRight
    }

    fun setFractionDigits(digits: Int) {
        fractionDigits = digits
    }

    fun setMaxLabelCount(count: Int) {
        maxLabelCount = count
    }
}
