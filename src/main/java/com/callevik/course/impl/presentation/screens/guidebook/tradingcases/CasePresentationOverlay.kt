/*
 * Shows a case presentation as a sequence of beats: the overlay loads the case's chart data
 * through a view model keyed per case, shows a spinner until bars and beats exist, then steps
 * through the beats with a typed-out narrative, a chart and either navigation or yes/no buttons,
 * ending on a result card. For each beat the chart derives an adjusted chart state, indicator
 * layers, a viewport animated from the beat's snapshot, a time curtain and drawing layers, and
 * hands them to the chart surface, whose draw callback paints the case layers. Narrative typing
 * sends two signals into the chart: overlayAlpha, which fades in after typing ends, and
 * narrativeComplete, which holds back the staged drawing sequence. Most per-beat state is
 * remembered under beat.id, so changing beatIndex restarts those animations, while a holder kept
 * across beats remembers the previous beat's drawings to tell which drawings are new.
 */
package com.callevik.course.impl.presentation.screens.guidebook.tradingcases

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.unit.dp

import co.touchlab.kermit.Logger

import com.callevik.chart.api.model.PriceBar
import com.callevik.chart.compose.ComposeChartStyle
import com.callevik.chart.compose.ComposeChartSurface
import com.callevik.chart.compose.createAtrBand
import com.callevik.chart.compose.createGlobalExtremumSegments
import com.callevik.chart.compose.createLevelLines
import com.callevik.chart.compose.createPinBarPoints
import com.callevik.chart.compose.createQubePoints
import com.callevik.chart.compose.createVolumePanels
import com.callevik.chart.compose.getPairDigits
import com.callevik.chart.compose.interpolateIndex
import com.callevik.chart.core.ChartUiState
import com.callevik.chart.core.mappers.getSessionEndHour
import com.callevik.chart.core.model.IvlMode
import com.callevik.chart.core.util.ChartPeriodHelper
import com.callevik.chart.drawing.model.ChartDrawing
import com.callevik.chart.drawing.serialization.DrawingSerializer
import com.callevik.course.api.model.BeatSnapshot
import com.callevik.course.api.model.CaseBeat
import com.callevik.course.api.model.LearnCase
import com.callevik.design.theme.fragmentMonoFontFamily
import com.callevik.design.theme.geistMonoFontFamily

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import org.koin.compose.viewmodel.koinViewModel

import kotlin.math.abs
import kotlin.math.floor

/**
 * Background of the loading box and of the overlay column; the chart box sets the same value as
 * its own literal.
 */
private val OverlayColor = Color(0xFFFCFBF8)
/**
 * Tagged logger for the debug lines that trace the entry-bar substitution; messages are passed as
 * lambdas, so they are built only when the logger emits them.
 */
private val overlayLogger = Logger.withTag("CasePresOverlay")

/**
 * Chart of a case presentation for one beat: viewport, indicators, curtain and drawings
 * follow the beat's snapshot and flags.
 */
