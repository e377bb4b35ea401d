package com.callevik.chart.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily

/**
 * Compose 차트 렌더링 스타일.
 */
data class ComposeChartStyle(
    val chartBackground: Color = Color.White,
    /** 페이지 배경색. */
    val pageBackground: Color = Color(0xFFFBFBF8),
    val borderColor: Color = Color(0xFF212119),
    val borderWidth: Float = 0.5f,
    /** 양봉 body fill. */
    val upCandleFill: Int = 0xFFFFFFFF.toInt(),
    /** 양봉 stroke 색상. */
    val upCandleBorder: Int = 0xFF000000.toInt(),
    /** 음봉 body fill. */
    val downCandleFill: Int = 0xFF000000.toInt(),
    /** 음봉 stroke 색상. */
    val downCandleBorder: Int = 0xFF000000.toInt(),
    val contentPrimary2: Int = 0xFF212119.toInt(),
    /** X/Y axis text color. */
    val axisTextColor: Int = 0xFF212119.toInt(),
    /**
     * Y축 label / X축 라벨 글자 크기 (sp 단위).
     */
    val axisTextSizeSp: Float = 10f,
    /**
     * Y축 label / X축 라벨 글자 family.
     */
    val axisFontFamily: FontFamily? = null,
    /**
     * Y축 width.
     */
    val yAxisWidth: Float = 0f,
    /** X축 height. */
    val xAxisHeight: Float = 56f,
    /** Y축 label padding — 좌측 / 우측. */
    val yAxisLabelPaddingLeft: Float = 6f,
    val yAxisLabelPaddingRight: Float = 8f,
    /** X축 라벨 영역 padding-top. */
    val xAxisLabelPaddingTop: Float = 8f,
    /**
     * Y축 label 자릿수.
     */
    val yAxisDigitsCount: Int = 5,
    /**
     * Y축 tick 개수 — portrait.
     */
    val yAxisTickCountPortrait: Int = 20,
    /**
     * Y축 tick 개수 — landscape.
     */
    val yAxisTickCountLandscape: Int = 8,
    /**
     * Y축 범위 확장 비율.
     */
    val yAxisGrowBy: Double = 0.05,
) {
    /**
     * This replaces the toString the data class would generate. Each property is listed by hand,
     * so a new constructor property will not show up here unless it is added to this string too.
     * Field order here follows the constructor.
     */
    override fun toString(): String =
        "ComposeChartStyle(chartBackground=$chartBackground, pageBackground=$pageBackground, " +
            "borderColor=$borderColor, borderWidth=$borderWidth, upCandleFill=$upCandleFill, " +
            "upCandleBorder=$upCandleBorder, downCandleFill=$downCandleFill, " +
            "downCandleBorder=$downCandleBorder, contentPrimary2=$contentPrimary2, " +
            "axisTextColor=$axisTextColor, axisTextSizeSp=$axisTextSizeSp, " +
            "axisFontFamily=$axisFontFamily, yAxisWidth=$yAxisWidth, xAxisHeight=$xAxisHeight, " +
            "yAxisLabelPaddingLeft=$yAxisLabelPaddingLeft, " +
            "yAxisLabelPaddingRight=$yAxisLabelPaddingRight, " +
            "xAxisLabelPaddingTop=$xAxisLabelPaddingTop, yAxisDigitsCount=$yAxisDigitsCount, " +
            "yAxisTickCountPortrait=$yAxisTickCountPortrait, " +
            "yAxisTickCountLandscape=$yAxisTickCountLandscape, yAxisGrowBy=$yAxisGrowBy)"

    /**
     * The empty companion exists so that other code can declare extension functions or properties
     * on ComposeChartStyle.Companion and call them through the class name.
     */
    companion object
}
