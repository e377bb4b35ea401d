/*
 * Converts chart state into index-based drawing data for the Compose layers: ATR bands, bottom
 * Volume/Volume-mark/Spread panels, global-extremum segments, level lines with minute marks, pin
 * bars and qubes. Every builder filters by state.visibleIndicators, then places each item's
 * timestamp on the candle axis. It does this by exact lookup in a timestamp→index map, or by
 * findNearestIndex/interpolateIndex over a LongArray of candle times, which must be sorted
 * ascending. Positions are candle indices that may be fractional or lie outside 0..size-1.
 * Builders share no state, and empty candles give null or an empty list.
 */
package com.callevik.chart.compose

import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.chart.api.model.GlobalExtremumHour
import com.callevik.chart.api.model.IndicatorType
import com.callevik.chart.api.model.LevelUIModel
import com.callevik.chart.api.model.PriceBar
import com.callevik.chart.api.model.UniqIndicatorType
import com.callevik.chart.compose.layers.AtrBandData
import com.callevik.chart.compose.layers.GlobalExtremumSegment
import com.callevik.chart.compose.layers.LevelLine
import com.callevik.chart.compose.layers.PinBarPoint
import com.callevik.chart.compose.layers.QubePoint
import com.callevik.chart.core.ChartUiState
import com.callevik.chart.core.mappers.volMarkColor
import com.callevik.chart.core.model.IvlMode
import com.callevik.chart.core.util.ChartConstants
import com.callevik.chart.core.util.ChartPeriodHelper
import com.callevik.chart.core.util.SymbolToUniqSymbol

/**
 * Маппер индикаторов из [com.callevik.chart.core.ChartUiState] в Compose-данные.
 */

// ═══════════════════════════════════════════════════════════════════════════
//  Утилиты
// ═══════════════════════════════════════════════════════════════════════════

/** Бинарный поиск ближайшего индекса для timestamp */
internal fun findNearestIndex(ls: LongArray, l: Long): Int {
    // An empty array returns -1, and callers treat a negative result as "no candle".
    if (ls.isEmpty()) return -1
    // Lower-bound search: it stops at the first index with ls[m] >= l, or at the last index if
    // every time is smaller.
    var i = 0; var j = ls.size - 1
    while (i < j) {
        val m = (i + j) / 2
        if (ls[m] < l) i = m + 1 else j = m
    }
    // Picks the closer of the lower bound and its left neighbour, with ties going to the later
    // index. For ls=[100,200,300] and l=240 the search stops at 2, and |200-240|=40 <
    // |300-240|=60, so it returns 1.
    if (i > 0 && kotlin.math.abs(ls[i] - l) < kotlin.math.abs(ls[i - 1] - l)) return i - 1
    return i
}

/** Интерполированный индекс для timestamp, в том числе выходящего за границы ls[] */
internal fun interpolateIndex(l: Long, ls: LongArray, l1: Long): Double {
    if (ls.isEmpty()) return 0.0
    // Past the last candle, the index is extrapolated by whole periods of length l1. For
    // ls=[0,60000], l=150000 and l1=60000 this gives 1 + 90000/60000 = 2.5. When l1 <= 0 this case
    // falls through to the nearest index instead.
    if (l > ls.last() && l1 > 0) return (ls.size - 1).toDouble() + (l - ls.last()).toDouble() / l1
    // Before the first candle, the result is negative, so l=-30000 with l1=60000 gives -0.5.
    if (l < ls.first() && l1 > 0) return (l - ls.first()).toDouble() / l1
    val i = findNearestIndex(ls, l)
    if (i < 0) return 0.0
    val l2 = ls[i]
    if (l > l2 && i < ls.size - 1) return i.toDouble() + (l - l2).toDouble() / (ls[i + 1] - l2)
    if (l < l2 && i > 0) return (i - 1).toDouble() + (l - ls[i - 1]).toDouble() / (l2 - ls[i - 1])
    // An exact timestamp match returns a whole index.
    return i.toDouble()
}