@Suppress("LongMethod", "LongParameterList")
@Composable
fun CasePresentationChart(
    lc: LearnCase,
    priceBars: List<PriceBar>,
    uiState: ChartUiState,
    beat: CaseBeat,
    isInteractive: Boolean,
    narrativeComplete: Boolean,
    overlayAlpha: Float,
    onDrawingCreated: (ChartDrawing) -> Unit,
    modifier: Modifier,
    onLoadMore: ((Int) -> Unit)? = null,
) {
    // Raw density factor, passed to createLevelLines and to the draw callback, and a key of the
    // level lines so they rebuild when density changes.
    val density = LocalDensity.current.density
    // Bar length in milliseconds, recomputed only when the chart period changes; used for the
    // surface interval and the draw layers.
    val barMs = remember(lc.chartPeriod) { ChartPeriodHelper.periodToMillis(lc.chartPeriod) }
    // Taken from the last bar's time; with no bars lastTs falls to 0 and the hour to 0 without
    // calling getSessionEndHour. The result goes to the surface as timeZoneOffset.
    val sessionEndHour = remember(priceBars) {
        val lastTs = priceBars.lastOrNull()?.date?.time ?: 0L
        if (lastTs > 0L) getSessionEndHour(lastTs) else 0
    }
    // Bar open times in a primitive array, in bar order, for the draw layers; rebuilt only when
    // the bar list changes.
    val timestamps = remember(priceBars) { LongArray(priceBars.size) { priceBars[it].date.time } }

    val caseFont = fragmentMonoFontFamily()
    val discreteMono = geistMonoFontFamily()

    val hiddenIndicators = beat.hiddenIndicators
    val ivlMode = beat.ivlMode
    // Recomputed only when uiState, the hidden set or the mode string change. A mode string that
    // names no IvlMode makes valueOf throw, runCatching turns that into null, and the state keeps
    // its own mode, so a misspelt mode leaves uiState as it was.
    val effectiveUiState = remember(uiState, hiddenIndicators, ivlMode) {
        // Step 1: override IVL mode if the beat requests one.
        val stateAfterIvl = ivlMode?.let { modeStr ->
            runCatching { IvlMode.valueOf(modeStr) }.getOrNull()
                ?.let { resolvedMode -> uiState.copy(ivlMode = resolvedMode) }
        } ?: uiState

        // Step 2: strip hidden indicators from visibleIndicators.
        if (hiddenIndicators.isEmpty()) {
            stateAfterIvl
        } else {
            // Entries are matched by name; names in the hidden set that match no visible indicator
            // are ignored.
            stateAfterIvl.copy(
                visibleIndicators = stateAfterIvl.visibleIndicators.filterNot { t ->
                    t.name in hiddenIndicators
                },
            )
        }
    }

    // Built from effectiveUiState, not uiState, and rebuilt when it changes; showPane below is off
    // when this list is empty.
    val digits = remember(priceBars, effectiveUiState) {
        createVolumePanels(priceBars, effectiveUiState)
    }
    val lineLevels = remember(priceBars, effectiveUiState, density) {
        createLevelLines(priceBars, effectiveUiState, density)
    }
    val rawAtrBand = remember(priceBars, uiState) {
        createAtrBand(priceBars, uiState)
    }
    val rawPinBars = remember(priceBars, uiState) {
        createPinBarPoints(priceBars, uiState)
    }
    val qubePoints = remember(priceBars, uiState) {
        createQubePoints(priceBars, uiState)
    }
    // Top and bottom extremum segments use the two hour settings of uiState and reach the surface
    // without any check against the beat's hidden set.
    val rawGlobalExtremumTop = remember(priceBars, uiState) {
        createGlobalExtremumSegments(priceBars, uiState.topGlobalExtremumHours, uiState)
    }
    val rawGlobalExtremumBottom = remember(priceBars, uiState) {
        createGlobalExtremumSegments(priceBars, uiState.bottomGlobalExtremumHours, uiState)
    }

    // ATR, PINBARS and QUBES have dedicated params, so the beat hides them here.
    val atrBandData = if ("ATR" in hiddenIndicators) null else rawAtrBand

    // With the curtain open, drop the auto pin bar at the entry hour when the handcrafted
    // partial entry bar differs from it by more than 25 pips in high or low.
    val pinBars = remember(beat.id, rawPinBars, hiddenIndicators, priceBars, uiState.dataSeries, lc.partialEntryBar) {
        // Hiding PINBARS empties the list whether or not a partial entry bar exists.
        if ("PINBARS" in hiddenIndicators) {
            emptyList()
        } else {
            // Candidate bars come from the chart state's own series, while the index to drop is
            // looked up in priceBars; the two lookups agree on time because the substituted bar
            // keeps its date.
            val bars = uiState.dataSeries?.ohlc ?: emptyList()
            val handcraft = lc.partialEntryBar
            if (handcraft == null || !beat.curtainOpen) rawPinBars else {
                // Integer division floors openTs to a whole hour of epoch time: an open at
                // 10:37:15 gives 10:00:00.
                val entryHourTs = lc.openTs / 3_600_000L * 3_600_000L
                val autoBar = bars.firstOrNull { it.date.time == entryHourTs }
                if (autoBar == null) rawPinBars else {
                    // Symbols with 4 or more digits use 0.0001 per pip, others 0.01. With 5 digits
                    // tol is 0.0025, so an auto high of 1.1050 against a handcrafted 1.1080
                    // differs by 0.0030 and the auto pin bar is dropped.
                    val pipUnit = if (getPairDigits(lc.symbolName) >= 4) 0.0001 else 0.01
                    val tol = pipUnit * 25.0
                    val nearMatch = abs(autoBar.high - handcraft.high) <= tol &&
                        abs(autoBar.low - handcraft.low) <= tol
                    if (nearMatch) rawPinBars else {
                        val rawOpenIdx = priceBars.indexOfFirst { it.date.time == entryHourTs }
                        // Pin bars are matched by their index converted to Int; with no bar at the
                        // entry hour in priceBars nothing is dropped.
                        if (rawOpenIdx < 0) rawPinBars else rawPinBars.filter { it.index.toInt() != rawOpenIdx }
                    }
                }
            }
        }
    }

    val postJumpQubes = if ("QUBES" in hiddenIndicators) emptyList() else qubePoints

    val snapshot = beat.snapshot
    // Target viewport, recomputed on every composition; with no snapshot it spans all bars with a
    // zero price range, but then the price overrides stay null and these bounds are not used.
    val staticViewport = computeViewport(snapshot, priceBars)

    // True while the viewport of a new beat animates towards its snapshot.
    var viewportAnimating by remember(beat.id) { mutableStateOf(true) }
    // Ends the animating phase after 700 ms, the length of the viewport tween; after that the
    // exact snapshot values replace the animated ones.
    LaunchedEffect(beat.id) {
        delay(700)
        viewportAnimating = false
    }
    // Keying on whether a snapshot exists discards the four animated values when a snapshot
    // appears or disappears, so they start at the new target instead of tweening from the old one;
    // between two snapshots they tween over 700 ms.
    val animatedViewport = key(snapshot != null) {
        val viewportSpec = tween<Float>(durationMillis = 700, easing = FastOutSlowInEasing)
        val start by animateFloatAsState(staticViewport.start, viewportSpec, label = "start")
        val count by animateFloatAsState(staticViewport.count, viewportSpec, label = "count")
        val ymin by animateFloatAsState(staticViewport.ymin, viewportSpec, label = "ymin")
        val ymax by animateFloatAsState(staticViewport.ymax, viewportSpec, label = "ymax")
        AnimViewport(start, count, ymin, ymax)
    }
    val animViewport = if (viewportAnimating) animatedViewport else staticViewport

    // After the animation the start is rebuilt from fromTs in the current bars plus the fractional
    // part of viewportStart, as computeViewport does; during it the tweened start is used. A
    // fromTs past every bar gives index 0.
    val viewportStart: Double? = if (snapshot == null) null else {
        val snapshotStart = snapshot.viewportStart
        if (!viewportAnimating && snapshotStart != null) {
            val fromIdx = priceBars.indexOfFirst { it.date.time >= snapshot.fromTs }
            fromIdx.coerceAtLeast(0) + (snapshotStart - floor(snapshotStart))
        } else {
            animViewport.start.toDouble()
        }
    }
    // During the animation the tweened count is used; afterwards the snapshot's exact count, or
    // the animated value when the snapshot has none.
    val viewportCount: Double? = if (snapshot == null) null else {
        val snapshotCount = snapshot.viewportCount
        if (!viewportAnimating && snapshotCount != null) snapshotCount else animViewport.count.toDouble()
    }

    // Each flag maps to 0 or 1 and tweens over 400 ms, so layers fade rather than pop when a beat
    // toggles them.
    val presenceSpec = tween<Float>(durationMillis = 400, easing = FastOutSlowInEasing)
    val entryPresence = animateFloatAsState(if (beat.showEntry) 1f else 0f, presenceSpec, label = "p_e")
    val stopPresence = animateFloatAsState(if (beat.showStopLine) 1f else 0f, presenceSpec, label = "p_s")
    val targetPresence = animateFloatAsState(if (beat.showTargetLine) 1f else 0f, presenceSpec, label = "p_t")
    val exitPresence = animateFloatAsState(if (beat.showExit) 1f else 0f, presenceSpec, label = "p_x")
    val pathPresence = animateFloatAsState(if (beat.showPath) 1f else 0f, presenceSpec, label = "p_p")
    val arrowPresence = animateFloatAsState(if (beat.showArrow) 1f else 0f, presenceSpec, label = "p_a")

    // Curtain: the beat's own cutoff, else the case open time while the curtain is open.
    val cutoffTs = beat.revealCutoffTs ?: if (beat.curtainOpen) lc.openTs else null
    // Holds the cutoff in effect; seeded once with the first beat's value and afterwards written
    // only by the two effects below.
    val curtainReveal = remember { mutableStateOf(cutoffTs) }
    val revealedStateBeatId = remember { mutableStateOf(beat.id) }
    // Runs on every beat change, recording which beat the reveal state belongs to and taking that
    // beat's cutoff.
    LaunchedEffect(beat.id) {
        revealedStateBeatId.value = beat.id
        curtainReveal.value = cutoffTs
    }
    // Also picks up cutoff changes within the same beat; the id check limits writes to the beat
    // recorded by the effect above.
    LaunchedEffect(cutoffTs, revealedStateBeatId.value) {
        if (revealedStateBeatId.value == beat.id) {
            curtainReveal.value = cutoffTs
        }
    }

    val lastBarTs = priceBars.lastOrNull()?.date?.time ?: 0L
    val openTs = lc.openTs
    // The animated quantity is the offset from openTs rather than the epoch time, since a Float
    // holding epoch milliseconds can only move in steps of about two minutes. With no cutoff the
    // target is the last bar's time.
    val cutoffTarget = (curtainReveal.value ?: lastBarTs) - openTs
    val cutoffAnim = animateFloatAsState(
        targetValue = cutoffTarget.toFloat(),
        animationSpec = tween(durationMillis = 900, easing = FastOutSlowInEasing),
        label = "cutoff_ts",
    )
    // Back to epoch milliseconds for the draw layers: an animated offset of 5400000 gives a cutoff
    // 90 minutes after openTs.
    val cutoffTsAnimated = cutoffAnim.value.toLong() + openTs

    // Fades the curtain in or out over 500 ms as the reveal value becomes set or null.
    val curtainPresence = animateFloatAsState(
        targetValue = if (curtainReveal.value != null) 1f else 0f,
        animationSpec = tween(durationMillis = 500, easing = FastOutSlowInEasing),
        label = "curtain_presence",
    )

    val instrumentsJson = snapshot?.instrumentsJson
    // Parsed only when the snapshot's JSON string changes; no JSON means no drawings.
    val currentDrawings = remember(instrumentsJson) {
        instrumentsJson?.let { json -> DrawingSerializer.fromJson(json) } ?: emptyList()
    }

    // Drawings of the previous beat, kept across beats.
    val prevDrawingsHolder = remember { PrevDrawingsHolder().apply { drawings = emptyList() } }
    // Read during composition on a beat change, before the effect below overwrites the holder, so
    // it captures the previous beat's drawings.
    val prevDrawings = remember(beat.id) { prevDrawingsHolder.drawings.orEmpty() }
    val drawingsReveal = remember(beat.id) { Animatable(0f) }
    // Compares id sets with the previous beat, then stores the current drawings for the next beat.
    // A changed set fades drawings in over 400 ms; an identical set, such as a beat repeating the
    // last beat's drawings, snaps to full alpha.
    LaunchedEffect(beat.id) {
        val priorIds = prevDrawingsHolder.drawings.orEmpty().map { it.id }.toSet()
        val newIds = currentDrawings.map { it.id }.toSet()
        val hasNew = newIds != priorIds
        prevDrawingsHolder.drawings = currentDrawings
        if (hasNew) {
            drawingsReveal.animateTo(1f, animationSpec = tween(400, easing = FastOutSlowInEasing))
        } else {
            drawingsReveal.snapTo(1f)
        }
    }
    val drawingsRevealAlpha = drawingsReveal.value

    // Ids of animated drawings that the previous beat did not show.
    val newDrawingIds = remember(beat.id) {
        val priorIds = prevDrawingsHolder.drawings.orEmpty().map { it.id }.toSet()
        currentDrawings.filter { it.drawAfterNarrative && it.id !in priorIds }.map { it.id }.toSet()
    }
    val sequenceReveal = remember(beat.id) { Animatable(0f) }
    val hasNewDrawings = newDrawingIds.isNotEmpty()
    // The sequence lasts the largest delay among the staged drawings plus 700 ms: delays 0, 300
    // and 1200 give 1900 ms. Without new staged drawings the duration is 700 ms, but the progress
    // snaps straight to 1.
    val maxRevealDelay = if (hasNewDrawings) {
        currentDrawings.filter { it.drawAfterNarrative }.maxOfOrNull { it.delayMs } ?: 0
    } else {
        0
    }
    val sequenceDurationMs = maxRevealDelay + 700
    // The effect below is keyed only on beat.id, so it reads narrativeComplete through this
    // updated state to see values that arrive after it launched.
    val currentNarrativeComplete by rememberUpdatedState(narrativeComplete)
    LaunchedEffect(beat.id) {
        // Suspends until narrativeComplete first turns true; a beat change before then cancels the
        // wait along with the effect, so that beat's sequence never runs.
        if (hasNewDrawings) {
            // New drawings start once the narrative is fully shown.
            snapshotFlow { currentNarrativeComplete }.first { it }
            sequenceReveal.animateTo(1f, animationSpec = tween(sequenceDurationMs, easing = LinearEasing))
        } else {
            sequenceReveal.snapTo(1f)
        }
    }
    val sequenceProgress = sequenceReveal.value

    val bubbles = beat.bubbles
    // All ids of the previous beat's drawings, without the drawAfterNarrative filter, captured
    // before the holder is overwritten.
    val priorDrawingIds = remember(beat.id) { prevDrawingsHolder.drawings.orEmpty().map { it.id }.toSet() }
    val bubbleReveal = remember(beat.id) { Animatable(0f) }
    // Bubbles fade in over 400 ms on each beat; with none, the alpha is set to 1 at once.
    LaunchedEffect(beat.id) {
        if (bubbles.isEmpty()) {
            bubbleReveal.snapTo(1f)
        } else {
            bubbleReveal.animateTo(1f, animationSpec = tween(400, easing = FastOutSlowInEasing))
        }
    }
    val bubbleRevealAlpha = bubbleReveal.value

    // Runs for as long as the chart is composed, sweeping from 0 to 1 and back over 900 ms each
    // way; the current value goes to the draw layers as pulse.
    val infinitePulse = rememberInfiniteTransition(label = "bpPulse")
    val pulse = infinitePulse.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(900, easing = LinearOutSlowInEasing),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "pulse",
    )

    // Border colour tweens between its two values over 400 ms as the beat turns interactive or
    // not.
    val borderColor by animateColorAsState(
        targetValue = if (isInteractive) Color(0xFF006EDD) else Color(0xFFECECEA),
        animationSpec = tween(400),
        label = "border",
    )

    // On an interactive beat the user owns the viewport once the beat animation is done.
    val userControlsViewport = isInteractive && !viewportAnimating
    val cutoffIndex = curtainReveal.value
        ?.takeIf { priceBars.isNotEmpty() }
        ?.let { interpolateIndex(it, timestamps, barMs) }

    Box(
        modifier = modifier
            .background(Color(0xFFFCFBF8))
            .border(1.dp, borderColor, RectangleShape),
    ) {
        val textStyle = ComposeChartStyle(
            axisFontFamily = caseFont,
        )

        // Crosshair and zoom are on only for interactive beats; decimals come from getPairDigits
        // for the symbol, the same call that sets the pip unit above.
        ComposeChartSurface(
            candles = priceBars,
            modifier = Modifier.fillMaxSize(),
            style = textStyle,
            paneBars = digits,
            showPane = digits.isNotEmpty(),
            levels = lineLevels,
            crosshairEnabled = isInteractive,
            intervalMillis = barMs,
            atrBand = atrBandData,
            pinBars = pinBars,
            qubes = postJumpQubes,
            globalHighs = rawGlobalExtremumTop,
            globalLows = rawGlobalExtremumBottom,
            decimals = getPairDigits(lc.symbolName),
            // The case layers are drawn over the chart with its canvas and coordinate mappers.
            onCrosshairMoved = { canvas, xCalc, yCalc, chartRight, plotBottom, panelBottom ->
                drawCasePresentationLayers(
                    canvas = canvas,
                    xCalc = xCalc,
                    yCalc = yCalc,
                    chartRight = chartRight,
                    plotBottom = plotBottom,
                    panelBottom = panelBottom,
                    cutoffTs = cutoffTsAnimated,
                    timestampsMs = timestamps,
                    barMs = barMs,
                    density = density,
                    drawings = currentDrawings,
                    previousDrawings = prevDrawings,
                    bubbles = bubbles,
                    drawingsRevealAlpha = drawingsRevealAlpha,
                    priorDrawingIds = priorDrawingIds,
                    bubbleRevealAlpha = bubbleRevealAlpha,
                    overlayAlpha = overlayAlpha,
                    curtainPresence = curtainPresence.value,
                    sequenceProgress = sequenceProgress,
                    sequenceDurationMs = sequenceDurationMs,
                    narrativeComplete = narrativeComplete,
                    newDrawingIds = newDrawingIds,
                    pulse = pulse.value,
                    learnCase = lc,
                    entryPresence = entryPresence.value,
                    stopPresence = stopPresence.value,
                    exitPresence = exitPresence.value,
                    caseFont = caseFont as FontListFontFamily,
                )
            },
            timeZoneOffset = sessionEndHour,
            onLoadMore = onLoadMore,
            zoomEnabled = isInteractive,
            visibleStartOverride = if (userControlsViewport) null else viewportStart,
            visibleCountOverride = if (userControlsViewport) null else viewportCount,
            initialMinPrice = if (snapshot != null && !userControlsViewport) animViewport.ymin.toDouble() else null,
            initialMaxPrice = if (snapshot != null && !userControlsViewport) animViewport.ymax.toDouble() else null,
        )
    }
}

