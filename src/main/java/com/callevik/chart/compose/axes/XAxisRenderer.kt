/*
 * Lays out and paints the time labels of a chart's horizontal axis. drawLabels runs every frame:
 * it picks a boundary level from the visible time span, rebuilds a per-level index of bar
 * boundaries only when the bar list changes, and recomputes thinned tick indices only when the
 * visible-count bucket or the level changes. It then places labels both from those ticks and from
 * times extrapolated past the last bar. Labels come from a reusable pool, overlapping ones are
 * blanked, and the rest are handed to a draw action run inside a clip, while utcOffsetHours shifts
 * where day boundaries fall.
 */
package com.callevik.chart.compose.axes

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import com.callevik.chart.api.model.PriceBar
import com.callevik.chart.compose.ComposeChartCanvas
import com.callevik.chart.compose.LinearCoordinateCalculator
import com.callevik.chart.compose.advanceTime
import com.callevik.chart.core.TextPaint
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.DayOfWeek
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

/**
 * X軸の時刻ラベル描画
 * 年/月/日/時/分の境界にラベルを配置し、間引きと重なり除去を行う
 */
@OptIn(ExperimentalTime::class)
internal class XAxisRenderer(
    private val fontColor: Int,
    private val fontSize: Float,
    private val fontFamily: FontFamily,
    private val labelSpacing: Float
) {
    // 最終足より右側の延長時刻キャッシュ
    private var cachedTimes = LongArray(0)
    /**
     * Starts at -1 so the first call to timeAt always resets the extension cache.
     */
    private var cachedSize = -1            // 足数が変化したか判定
    private var lastTime = 0L              // 最終足の時刻
    private var cachedStep = 0L            // 足の間隔
    /**
     * Pixel width of "00:00", re-measured only when fontSize differs from lastFontSize; it feeds
     * maxTicksInViewport.
     */
    private var timeLabelWidth = 0f
    /**
     * Starts at -1 so the first frame always measures timeLabelWidth.
     */
    private var lastFontSize = -1f
    // プリセット階層: リストサイズか先頭/末尾の時刻が変わった時だけ再構築
    private var levelIndexMap: Map<BoundaryLevel, List<Int>> = emptyMap()
    /**
     * Starts at -1 so the first drawLabels call always builds levelIndexMap.
     */
    private var lastListSize = -1
    private var lastFirstBarTime = 0L
    private var lastLastBarTime = 0L
    // tickIndices キャッシュ: (stepBucket, currentLevel) が変化した時だけ再計算
    private var tickIndices = emptyList<Int>()
    /**
     * -1 never equals a real bucket, so resetting to it forces tickIndices to be recomputed.
     */
    private var lastStepBucket = -1
    /**
     * Compared with the freshly chosen level; a change forces the tick cache to be rebuilt.
     */
    private var currentLevel: BoundaryLevel = BoundaryLevel.HOUR
    // 間引きステップ（tick 再計算時に更新、右側の延長部分でも参照）
    private var labelStride = 1

    // 日境界判定と延長時刻の計算に使う UTC オフセット（時間）
    var utcOffsetHours: Int = 0

    // intervalMillis を保持（日足判定用）
    private var intervalMillis: Long = 0

    /**
     * Returns early on an empty list; otherwise the order is fixed: level index, then tick cache,
     * then label placement, extension labels, overlap removal and the clipped draw, because each
     * stage reads state written by the one before.
     */
    fun drawLabels(
        canvas: ComposeChartCanvas,
        calculator: LinearCoordinateCalculator,
        bars: List<PriceBar>,
        minIndex: Double,
        numberVisible: Double,
        xAxisHeight: Float,
        yAxisHeight: Float,
        intervalMillis: Long
    ) {
        // Every later step reads bars[0] or bars.last(), so an empty list must stop here.
        if (bars.isEmpty()) return

        val mainLabelPaint = TextPaint(fontColor, fontSize, false, fontFamily)
        val boldLabelPaint = TextPaint(fontColor, fontSize, true, fontFamily)

        // 行高計算
        val baseMetrics = canvas.measureText("0", mainLabelPaint)
        val rawTextHeight = baseMetrics.height
        // The same 8px padding plus labelSpacing is used by measureLabelHeight, so both heights
        // agree apart from the measured text.
        val labelHeight = rawTextHeight + labelSpacing + 8f
        val labelZone = labelHeight
        // Centres the text vertically in a band of labelZone below xAxisHeight, correcting for the
        // gap between half the text height and its descent.
        val centeringOffset = (labelZone / 2f) + xAxisHeight + ((rawTextHeight / 2f) - baseMetrics.descent)
        // Minimum pixel gap assumed between neighbouring labels when estimating how many fit.
        val minGapPix = 24f

        if (lastFontSize != fontSize) {
            timeLabelWidth = canvas.measureText("00:00", mainLabelPaint).width
            lastFontSize = fontSize
        }

        // ビューポート表示可能ラベル数（縦線間引きに使用）
        val viewportWidth = yAxisHeight
        // yAxisHeight serves as the viewport width; e.g. 1000px wide with a 40px label gives
        // 1000/(40+24)=15.6, so 15 ticks, always clamped to 5..20.
        val maxTicksInViewport = (viewportWidth / (timeLabelWidth + minGapPix)).toInt().coerceIn(5, 20)
        // Stored before buildLevelIndex runs, because that method reads this.intervalMillis to
        // decide whether to drop Friday/Saturday day boundaries.
        intervalMillis.also { this.intervalMillis = it }

        // リストサイズか先頭/末尾の時刻の変化時にプリセット階層を再構築
        if (lastListSize != bars.size || lastFirstBarTime != bars[0].date.time || lastLastBarTime != bars.last().date.time) {
            // Changing the list invalidates the tick indices too, so both tick fields are reset
            // below.
            levelIndexMap = buildLevelIndex(bars)
            lastListSize = bars.size
            lastFirstBarTime = bars[0].date.time
            lastLastBarTime = bars.last().date.time
            tickIndices = emptyList()
            lastStepBucket = -1
        }

        // minIndex/numberVisible(描画位置)からtimeStep(実間隔)を算出してFormatLevel決定
        val idxEndDrawable = (minIndex + numberVisible).toInt()
        val startTime = timeAt(minIndex.toInt(), intervalMillis, bars)
        val endTime = timeAt(idxEndDrawable, intervalMillis, bars)
        // Used only when intervalMillis is not positive; otherwise the next line replaces it with
        // interval times visible count.
        var timeStep = endTime - startTime
        if (intervalMillis > 0) timeStep = (intervalMillis * numberVisible).toLong()

        // Example: 1-minute bars with 120 visible give 7,200,000 ms, under 3 hours, so MINUTE;
        // 1-hour bars with 120 visible give 5 days, so DAY.
        val level = when {
            timeStep < 3 * 3600_000L -> BoundaryLevel.MINUTE
            timeStep < 4 * 86400_000L -> BoundaryLevel.HOUR
            timeStep < 90 * 86400_000L -> BoundaryLevel.DAY   // 2-3ヶ月 → 日付スケール
            timeStep < 500 * 86400_000L -> BoundaryLevel.MONTH
            else -> BoundaryLevel.YEAR
        }

        // --- Layer 1: 大区切りtick算出 ---
        val visibleStepBucket = (numberVisible / 5.0).toInt()
        // The bucket changes only every 5 bars of visible count, so small zoom steps reuse the
        // cached ticks.
        if (tickIndices.isEmpty() || lastStepBucket != visibleStepBucket || currentLevel != level) {
            val levelIndex = levelIndexMap
            // Levels from YEAR down to the chosen level, in declaration order, so the last entry
            // is the finest.
            val standardHierarchy = BoundaryLevel.entries.filter { it.priority <= level.priority }
            // 最も細かい階層（現在の level）だけを間引き対象にする
            val topLevel = standardHierarchy.last()

            val suppressLevels = mutableSetOf<BoundaryLevel>()

            // 日が中間階層なら月を、月が中間階層なら年を除外
            if (standardHierarchy.contains(BoundaryLevel.DAY) &&
                topLevel != BoundaryLevel.DAY &&
                standardHierarchy.contains(BoundaryLevel.MONTH)) suppressLevels.add(BoundaryLevel.MONTH)
            // Net effect: level HOUR keeps DAY and HOUR ticks, DAY keeps MONTH and DAY, MONTH
            // keeps YEAR and MONTH, YEAR keeps only YEAR.
            if (standardHierarchy.contains(BoundaryLevel.MONTH) &&
                topLevel != BoundaryLevel.MONTH &&
                standardHierarchy.contains(BoundaryLevel.YEAR)) suppressLevels.add(BoundaryLevel.YEAR)

            // Each bar index is filed under at most one level by buildLevelIndex, so the lists
            // merged here do not overlap.
            val tickSet = mutableListOf<Int>()
            for (bl in standardHierarchy) {
                if (bl in suppressLevels) continue
                val indices = levelIndex[bl] ?: emptyList()
                // Only the finest level is thinned by a stride; coarser levels keep all their
                // indices.
                val resultTicks = if (bl == topLevel) {
                    // Per-level millisecond span used to turn timeStep into a count of boundaries
                    // per viewport.
                    val intervalMs = when (bl) {
                        BoundaryLevel.MINUTE -> 60_000L
                        BoundaryLevel.HOUR -> 3_600_000L
                        BoundaryLevel.DAY -> 103_680_000L
                        BoundaryLevel.MONTH -> 2_629_746_000L
                        BoundaryLevel.YEAR -> 31_556_952_000L
                    }
                    // Example: level HOUR, timeStep 2 days = 48 hours; with 10 ticks per viewport
                    // stepCount is 4.8, which selects stride 6 below.
                    val stepCount = if (intervalMs > 0) {
                        (timeStep.toFloat() / intervalMs) / maxTicksInViewport
                    } else 1f
                    // Written to the field so the extension loop further down thins with the same
                    // stride.
                    labelStride = when (bl) {
                        BoundaryLevel.MINUTE -> when { stepCount <= 1 -> 1; stepCount <= 2 -> 2; stepCount <= 5 -> 5; stepCount <= 10 -> 10; stepCount <= 15 -> 15; else -> 30 }
                        BoundaryLevel.HOUR -> when { stepCount <= 1 -> 1; stepCount <= 2 -> 2; stepCount <= 3 -> 3; stepCount <= 6 -> 6; else -> 12 }
                        BoundaryLevel.DAY -> when { stepCount <= 1 -> 1; stepCount <= 2 -> 2; stepCount <= 4 -> 4; stepCount <= 10 -> 10; else -> 14 }
                        BoundaryLevel.MONTH -> when { stepCount <= 1 -> 1; stepCount <= 2 -> 2; stepCount <= 4 -> 4; else -> 6 }
                        BoundaryLevel.YEAR -> when { stepCount <= 1 -> 1; stepCount <= 2 -> 2; stepCount <= 5 -> 5; else -> 10 }
                    }
                    // For bars of one day or shorter, DAY ticks are thinned by position in the
                    // list: stride 2 keeps the 1st, 3rd, 5th entries regardless of the date.
                    if (bl == BoundaryLevel.DAY && this.intervalMillis in 1..86_400_000L) {
                        // 日足以下: 日境界の並び順で stride 間引き
                        if (labelStride <= 1) indices
                        else indices.filterIndexed { i, _ -> i % labelStride == 0 }
                    } else {
                        // 時刻が stride 境界に一致するものだけ残す
                        val defaultTz = TimeZone.currentSystemDefault()
                        // Other levels keep a tick only when its system-local time satisfies
                        // matchesBoundary; with stride 6 on HOUR that leaves 06:00, 12:00 and
                        // 18:00.
                        indices.filter { idx ->
                            idx >= 0 && idx < bars.size &&
                                matchesBoundary(Instant.fromEpochMilliseconds(bars[idx].date.time).toLocalDateTime(defaultTz), bl, labelStride)
                        }
                    }
                } else {
                    // Coarser levels pass through unthinned.
                    indices
                }
                tickSet.addAll(resultTicks)
            }
            // Sorted so the binary searches below can bound the visible range.
            tickSet.sort()
            tickIndices = tickSet
            lastStepBucket = visibleStepBucket
            currentLevel = level
        }
        // True for intervals from 1 ms up to just under one day.
        val isDailyOrHigher = intervalMillis >= 1 && intervalMillis < 86_400_000L

        // --- Layer 2: 毎フレーム位置描画 ---
        // ラベルプールを先頭から再利用
        labelCount = 0

        // 表示範囲の前後半画面分を候補とする
        val candidateFromIdx = (minIndex - numberVisible * 0.5).toInt().coerceAtLeast(0)
        // Candidate window spans half a screen on each side: minIndex 200 and 100 visible give
        // indices 150 to 350, clamped to the list.
        val candidateToIdx = (numberVisible * 1.5 + minIndex).toInt().coerceAtMost(bars.size)

        // tickIndicesはsorted済み：binarySearch相当で対象範囲を特定
        val iterTicks = tickIndices
        // Lower bound: first tick position whose index is not below candidateFromIdx.
        var leftSearch = 0; var rightSearch = iterTicks.size
        while (leftSearch < rightSearch) { val m = (leftSearch + rightSearch) ushr 1; if (iterTicks[m] < candidateFromIdx) leftSearch = m + 1 else rightSearch = m }
        val fromSearch = leftSearch
        leftSearch = fromSearch; rightSearch = iterTicks.size
        // Upper bound: first tick position whose index exceeds candidateToIdx, so the loop covers
        // ticks in the inclusive window.
        while (leftSearch < rightSearch) { val m = (leftSearch + rightSearch) ushr 1; if (iterTicks[m] <= candidateToIdx) leftSearch = m + 1 else rightSearch = m }
        val toSearch = leftSearch

        // Each surviving tick becomes a pooled label; labelCount was reset to 0 above so the pool
        // is refilled from the start.
        for (si in fromSearch until toSearch) {
                val iter = tickIndices[si]
                if (iter < 0 || iter >= bars.size) continue
                // どの level に属するか特定（hierarchy 優先順）
                var iterLevel: BoundaryLevel? = null
                // Finds which level list holds this index; an index in none (such as a skipped
                // Friday/Saturday day boundary) stays null and falls back to the current level.
                for (bl in BoundaryLevel.entries) {
                    val idxs = levelIndexMap[bl]
                    if (idxs != null && idxs.binarySearch(iter) >= 0) { iterLevel = bl; break }
                }
                // For intraday bars, day-or-coarser boundaries sit half a bar to the left, between
                // the last bar of one day and the first of the next.
                val x = if (isDailyOrHigher && (iterLevel ?: level).priority <= BoundaryLevel.DAY.priority) {
                    // 日中足の日以上の境界: 足と足の間に配置
                    calculator.toPixel(iter - 0.5)
                } else {
                    // それ以外: 足の位置に配置
                    calculator.toPixel(iter.toDouble())
                }
                // Labels more than 100px outside the viewport are skipped; partly visible ones are
                // kept for the clip.
                if (x < -100f || x > yAxisHeight + 100f) continue

                val drawLevel = iterLevel ?: level
                // 現在の level より粗い境界は太字
                val isResetPoint = iterLevel != null && iterLevel.priority < level.priority
                val paint = if (isResetPoint) boldLabelPaint else mainLabelPaint
                val labelText = formatLabel(bars[iter].date.time, drawLevel)
                val width = canvas.measureText(labelText, paint).width
                // Every field is overwritten, so a reused pool entry carries nothing over from the
                // previous frame.
                obtainLabel().also { it.text = labelText; it.x = x; it.width = width; it.level = drawLevel; it.bold = isResetPoint }
            }

        // 右端の最終足より先の延長部分
        if (intervalMillis > 0 && idxEndDrawable >= bars.size) {
        // Walks each index from the bar count up to idxEndDrawable, comparing consecutive
        // extrapolated times, so labels continue into the empty area right of the last bar.
        val maxIdx = bars.size
        val candidates = mutableListOf<Pair<Int, BoundaryLevel>>()
        if (bars.isNotEmpty() && intervalMillis > 0) {
            // Intraday intervals skip day boundaries that land on Friday or Saturday (UTC),
            // matching buildLevelIndex.
            val isH = intervalMillis < 86_400_000L
            var prevT = timeAt((maxIdx - 1).coerceAtLeast(0), intervalMillis, bars)
            for (i in maxIdx..idxEndDrawable) {
                val curT = timeAt(i, intervalMillis, bars)
                val bl = boundaryBetween(prevT, curT)
                if (bl != null && bl.priority <= level.priority) {
                    if (isH && bl == BoundaryLevel.DAY) {
                        val day = Instant.fromEpochMilliseconds(curT).toLocalDateTime(TimeZone.UTC).dayOfWeek
                        // prevT must still advance here, or the next comparison would span the
                        // skipped step.
                        if (day == DayOfWeek.FRIDAY || day == DayOfWeek.SATURDAY) { prevT = curT; continue }
                    }
                    candidates.add(Pair(i, bl))
                }
                prevT = curT
            }
        }
        // These two flags match the Layer 1 suppression: MONTH is hidden when level is HOUR or
        // finer, YEAR when level is DAY or finer.
        val suppressMonth = level.priority > BoundaryLevel.DAY.priority
        val suppressYear = level.priority > BoundaryLevel.MONTH.priority
        // When true, DAY boundaries in the extension are thinned by counting rather than by date.
        val skipIfCoveredByParent = intervalMillis in 1..86_400_000L && level == BoundaryLevel.DAY
        // Counts only DAY candidates that reach the stride check, so stride 3 shows the 1st, 4th,
        // 7th of them.
        var extCounter = 0
        for ((idx, bl) in candidates) {
            if (suppressMonth && bl == BoundaryLevel.MONTH) continue
            if (suppressYear && bl == BoundaryLevel.YEAR) continue
            val t = timeAt(idx, intervalMillis, bars)
            // Coarser-than-level boundaries are always shown, in bold, and skip stride thinning.
            val isRP = bl.priority < level.priority
            if (!isRP) {
                // 日境界は stride 件ごとに表示
                val stride = labelStride
                if (skipIfCoveredByParent && bl == BoundaryLevel.DAY) {
                    if (stride > 1 && extCounter++ % stride != 0) continue
                } else {
                    // それ以外は時刻が stride 境界に一致するものだけ表示
                    if (!matchesBoundary(Instant.fromEpochMilliseconds(t).toLocalDateTime(TimeZone.currentSystemDefault()), bl, stride)) continue
                }
            }
            // Same half-bar shift as in the main loop for intraday day-or-coarser boundaries.
            val x = if (isDailyOrHigher && bl.priority <= BoundaryLevel.DAY.priority) calculator.toPixel(idx - 0.5) else calculator.toPixel(idx.toDouble())
            if (x < -100f || x > yAxisHeight + 100f) continue
            val text = formatLabel(t, bl)
            val paint = if (isRP) boldLabelPaint else mainLabelPaint
            val width = canvas.measureText(text, paint).width
            obtainLabel().also { it.text = text; it.x = x; it.width = width; it.level = bl; it.bold = isRP }
        }
        }

        // --- 幅ベースの重なり削除 ---
        // 重なった2つのうち細かい階層の方を消す。同階層なら文字列順で小さい方を消す
        val paddingPx = 12f  // ラベル間の最小余白
        // Pairwise check over all pool entries in use; a blanked text marks a dropped label and is
        // skipped by later comparisons.
        for (i in 0 until labelCount) {
            val a = labelPool[i]
            if (a.text.isEmpty()) continue
            val aLeft = a.x - a.width / 2f
            val aRight = a.x + a.width / 2f
            for (j in i + 1 until labelCount) {
                val b = labelPool[j]
                if (b.text.isEmpty()) continue
                val bLeft = b.x - b.width / 2f
                val bRight = b.x + b.width / 2f
                // 重なり判定（paddingを加算して余白をつける）
                if (aRight + paddingPx > bLeft && aLeft - paddingPx < bRight) {
                    // Higher priority is finer, so the finer label goes; with equal levels the
                    // string comparison is lexical, so "12" is dropped against "9".
                    val dropA = if (a.level.priority != b.level.priority)
                        a.level.priority > b.level.priority
                    else
                        a.text.compareTo(b.text) < 0
                    if (dropA) {
                        a.text = ""
                        // Once a is blank it cannot collide with anything else, so its inner loop
                        // stops.
                        break
                    } else {
                        b.text = ""
                    }
                }
            }
        }

        // --- 描画コールバック ---
        val cachedCount = labelCount
        // Receives the live label count, this renderer, both paints, the canvas and the vertical
        // offset computed above.
        val textDrawAction = TickLabelDrawer(cachedCount, this, boldLabelPaint, mainLabelPaint, canvas, centeringOffset)

        // ラベル行の範囲でクリッピング描画
        canvas.clipAndRun(
            0f, xAxisHeight - labelHeight, yAxisHeight, xAxisHeight + labelHeight,
            textDrawAction
        )
    }

    // ---- ヘルパー ----

    private fun buildLevelIndex(bars: List<PriceBar>): Map<BoundaryLevel, List<Int>> {
        // Maps each level to the ascending bar indices where that boundary starts; index 0 never
        // appears because it has no predecessor.
        val indices = mutableMapOf<BoundaryLevel, MutableList<Int>>()
        // 日中足では金・土曜日（UTC）の日境界を除外
        val isH = intervalMillis in 1..86_399_999L
        var prevTimeMs = bars[0].date.time
        for (i in 1 until bars.size) {
            val currTimeMs = bars[i].date.time
            // Each index is classified by the coarsest boundary crossed since the previous bar, so
            // it lands in at most one list.
            val boundary = boundaryBetween(prevTimeMs, currTimeMs)
            if (boundary != null) {
                if (isH && boundary == BoundaryLevel.DAY) {
                    val dow = Instant.fromEpochMilliseconds(currTimeMs).toLocalDateTime(TimeZone.UTC).dayOfWeek
                    if (dow != DayOfWeek.FRIDAY && dow != DayOfWeek.SATURDAY) indices.getOrPut(boundary) { mutableListOf() }.add(i)
                } else {
                    indices.getOrPut(boundary) { mutableListOf() }.add(i)
                }
            }
            prevTimeMs = currTimeMs
        }
        return indices
    }

    /**
     * Checks year, month, day, hour, minute in that order and returns the first that differs, or
     * null when both times share the same minute.
     */
    private fun boundaryBetween(prevTime: Long, currTime: Long): BoundaryLevel? {
        val tz = TimeZone.UTC
        val prev = Instant.fromEpochMilliseconds(prevTime).toLocalDateTime(tz)
        val curr = Instant.fromEpochMilliseconds(currTime).toLocalDateTime(tz)
        if (prev.year != curr.year) return BoundaryLevel.YEAR
        // Year and month always compare in UTC, even when utcOffsetHours is set.
        if (prev.monthNumber != curr.monthNumber) return BoundaryLevel.MONTH
        // UTC オフセットが正なら、オフセット分ずらした日数で日境界を判定
        val offsetHours = utcOffsetHours
        // With offset 9, 08:00 UTC and 10:00 UTC fall on different shifted days, so a day boundary
        // is reported between them; zero or negative offsets use the plain UTC day of year.
        if (offsetHours > 0) {
            val offsetMs = offsetHours * 3_600_000L
            val prevDay = (prevTime - offsetMs) / 86_400_000L
            val currDay = (currTime - offsetMs) / 86_400_000L
            if (prevDay != currDay) return BoundaryLevel.DAY
        } else {
            if (prev.dayOfYear != curr.dayOfYear) return BoundaryLevel.DAY
        }
        if (prev.hour != curr.hour) return BoundaryLevel.HOUR
        if (prev.minute != curr.minute) return BoundaryLevel.MINUTE
        return null
    }

    // インデックスの時刻。最終足より先は intervalMillis で延長する
    private fun timeAt(index: Int, intervalMillis: Long, bars: List<PriceBar>): Long {
        // Indices inside the list return that bar's time; negative indices clamp to the first bar.
        if (index < bars.size) return bars[index.coerceIn(0, bars.size - 1)].date.time
        if (intervalMillis > 0 && bars.isNotEmpty()) {
            // Number of steps beyond the last bar: with 100 bars, index 102 gives 3.
            val extraSteps = index - bars.size + 1
            if (extraSteps <= 0) return bars.last().date.time
            val lastBarTime = bars.last().date.time
            // Intervals under a week are extended step by step through advanceTime and cached;
            // longer intervals use plain multiplication below.
            if (intervalMillis in 1..WEEK_MS - 1) {
                // The cache is tied to the last bar time, interval and bar count; any change
                // discards it.
                if (lastBarTime != lastTime || intervalMillis != cachedStep || bars.size != cachedSize) {
                    // キャッシュ無効化
                    cachedTimes = LongArray(0)
                    lastTime = lastBarTime
                    cachedStep = intervalMillis
                    cachedSize = bars.size
                }
                val cached = cachedTimes
                val cachedCount = cached.size
                // cached[k] holds the time k+1 steps past the last bar, so index - bars.size
                // equals extraSteps - 1.
                if (extraSteps <= cachedCount) return cached[index - bars.size]
                // 不足分を advanceTime で1本ずつ延長してキャッシュする
                val newCount = extraSteps
                val newCached = LongArray(newCount)
                cached.copyInto(newCached, 0, 0, cachedCount)
                // Growth resumes from the last cached time, so earlier entries are never
                // recomputed.
                var t = if (cachedCount > 0) newCached[cachedCount - 1] else lastBarTime
                // Passed to advanceTime as its third argument; true for intervals of a day or
                // more.
                val advanceHourly = intervalMillis >= 86_400_000L

                for (j in cachedCount until newCount) {
                    t = advanceTime(utcOffsetHours, t + intervalMillis, advanceHourly)
                    newCached[j] = t
                }
                cachedTimes = newCached
                return newCached[extraSteps - 1]
            }
            return bars.last().date.time + intervalMillis * extraSteps
        }
        // Reached only when intervalMillis is not positive; returns the last bar's time, or 0 when
        // there are no bars.
        return bars.lastOrNull()?.date?.time ?: 0L
    }

    // 境界レベルに応じたラベル文字列
    private fun formatLabel(time: Long, bl: BoundaryLevel): String {
        // MINUTE and HOUR use the system time zone; DAY, MONTH and YEAR use UTC.
        return when (bl) {
            BoundaryLevel.MINUTE -> formatHourMinute(time, TimeZone.currentSystemDefault())
            BoundaryLevel.HOUR -> formatHour(time, TimeZone.currentSystemDefault())
            // The boundary time is moved forward one UTC day before the day-of-month is taken.
            BoundaryLevel.DAY -> formatDayLabel(
                Instant.fromEpochMilliseconds(time).plus(1, DateTimeUnit.DAY, TimeZone.UTC).toLocalDateTime(TimeZone.UTC)
            )
            // A January month boundary is labelled with the year number instead of "Jan".
            BoundaryLevel.MONTH ->
                if (Instant.fromEpochMilliseconds(time).toLocalDateTime(TimeZone.UTC).monthNumber == 1)
                    formatYear(time, TimeZone.UTC)
                else
                    formatMonth(time, TimeZone.UTC)
            BoundaryLevel.YEAR -> formatYear(time, TimeZone.UTC)
        }
    }

    // ラベル行の高さ（"00:00" の高さ + 余白）
    fun measureLabelHeight(
        measurer: TextMeasurer,
        density: Density
    ): Float {
        // fontSize is treated as pixels and converted to sp for the text style.
        val fontSizeSp = with(density) { fontSize.toSp() }
        val style = TextStyle(
            fontSize = fontSizeSp,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamily
        )
        val measured = measurer.measure(AnnotatedString("00:00"), style)
        // Adds the same spacing and 8px padding as labelHeight in drawLabels.
        return labelSpacing + measured.size.height.toFloat() + 8f
    }

    /**
     * Day 1 becomes the year (January) or the month name; any other day prints its number, e.g.
     * "17".
     */
    private fun formatDayLabel(localTime: LocalDateTime): String {
        val d = localTime.dayOfMonth
        if (d == 1) {
            // 月初: 1月なら年、それ以外は月名
            val refMillis = localTime.toInstant(TimeZone.UTC).toEpochMilliseconds()
            if (localTime.monthNumber == 1) return formatYear(refMillis, TimeZone.UTC)
            return formatMonth(refMillis, TimeZone.UTC)
        }
        return d.toString()
    }

    /**
     * Number of pool entries in use this frame; entries past it keep stale data and are ignored.
     */
    private var labelCount = 0
    // 描画コールバックから参照するラベルプール
    val labelPool = arrayListOf<TickLabel>()
    /**
     * Returns the next pool entry, creating and appending one only when the pool is exhausted, so
     * the pool only grows.
     */
    private fun obtainLabel() = run {
        val c = labelCount++
        if (c < labelPool.size) labelPool[c] else TickLabel()
            .also { labelPool.add(it) }
    }

    /**
     * Lower priority means a coarser boundary; both the overlap removal and the bold choice depend
     * on this ordering.
     */
    enum class BoundaryLevel(val priority: Int) { YEAR(0), MONTH(1), DAY(2), HOUR(3), MINUTE(4) }

    /**
     * Mutable so pooled instances can be refilled each frame; an empty text marks a label removed
     * by overlap.
     */
    class TickLabel {
        var x: Float = 0f; var level: BoundaryLevel = BoundaryLevel.MINUTE; var text: String = ""; var width: Float = 0f; var bold: Boolean = false
    }

    /** 時刻が stride 間隔の境界に一致するか判定 */
    private fun matchesBoundary(time: LocalDateTime, bl: BoundaryLevel, stride: Int): Boolean = when (bl) {
        // Minute 0 and hour 0 never match; with stride 15, minutes 15, 30 and 45 pass.
        BoundaryLevel.MINUTE -> time.minute != 0 && time.minute % stride == 0
        BoundaryLevel.HOUR   -> time.hour != 0 && time.hour % stride == 0
        // Counts from the first of the month: stride 4 keeps days 1, 5, 9 and so on; months
        // likewise count from January.
        BoundaryLevel.DAY    -> (time.dayOfMonth - 1) % stride == 0
        BoundaryLevel.MONTH  -> (time.monthNumber - 1) % stride == 0
        // Years pass only when divisible by the stride.
        BoundaryLevel.YEAR   -> time.year % stride == 0
    }

    companion object {
        /**
         * timeAt caches extrapolated times only for intervals below this.
         */
        private const val WEEK_MS = 7 * 86_400_000L  // 1週間のミリ秒

        /**
         * Indexed by monthNumber - 1 in formatMonth.
         */
        private val MONTHS = arrayOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")

        /**
         * Always two-digit hour with ":00", e.g. "07:00", regardless of the minute.
         */
        fun formatHour(time: Long, zone: TimeZone): String =
            Instant.fromEpochMilliseconds(time).toLocalDateTime(zone).hour.toString().padStart(2, '0') + ":00"

        /**
         * Zero-pads both parts, e.g. "09:05".
         */
        fun formatHourMinute(time: Long, zone: TimeZone): String {
            val local = Instant.fromEpochMilliseconds(time).toLocalDateTime(zone)
            return local.hour.toString().padStart(2, '0') + ":" + local.minute.toString().padStart(2, '0')
        }

        /**
         * Three-letter English month name in the given zone.
         */
        fun formatMonth(time: Long, zone: TimeZone): String =
            MONTHS[Instant.fromEpochMilliseconds(time).toLocalDateTime(zone).monthNumber - 1]

        /**
         * Year number only, in the given zone.
         */
        fun formatYear(time: Long, zone: TimeZone): String =
            Instant.fromEpochMilliseconds(time).toLocalDateTime(zone).year.toString()
    }

}