/** Возвращает количество знаков после запятой для пары */
internal fun getPairDigits(pair: String?): Int = when (pair) {
    "USDJPY" -> 3
    "EURUSD", "AUDUSD", "GBPUSD", "USDCAD", "USDCHF", "NZDUSD" -> 5
    else -> 5 // default для других пар
}

// ═══════════════════════════════════════════════════════════════════════════
//  Индикаторы
// ═══════════════════════════════════════════════════════════════════════════

/** АТР полоса */
internal fun createAtrBand(candles: List<PriceBar>, state: ChartUiState): AtrBandData? {
    if (!state.visibleIndicators.contains(IndicatorType.ATR)) return null
    val atr = state.dataSeries?.atr ?: emptyList()
    if (atr.isEmpty() || candles.isEmpty()) return null

    // Candle times are copied once so each ATR point costs one binary search.
    val ls = LongArray(candles.size) { candles[it].date.time }
    val caIdx = mutableListOf<Double>(); val cUpEdge = mutableListOf<Double>(); val cDnEdge = mutableListOf<Double>()
    val cUpOuter = mutableListOf<Double>(); val cDnOuter = mutableListOf<Double>()
    for (a in atr) {
        val i = findNearestIndex(ls, a.date.time)
        if (i >= 0) {
            // Each ATR point is placed half a bar left of its nearest candle's index.
            caIdx.add(i + (-0.5))
            cUpEdge.add(a.upPriceEdge)
            cDnEdge.add(a.downPriceEdge)
            cUpOuter.add(a.upPriceOuter)
            cDnOuter.add(a.downPriceOuter)
        }
    }
    // Five parallel arrays of equal length, one entry per matched ATR point, or null if none
    // matched.
    return if (caIdx.isNotEmpty()) AtrBandData(caIdx.toDoubleArray(), cUpEdge.toDoubleArray(), cDnEdge.toDoubleArray(), cUpOuter.toDoubleArray(), cDnOuter.toDoubleArray()) else null
}

/** Bottom panels — Volume, Volume marks, Spreads */
internal fun createVolumePanels(candles: List<PriceBar>, state: ChartUiState): List<BottomPanelData> {
    if (candles.isEmpty()) return emptyList()
    // Exact timestamp→candle map; if timestamps repeat, the last candle index wins.
    val idxByTs = HashMap<Long, Int>(candles.size); for (i in candles.indices) idxByTs[candles[i].date.time] = i
    val indicators = state.visibleIndicators
    val panels = mutableListOf<BottomPanelData>()
    
    if (indicators.contains(IndicatorType.CHART_VOLUME)) {
        val oVol = state.volumeDataSeries?.volumes ?: emptyList()
        if (oVol.isNotEmpty()) {
            val vlV = DoubleArray(oVol.size); val vlC = IntArray(oVol.size); val vlIdx = IntArray(oVol.size)
            for (j in oVol.indices) { val v = oVol[j]
                // A null volume colour falls back to opaque gray.
                vlV[j] = v.volume.toDouble(); vlC[j] = v.volumeColor ?: 0xFFBBBBBB.toInt() // gray
                // A volume whose timestamp matches no candle exactly uses its own position j in
                // the series as the index.
                vlIdx[j] = idxByTs[v.date.time] ?: j } 
            // Panels are appended in the fixed order Volume, Volume marks, Spreads, each only when
            // visible and non-empty.
            panels.add(BottomPanelData(vlV, vlC, vlIdx))
        }
    }
    
    if (indicators.contains(IndicatorType.CHART_VOLUME_MARKS)) {
        val oVm = state.volMarkDataSeries?.volMarks ?: emptyList()
        if (oVm.isNotEmpty()) {
            val vmV = DoubleArray(oVm.size); val vmC = IntArray(oVm.size); val vmIdx = IntArray(oVm.size)
            for (j in oVm.indices) {
                val v = oVm[j]
                // An empty mark becomes NaN, and any other mark gets the constant value 1.0, so
                // only the colour distinguishes marks.
                vmV[j] = if (v.volMark.isEmpty()) Double.NaN else 1.0
                vmC[j] = volMarkColor(v.volMark)
                vmIdx[j] = idxByTs[v.date.time] ?: j
            } 
            panels.add(BottomPanelData(vmV, vmC, vmIdx))
        }
    }

    if (indicators.contains(IndicatorType.CHART_SPREADS)) {
        val oSp = state.spreadsDataSeries?.spreads ?: emptyList()
        if (oSp.isNotEmpty()) {
            val spV = DoubleArray(oSp.size) { oSp[it].spread }
            val spC = IntArray(oSp.size) { oSp[it].color ?: 0xFF888888.toInt() } // gray fallback
            // Spreads use the same exact-match-or-position-j indexing as the volumes.
            val spIdx = IntArray(oSp.size); for (j in oSp.indices) { spIdx[j] = idxByTs[oSp[j].date.time] ?: j }
            panels.add(BottomPanelData(spV, spC, spIdx))
        }
    }
    return panels
}