/**
 * Full-screen presentation of one case. beatIndex, the user's decision, result visibility and
 * skipTyping are remembered under lc.id, so another case starts from a fresh state. Forward moves
 * clear skipTyping, back moves set it, and moving forward from the last beat opens the result card
 * instead of advancing.
 */
@Suppress("LongMethod", "LongParameterList")
@Composable
fun CasePresentationOverlay(
    lc: LearnCase,
    locale: String,
    caseNumber: Int,
    caseCount: Int,
    skipAnimations: Boolean,
    onClose: () -> Unit,
    onInfo: () -> Unit,
    onNextCase: () -> Unit,
    onFinish: (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    // The key includes the case id, so each case gets its own view model instance; loading is
    // started once per case id.
    val viewModel = koinViewModel<CasePresentationViewModel>(key = "case_pres_" + lc.id)
    LaunchedEffect(lc.id) {
        loadCaseEffect(viewModel, lc)
    }
    val chartState by viewModel.stateFlow.collectAsState()
    val loadingState by viewModel.loadingState.collectAsState()
    val ohlc = chartState.dataSeries?.ohlc ?: emptyList()
    val beats = lc.preauthoredBeats ?: emptyList()

    // Shown while loading, when no bars have arrived, or when the case has no authored beats; the
    // return skips all state below, so beatIndex and the other beat state are first created once
    // content appears.
    if (loadingState.isLoading || ohlc.isEmpty() || beats.isEmpty()) {
        Box(
            modifier = modifier.fillMaxSize().background(OverlayColor, RectangleShape),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = ActiveBarColor,
                strokeWidth = 3.dp,
            )
        }
        return
    }

    var beatIndex by remember(lc.id) { mutableIntStateOf(0) }
    // Falls back to the first beat when beatIndex is out of range; beats is non-empty past the
    // early return, so first() finds a beat.
    val beat = beats.getOrNull(beatIndex) ?: beats.first()
    val isInteractive = beat.isInteractive
    val isLastBeat = beatIndex == beats.size - 1
    // Null until a yes/no choice; true for the first button, false for the second, then passed to
    // the result card as resultPositive.
    var decision by remember(lc.id) { mutableStateOf<Boolean?>(null) }
    var showResult by remember(lc.id) { mutableStateOf(false) }
    // Set when the user steps back, so revisited beats show their narrative at once.
    var skipTyping by remember(lc.id) { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // Held as updated state so the result click, which runs later in a coroutine, calls the
    // callbacks of the latest composition; a null onFinish falls back to onClose.
    val currentOnFinish = rememberUpdatedState(onFinish ?: onClose)
    val currentOnNextCase = rememberUpdatedState(onNextCase)

    // Any interactive beat makes the result card show a result; with none, hasResult is false.
    val interactiveBeat = remember(beats) { beats.firstOrNull { it.isInteractive } }

    // Records the choice, then advances with typing on, or on the last beat opens the result card
    // instead.
    val onChooseFirst: () -> Unit = {
        decision = true
        if (beatIndex < beats.size - 1) {
            skipTyping = false
            beatIndex++
        } else {
            showResult = true
        }
    }
    // Same steps as onChooseFirst, but records false.
    val onChooseSecond: () -> Unit = {
        decision = false
        if (beatIndex < beats.size - 1) {
            skipTyping = false
            beatIndex++
        } else {
            showResult = true
        }
    }

    val narrative = beat.staticNarrative.getLocaleString(locale)
    // Narrative of the beat before; null on the first beat.
    val previousNarrative = beats.getOrNull(beatIndex - 1)?.staticNarrative?.getLocaleString(locale)
    // True only when both the previous and the current narrative have text; the card is then
    // already on screen, so it appears at full alpha without the fade.
    val hasPrevNarrative = !(previousNarrative ?: "").isBlank() && !narrative.isBlank()
    // Instant when the caller skips animations or the user has just stepped back.
    val instantNarrative = skipAnimations || skipTyping

    // Starts at 0 only when the card must fade in: not instant and no previous text, as on a first
    // beat with text.
    val narrativeAlpha = remember(beat.id) {
        Animatable(if (!instantNarrative && !hasPrevNarrative) 0f else 1f)
    }
    val typingProgress = remember(beat.id) { Animatable(if (instantNarrative) 1f else 0f) }
    // A blank narrative counts as complete at once, so drawings that wait for the narrative do not
    // wait on an empty card.
    val narrativeComplete = narrative.isBlank() || typingProgress.value >= 1f
    val narrativeShown = remember(beat.id) { mutableStateOf(instantNarrative || hasPrevNarrative) }
    // In the animated path the 300 ms fade runs first, then typing at 20 ms per character: a
    // 150-character narrative types in 3000 ms. Both are cancelled if the beat changes.
    LaunchedEffect(beat.id) {
        if (instantNarrative) {
            narrativeAlpha.snapTo(1f)
            typingProgress.snapTo(1f)
            narrativeShown.value = true
        } else {
            if (!hasPrevNarrative && narrative.isNotBlank()) {
                narrativeAlpha.animateTo(1f, animationSpec = tween(300))
            }
            narrativeShown.value = narrative.isNotBlank()
            typingProgress.animateTo(1f, animationSpec = tween(narrative.length * 20, easing = LinearEasing))
        }
    }

    // Chart overlays fade in once the narrative has been typed out.
    val revealProgress = remember(beat.id) { Animatable(if (instantNarrative) 1f else 0f) }
    // Snaps only for instant beats; otherwise the value waits for the typing effect below.
    LaunchedEffect(beat.id) {
        if (instantNarrative) {
            revealProgress.snapTo(1f)
        }
    }
    // Relaunched on each new typing value; only a run that sees 1 or more starts the 400 ms fade,
    // so overlayAlpha begins rising when typing ends.
    LaunchedEffect(typingProgress.value) {
        if (typingProgress.value >= 1f) {
            revealProgress.animateTo(1f, animationSpec = tween(400))
        }
    }
    val overlayAlpha = revealProgress.value
    // Characters shown in proportion to typing progress, truncated: 150 characters at progress 0.5
    // give the first 75.
    val typedNarrative = if (!narrative.isBlank()) {
        narrative.take((narrative.length * typingProgress.value).toInt())
    } else {
        ""
    }

    Box(modifier = modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(OverlayColor, RectangleShape)
                .statusBarsPadding()
                .navigationBarsPadding(),
        ) {
            CaseHeader(lc.symbolName, caseNumber, caseCount, onClose, onInfo)
            Spacer(Modifier.height(12.dp))
            StepProgressBars(beats.map { it.id }, beatIndex, Modifier.fillMaxWidth().padding(horizontal = 18.dp))
            Spacer(Modifier.height(12.dp))
            // The card collapses when the narrative is blank; its alpha and shown flag come from
            // the per-beat animation state above.
            AnimatedVisibility(
                visible = !narrative.isBlank(),
                enter = expandVertically() + fadeIn(),
                exit = shrinkVertically() + fadeOut(),
            ) {
                CaseNarrativeCard(
                    fullText = narrative,
                    typedText = typedNarrative,
                    alpha = narrativeAlpha.value,
                    shown = narrativeShown.value,
                )
            }

            // While the curtain is open and the reveal has not passed the entry hour, the
            // entry-hour bar shows the handcrafted partial entry bar.
            val effectivePriceBars = remember(beat.id, ohlc, lc.partialEntryBar) {
                val partialEntryBar = lc.partialEntryBar
                // End of the entry hour: openTs floored to the hour plus one hour, so 10:37 gives
                // 11:00. A revealCutoffTs at or past that value makes revealPastEntry true and the
                // original bars are used.
                val entryHourEndTs = lc.openTs / 3_600_000L * 3_600_000L + 3_600_000L
                val revealCutoffTs = beat.revealCutoffTs
                val revealPastEntry = revealCutoffTs != null && revealCutoffTs >= entryHourEndTs
                // Without an open curtain, or once the reveal has passed the entry hour, no
                // substitution happens.
                val showPartial = beat.curtainOpen && !revealPastEntry
                overlayLogger.d {
                    "evaluate effectivePriceBars: case=${lc.id} currentBeat.id=${beat.id} " +
                        "curtainOpen=${beat.curtainOpen} revealCutoffTs=${beat.revealCutoffTs} " +
                        "entryHourEndTs=$entryHourEndTs revealPastEntry=$revealPastEntry " +
                        "showPartial=$showPartial openTs=${lc.openTs} " +
                        "partialEntryBar=$partialEntryBar bars=${ohlc.size}"
                }
                if (showPartial && partialEntryBar != null) {
                    val openTs = lc.openTs
                    if (ohlc.isNotEmpty()) {
                        val entryHourTs = openTs / 3_600_000L * 3_600_000L
                        // The bar is found by exact open time; without an exact match the
                        // substitution is skipped and the first three and the last timestamps are
                        // logged.
                        val idx = ohlc.indexOfFirst { it.date.time == entryHourTs }
                        if (idx < 0) {
                            overlayLogger.d {
                                "substitute SKIP \u2014 no bar at entryHourTs=$entryHourTs (openTs=$openTs). " +
                                    "bars[0..2]=${ohlc.take(3).map { it.date.time }} " +
                                    "bars[last]=${ohlc.lastOrNull()?.date?.time}"
                            }
                            ohlc
                        } else {
                            val bar = ohlc[idx]
                            overlayLogger.d {
                                "substitute APPLY idx=$idx ts=${bar.date.time} " +
                                    "orig OHLC=(${bar.open}, ${bar.high}, ${bar.low}, ${bar.close}) " +
                                    "\u2192 partial OHLC=(${partialEntryBar.open}, ${partialEntryBar.high}, " +
                                    "${partialEntryBar.low}, ${partialEntryBar.close})"
                            }
                            // Only the four prices change; the copy keeps the bar's date, so
                            // lookups by time still find it.
                            val partialBar = bar.copy(
                                open = partialEntryBar.open,
                                high = partialEntryBar.high,
                                low = partialEntryBar.low,
                                close = partialEntryBar.close,
                            )
                            // Written into a new ArrayList, so the list read from the chart state
                            // is left as it was and the remembered value is a separate list.
                            ArrayList(ohlc).apply { set(idx, partialBar) }
                        }
                    } else {
                        overlayLogger.d { "substitute SKIP \u2014 priceBars empty" }
                        ohlc
                    }
                } else {
                    ohlc
                }
            }

            // weight gives the chart the column height left after header, progress bars, narrative
            // and buttons.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = 14.dp),
            ) {
                CasePresentationChart(
                    lc,
                    effectivePriceBars,
                    chartState,
                    beat,
                    isInteractive,
                    narrativeComplete,
                    overlayAlpha,
                    viewModel::onDrawingCreated,
                    Modifier.fillMaxSize(),
                    // Panning past the first bar loads older history.
                    onLoadMore = remember(viewModel) {
                        // Built once per view model; the Int passed by the surface is not read,
                        // and every call invokes the trigger with true.
                        val trigger = HistoryLoadTrigger(viewModel)
                        val loadMore: (Int) -> Unit = { trigger.invoke(true) }
                        loadMore
                    },
                )
            }
            Spacer(Modifier.height(12.dp))
            // Interactive beats show the yes/no choice in place of the next button.
            if (isInteractive) {
                YesNoButtons(
                    beatIndex == 0,
                    {
                        // Back: steps one beat back with typing skipped; on the first beat only
                        // the result card is hidden.
                        if (beatIndex > 0) {
                            beatIndex--
                            skipTyping = true
                        }
                        showResult = false
                    },
                    onChooseFirst,
                    onChooseSecond,
                )
            } else {
                NavigationButtons(
                    beatIndex == 0,
                    isLastBeat,
                    {
                        if (beatIndex > 0) {
                            beatIndex--
                            skipTyping = true
                        }
                        showResult = false
                    },
                    {
                        // Forward: advances with typing enabled, or on the last beat opens the
                        // result card.
                        if (beatIndex < beats.size - 1) {
                            skipTyping = false
                            beatIndex++
                        } else {
                            showResult = true
                        }
                    },
                )
            }
        }
        // Drawn over the column in the same Box, fading in and out over 300 ms.
        AnimatedVisibility(
            visible = showResult,
            enter = fadeIn(tween(300)),
            exit = fadeOut(tween(300)),
        ) {
            CaseResultCard(
                hasResult = interactiveBeat != null,
                resultPositive = decision,
                finalResume = lc.resultNarrative.getLocaleString(locale),
                resultPips = lc.resultPips,
                riskPips = lc.stopLossPips,
                language = locale,
                pagerIndex = caseNumber,
                slidesSize = caseCount,
                // The result card has one action: a tap moves on to the next case, or finishes
                // after the last case.
                onResultClick = {
                    scope.launch {
                        // Hides the result before moving on.
                        showResult = false
                        // A caseNumber at or above caseCount counts as the last case: 5 of 5
                        // finishes, 4 of 5 moves to the next case.
                        if (caseNumber >= caseCount) currentOnFinish.value() else currentOnNextCase.value()
                    }
                },
            )
        }
    }
}

