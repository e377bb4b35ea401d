/*
 * Holds the fixed metrics and colours for axis markers, and builds a text paint on demand that
 * follows the current font family. fontFamily may be set from another thread; getTextPaint applies
 * it lazily by copying the cached paint only when the family has changed, so repeated calls reuse
 * one instance.
 */
package com.callevik.chart.drawing.render

import androidx.compose.ui.text.font.FontListFontFamily

import com.callevik.chart.core.TextPaint
import com.callevik.chart.core.util.dpToPx

class AxisMarkerRenderer {

    private val paddingStart = 6f.dpToPx()
    private val paddingTop = 5f.dpToPx()
    private val labelGap = 10f.dpToPx()
    private val cornerRadius = 4f.dpToPx()
    /**
     * The border width is truncated to whole pixels and is never below 1px, so 0.5dp on a
     * low-density screen still gives a 1px line.
     */
    private val strokeWidth = 0.5f.dpToPx().toInt().let { if (it < 1) 1 else it }.toFloat()

    val backgroundColor = 0xFFFDFB61.toInt()
    val borderColor = 0xFF000000.toInt()
    val textColor = 0xFFFFFFFF.toInt()
    val labelColor = 0xFF212119.toInt()
    val shadowColor = 0x22000000

    private val markerFontSize = 10f.dpToPx()
    private var textPaint = TextPaint(0xFF000000.toInt(), textSizePx = markerFontSize, isBold = false)

    @Volatile
    var fontFamily: FontListFontFamily? = null
    fun getTextPaint(): TextPaint {
        // The volatile field is read once, so the comparison and the copy use the same value even
        // if another thread changes it meanwhile.
        val cachedFontFamily = fontFamily
        if (textPaint.fontFamily != cachedFontFamily) {
            textPaint = textPaint.copy(fontFamily = cachedFontFamily)
        }
        return textPaint
    }
}