/** Global Extremum — сегментированная полоса максимумов */
internal fun createGlobalExtremumSegments(candles: List<PriceBar>, globalExtremums: List<GlobalExtremumHour>?, state: ChartUiState): List<GlobalExtremumSegment> {
    if (!state.visibleIndicators.contains(IndicatorType.GLOBAL_EXTREMUM)) return emptyList()
    val glExtData = globalExtremums ?: return emptyList()
    if (glExtData.isEmpty() || candles.isEmpty()) return emptyList()

    val ls = LongArray(candles.size) { candles[it].date.time }
    // segStart = -1 means no segment is currently open.
    val segments = mutableListOf<GlobalExtremumSegment>(); var segStart = -1
    for (m in glExtData) {
        val i = findNearestIndex(ls, m.date.time); if (i < 0) continue
        // A NaN hour closes the open segment at its candle index, and a non-NaN hour opens one if
        // none is open. Values [1,2,NaN,3] on candles 0..3 give segment (0,2), then a new segment
        // opens at 3.
        if (m.value.isNaN()) { if (segStart >= 0) { segments.add(GlobalExtremumSegment(segStart.toDouble(), i.toDouble())); segStart = -1 } }
        else { if (segStart < 0) segStart = i }
    }
    // A segment still open at the end is closed at the last hour's candle index, so the example
    // above also yields (3,3).
    if (segStart >= 0) { val lastH = glExtData.last(); val ci = findNearestIndex(ls, lastH.date.time); if (ci >= 0) segments.add(GlobalExtremumSegment(segStart.toDouble(), ci.toDouble())) }
    return segments
}