/**
 * Target viewport for a beat: a start index with a fractional offset, a bar count and the
 * snapshot's price range. Used as the tween target while the viewport animates and directly
 * afterwards.
 */
fun computeViewport(snapshot: BeatSnapshot?, priceBars: List<PriceBar>): AnimViewport {
    if (snapshot == null) {
        return AnimViewport(0f, priceBars.size.toFloat(), 0f, 0f)
    }
    val fromIdx = priceBars.indexOfFirst { it.date.time >= snapshot.fromTs }
    // A fromTs later than every bar falls back to start 0.
    var start = (if (fromIdx < 0) 0 else fromIdx).toFloat()
    if (snapshot.viewportStart != null) {
        // Only the fractional part of viewportStart is added: fromIdx 40 and viewportStart 12.25
        // give 40.25.
        start += (snapshot.viewportStart!! - floor(snapshot.viewportStart!!)).toFloat()
    }
    val viewportCount = snapshot.viewportCount
    val count = if (viewportCount == null) {
        // Bars from the first one at fromTs through the first one at toTs, at least one.
        val firstIdx = priceBars.indexOfFirst { it.date.time >= snapshot.fromTs }.coerceAtLeast(0)
        val toIdx = priceBars.indexOfFirst { it.date.time >= snapshot.toTs }
        // The bar at toTs is included: firstIdx 10 and toIdx 19 give endIdx 20 and a count of 10;
        // a toTs past every bar counts through the last bar.
        val endIdx = if (toIdx < 0) priceBars.size else minOf(toIdx + 1, priceBars.size)
        (endIdx - firstIdx).coerceAtLeast(1).toFloat()
    } else {
        viewportCount.toFloat()
    }
    // priceFrom and priceTo become ymin and ymax exactly as given, with no reordering.
    return AnimViewport(start, count, snapshot.priceFrom.toFloat(), snapshot.priceTo.toFloat())
}