/** Уровни (Levels, Day Extremums) + MINUTE_MARKS */
internal fun createLevelLines(candles: List<PriceBar>, state: ChartUiState, density: Float): List<LevelLine> {
    val chartPeriod = state.chartPeriod
    if (candles.isEmpty()) return emptyList()
    val allLevelBatches = state.levels ?: emptyList()
    val indicators = state.visibleIndicators
    // Daily charts collapse ordinary levels to a single candle further down.
    val isDaily = chartPeriod == ETrendBarPeriod.D1
    
    // Pre-compute timestamp → index map для точного mapping
    val tsToIdx = HashMap<Long, Int>(candles.size)
    for (i in candles.indices) tsToIdx[candles[i].date.time] = i
    
    // The period length lets level and minute-mark ends beyond the loaded candles be extrapolated.
    val periodMs = ChartPeriodHelper.periodToMillis(chartPeriod)
    val lastCandleTs = candles.last().date.time
    val lastIdx = candles.size - 1
    
    val lvLsArr = LongArray(candles.size) { candles[it].date.time }
    val levelLines = mutableListOf<LevelLine>()
    
    for (levelBatch in allLevelBatches) {
        val indType = levelBatch.type
        val isDayExtremum = indType == UniqIndicatorType.DAY_EXTREMUM_RES || indType == UniqIndicatorType.DAY_EXTREMUM_SUP
        
        // Маппинг UniqIndicatorType → IndicatorType для проверки видимости
        val indFilter = when (indType) {
            UniqIndicatorType.LEVEL_RESISTANCE -> IndicatorType.LEVELS_RESISTANCE
            UniqIndicatorType.LEVEL_SUPPORT -> IndicatorType.LEVELS_SUPPORT
            UniqIndicatorType.LEVEL_VOLUME -> IndicatorType.LEVELS_VOLUME
            UniqIndicatorType.LEVEL_PROLONGATION -> IndicatorType.LEVELS_PROLONGATION
            UniqIndicatorType.DAY_EXTREMUM_RES, UniqIndicatorType.DAY_EXTREMUM_SUP -> IndicatorType.DAY_EXTREMUM
            else -> continue // остальные типы здесь не рисуются
        }
        
        // Batch types outside the mapping above are skipped entirely, and both day-extremum types
        // share the single DAY_EXTREMUM toggle.
        if (!indicators.contains(indFilter)) continue
        
        // Цвета и толщина
        val layerColor = when {
            isDayExtremum -> ChartConstants.colorDayExtremum
            // Resistance and support share one colour and thickness, chosen differently on H1 than
            // on other periods.
            indType == UniqIndicatorType.LEVEL_RESISTANCE -> if (chartPeriod == ETrendBarPeriod.H1) ChartConstants.colorSupportResistanceH1 else ChartConstants.colorSupportResistanceDefault
            indType == UniqIndicatorType.LEVEL_SUPPORT -> if (chartPeriod == ETrendBarPeriod.H1) ChartConstants.colorSupportResistanceH1 else ChartConstants.colorSupportResistanceDefault
            indType == UniqIndicatorType.LEVEL_VOLUME -> ChartConstants.colorLevelVolume
            indType == UniqIndicatorType.LEVEL_PROLONGATION -> ChartConstants.colorProlongation
            else -> ChartConstants.colorLevelDefault
        }
        val baseThickness = when {
            // Day extremums are drawn at 60% of their configured thickness.
            isDayExtremum -> ChartConstants.thicknessDayExtremum * 0.6f
            indType == UniqIndicatorType.LEVEL_RESISTANCE -> if (chartPeriod == ETrendBarPeriod.H1) ChartConstants.thicknessSupportResistanceH1 else ChartConstants.thicknessSupportResistanceDefault
            indType == UniqIndicatorType.LEVEL_SUPPORT -> if (chartPeriod == ETrendBarPeriod.H1) ChartConstants.thicknessSupportResistanceH1 else ChartConstants.thicknessSupportResistanceDefault
            indType == UniqIndicatorType.LEVEL_VOLUME -> ChartConstants.thicknessLevelVolume
            indType == UniqIndicatorType.LEVEL_PROLONGATION -> ChartConstants.thicknessProlongation
            indType == UniqIndicatorType.VOLUME_MINUTE_MARK -> ChartConstants.thicknessVolumeMinuteMark
            else -> ChartConstants.thicknessDefault
        }
        
        // Dash pattern для дневных экстремумов
        val dashPattern: FloatArray? = if (isDayExtremum) ChartConstants.defaultDashPattern else null
        
        // Касания (reaction bars)
        val showReactionBars = indicators.contains(IndicatorType.LEVEL_REACTION)
        
        for (uiModel in levelBatch.levels) {
            val price = uiModel.price ?: continue
            // An exact candle match is tried first. Otherwise interpolation may give a fractional
            // index, or one outside the candle range for levels that start or end beyond the data.
            var si = tsToIdx[uiModel.startDate.time]?.toDouble() ?: interpolateIndex(uiModel.startDate.time, lvLsArr, periodMs)
            var ei = tsToIdx[uiModel.endDate.time]?.toDouble() ?: interpolateIndex(uiModel.endDate.time, lvLsArr, periodMs)
            
            // On D1, non-day-extremum levels are pinned to the candle nearest their start, so
            // si=4.6 gives si=ei=5.0 whatever the end date.
            if (isDaily && !isDayExtremum) {
                val s = Math.round(si).toDouble()
                si = s; ei = s
            }
            
            // The type name is passed as levelType, and any unlisted type gets an empty string.
            val typeName = when (indType) {
                UniqIndicatorType.LEVEL_RESISTANCE -> "LEVEL_RESISTANCE"
                UniqIndicatorType.LEVEL_SUPPORT -> "LEVEL_SUPPORT"
                UniqIndicatorType.LEVEL_VOLUME -> "LEVEL_VOLUME"
                UniqIndicatorType.LEVEL_PROLONGATION -> "LEVEL_PROLONGATION"
                else -> if (isDayExtremum) "DAY_EXTREMUM" else ""
            }
            
            if (isDayExtremum) {
                // Подсветка касаний для дневных экстремумов
                val fillColor = if (showReactionBars) {
                    // Fill priority for day extremums is a last-day touch colour, then gray for
                    // any highlight, else 0, which means no touch area.
                    if (uiModel.hasLastDayTouch) 0x9CF691FF.toInt() else if (uiModel.highlightType != null) 0x9CBBBBBB.toInt() else 0
                } else 0
                
                // The touch area gets a width of 10 scaled by density only when a fill colour was
                // chosen.
                val fillW = if (fillColor != 0) density * 10f else 0f
                levelLines.add(LevelLine(
                    levelBatch.levelId, si, ei, price, layerColor, baseThickness * density, dashPattern = dashPattern,
                    touchAreaColorArgb = fillColor, touchAreaThickness = fillW, touchCount = uiModel.touchCount ?: 0, levelType = typeName
                ))
            } else {
                // Полноцветная линия для resistance/support/volume/prolongation
                val isMaxLevel = uiModel.isMax == true
                // The max level is drawn 2 units thicker before density scaling and in a fixed
                // colour instead of the layer colour.
                val lw = if (isMaxLevel) (baseThickness + 2f) * density else baseThickness * density
                val lc = if (isMaxLevel) 0xEB2D6CE2L.toInt() else layerColor
                
                val fillColor = if (showReactionBars) {
                    if (uiModel.hasLastDayTouch) 0x9CF691FF.toInt() else when (uiModel.highlightType) {
                        LevelUIModel.AreaColorType.RESISTANCE -> ChartConstants.colorTouchResistance
                        LevelUIModel.AreaColorType.SUPPORT -> ChartConstants.colorTouchSupport
                        else -> 0
                    }
                } else 0
                
                val fillW = if (fillColor != 0) density * 10f else 0f
                val label = when (indType) {
                    // The R/S letters are swapped when SymbolToUniqSymbol.isSupportedPair rejects
                    // the batch symbol. Volume levels show the batch's totalTouches, or nothing if
                    // that is null.
                    UniqIndicatorType.LEVEL_RESISTANCE -> if (SymbolToUniqSymbol.isSupportedPair(levelBatch.symbolName)) "R" else "S"
                    UniqIndicatorType.LEVEL_SUPPORT -> if (SymbolToUniqSymbol.isSupportedPair(levelBatch.symbolName)) "S" else "R"
                    UniqIndicatorType.LEVEL_PROLONGATION -> "P"
                    else -> levelBatch.totalTouches?.toString() ?: ""
                }
                
                levelLines.add(LevelLine(
                    levelBatch.levelId, si, ei, price, lc, lw, dashPattern = null,
                    touchAreaColorArgb = fillColor, touchAreaThickness = fillW, labelText = label, touchCount = uiModel.touchCount ?: 0, levelType = typeName
                ))
            }
        }
    }
    
    // MINUTE_MARKS — синие/серые маркеры минутных объёмов
    val mmVis = indicators.contains(IndicatorType.MINUTE_MARKS)
    // This is a var because LAST_3D mode may narrow the list below.
    var minuteLevels = state.minuteMarkLevels ?: emptyList()
    
    val ivlMode = state.ivlMode
    if (ivlMode == IvlMode.LAST_3D && minuteLevels.isNotEmpty() && candles.size > 1) {
        // The lookback is counted in candles: 72 on H1, 3*1440 on M1 and 3 on any other period.
        val threeDaysAgo = if (chartPeriod == ETrendBarPeriod.H1) 72 else if (chartPeriod == ETrendBarPeriod.M1) 3 * 1440 else 3
        // maxOf clamps the start to candle 0 when fewer candles are loaded than the lookback, so
        // on H1 with 50 candles every mark from the first candle on is kept.
        val minimumTime = candles[maxOf(0, candles.size - threeDaysAgo)].date.time
        minuteLevels = minuteLevels.filter { it.startTime >= minimumTime }
    }
    
    if (mmVis && minuteLevels.isNotEmpty()) {
        // Minute marks are drawn at two-thirds of the VOLUME_MINUTE_MARK thickness, scaled by
        // density.
        val bottomLw = ChartConstants.thicknessVolumeMinuteMark * density / 1.5f
        for (minLevel in minuteLevels) {
            val si = findNearestIndex(lvLsArr, minLevel.startTime)
            val ci = minLevel.adjustedStartTime
            // An end past the last candle is extrapolated in whole bars, rounded to nearest by
            // adding half a period. With periodMs=3600000 and ci-lastCandleTs=5400000,
            // (1800000+5400000)/3600000 = 2, so ei = lastIdx+2.
            val ei = if (ci > lastCandleTs && periodMs > 0) {
                lastIdx + ((periodMs / 2 + (ci - lastCandleTs)) / periodMs).toInt()
            } else findNearestIndex(lvLsArr, ci)
            // Marks with no candle, zero length or an end before their start are dropped.
            if (si < 0 || ei < 0 || si >= ei) continue
            
            // "BLUE" in any letter case gives a blue line, and every other mark is gray.
            val isBlue = minLevel.volMark.equals("BLUE", ignoreCase = true)
            val lc = if (isBlue) 0xFF0000FF.toInt() else 0xFF6B6B6B.toInt()
            
            // Minute marks all share levelId 0 and have no touch area.
            levelLines.add(LevelLine(
                0, si.toDouble(), ei.toDouble(), minLevel.price, lc, bottomLw, dashPattern = null,
                touchAreaColorArgb = 0, touchAreaThickness = 0f, touchCount = 0, levelType = "MINUTE_MARK"
            ))
        }
    }
    
    return levelLines
}

/** Пин-бары */
internal fun createPinBarPoints(candles: List<PriceBar>, state: ChartUiState): List<PinBarPoint> {
    if (!state.visibleIndicators.contains(IndicatorType.PINBARS)) return emptyList()
    val pinBars = state.dataSeries?.pinBars ?: emptyList()
    if (pinBars.isEmpty() || candles.isEmpty()) return emptyList()

    val ls = LongArray(candles.size) { candles[it].date.time }
    // Each pin bar sits at its nearest candle's whole index and carries its own topY/bottomY
    // prices.
    return pinBars.mapNotNull { p -> val i = findNearestIndex(ls, p.date.time); if (i >= 0) PinBarPoint(i.toDouble(), p.topY, p.bottomY) else null }
}

/** Кубики (Qubes) */
internal fun createQubePoints(candles: List<PriceBar>, state: ChartUiState): List<QubePoint> {
    if (!state.visibleIndicators.contains(IndicatorType.QUBES)) return emptyList()
    val qubes = state.dataSeries?.qubes ?: emptyList()
    if (qubes.isEmpty() || candles.isEmpty()) return emptyList()

    val ls = LongArray(candles.size) { candles[it].date.time }
    // The two flags are true only when sY or maxY respectively is a real number rather than NaN.
    return qubes.mapNotNull { q -> val i = findNearestIndex(ls, q.date.time); if (i >= 0) QubePoint(i.toDouble(), !q.sY.isNaN(), !q.maxY.isNaN()) else null }
}
