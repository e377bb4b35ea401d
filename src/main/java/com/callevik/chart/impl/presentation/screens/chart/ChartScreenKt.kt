/*
 * Builds the chart screen in Compose. ChartScreenRoot collects the view model's UI state, request
 * metrics and mode flags and passes them to ChartScreen. ChartScreen owns the picker, console and
 * date-picker flags and lays out the chart above its bottom bar. ChartMainContent draws the candle
 * surface with its volume panes, level lines, indicators and user drawings. It reports the axis
 * sizes, panel count and chart height back up through callbacks, and ChartScreen uses them to size
 * its consoles. User intent leaves as ChartScreenAction values sent to onEvent, while style
 * changes from the settings panel are also written straight into the shared ChartScaling and
 * ChartConstants objects before being saved through the style provider.
 */
@file:JvmName("ChartScreenKt")

package com.callevik.chart.impl.presentation.screens.chart

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.displayCutoutPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.callevik.chart.api.ChartStyleProvider
import com.callevik.chart.api.ChartStyleSettings
import com.callevik.chart.api.model.ChartRequestMetrics
import com.callevik.chart.api.model.InProgressMetrics
import com.callevik.chart.api.model.ChartVolMarkData
import com.callevik.chart.api.model.SnapshotEditRequest
import com.callevik.chart.api.model.SymbolUIModel
import com.callevik.chart.api.model.nativeSymbols
import com.callevik.chart.compose.ChartScaling
import com.callevik.chart.compose.ComposeChartStyle
import com.callevik.chart.compose.ChartState
import com.callevik.chart.compose.ComposeChartSurface
import com.callevik.chart.compose.interpolateIndex
import com.callevik.chart.compose.layers.LevelLine
import com.callevik.chart.core.ChartScreenAction
import com.callevik.chart.core.ChartUiState
import com.callevik.chart.core.mappers.getSessionEndHour
import com.callevik.chart.core.util.toChartStyleConfig
import com.callevik.chart.core.util.ChartConstants as CoreChartConstants
import com.callevik.chart.impl.presentation.screens.chart.components.handlers.toStyleConfig
import com.callevik.chart.core.util.ChartPeriodHelper
import com.callevik.chart.core.ClipRect
import com.callevik.chart.drawing.model.ChartDrawing
import com.callevik.chart.drawing.model.DrawingPoint
import com.callevik.chart.drawing.model.DrawingType
import com.callevik.chart.drawing.render.DrawingRenderManager
import com.callevik.chart.impl.presentation.screens.chart.components.ChartDatePickerOverlay
import com.callevik.chart.impl.presentation.screens.chart.components.ChartSettingsOverlay
import com.callevik.chart.impl.presentation.screens.chart.components.CrosshairOhlcvSection
import com.callevik.chart.impl.presentation.screens.chart.components.FpsOverlay
import com.callevik.chart.impl.presentation.screens.chart.components.IndicatorConsoleOverlay
import com.callevik.chart.impl.presentation.screens.chart.components.InstrumentsConsoleOverlay
import com.callevik.chart.impl.presentation.screens.chart.components.ResizableOverlay
import com.callevik.chart.impl.presentation.screens.chart.components.RiskLimitOverlay
import com.callevik.chart.impl.presentation.screens.chart.components.StopLossWarningOverlay
import com.callevik.chart.impl.presentation.screens.chart.components.YAxisButtonsOverlay
import com.callevik.chart.impl.presentation.screens.chart.components.handlers.ChartConstants
import com.callevik.chart.impl.presentation.screens.chart.components.overlays.chartSkipButtonOverlay
import com.callevik.chart.impl.presentation.screens.chart.components.overlays.editInstrumentOverlay
import com.callevik.chart.impl.presentation.screens.chart.components.overlays.LevelInteractionSection
import com.callevik.chart.impl.presentation.screens.chart.components.overlays.LevelInfoData
import com.callevik.chart.impl.presentation.screens.chart.handlers.CrosshairState
import com.callevik.chart.impl.presentation.screens.chart.handlers.hitTestDrawing
import com.callevik.chart.impl.presentation.screens.chart.handlers.rememberDrawingEditGestureState
import com.callevik.chart.impl.presentation.screens.chart.handlers.LevelInteractionState
import com.callevik.chart.impl.presentation.screens.chart.components.snapshot.SnapshotPreviewSection
import com.callevik.chart.impl.presentation.screens.chart.handlers.SnapshotCaptureState
import com.callevik.chart.compose.createAtrBand
import com.callevik.chart.compose.createGlobalExtremumSegments
import com.callevik.chart.compose.createPinBarPoints
import com.callevik.chart.compose.createQubePoints
import com.callevik.chart.compose.createVolumePanels
import com.callevik.chart.impl.presentation.screens.chart.utils.ChartFpsTracker
import com.callevik.chart.impl.presentation.screens.chart.utils.pricePrecisionDigits
import com.callevik.chart.impl.presentation.screens.chart.utils.buildLevelLines
import com.callevik.chart.impl.presentation.screens.chart.utils.toolGroup
import com.callevik.chart.impl.util.KeepScreenOn
import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.chart_default_text
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.theme.fragmentMonoFontFamily
import com.callevik.design.uikit.InternetConnectionBanner
import dev.chrisbanes.haze.hazeSource
import dev.chrisbanes.haze.rememberHazeState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toLocalDateTime
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import unnamed.DrawingEditGestureFunction

/**
 * Seven short day names, starting with Sunday at index 0.
 */
val weekDayShortNames = listOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")

/**
 * Twelve short month names, starting with January at index 0.
 */
val monthShortNames = listOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")

/**
 * Draws the chart area and the overlays stacked on it, taking up the column's remaining height.
 * Chart data comes from state, and user intent leaves through onAction. Several parameters have
 * roles their names don't show. onZoomIn returns whether the date picker is open, onZoomOut opens
 * it and onPanLeft closes it. onTap, onDoubleTap, onLongPress and onLastDraw report the price-axis
 * width, time-axis height, chart height and bottom panel count up to ChartScreen.
 */
@Composable
internal fun ColumnScope.ChartMainContent(
  state: ChartUiState,
  onAction: (ChartScreenAction) -> Unit,
  scope: CoroutineScope,
  isVisible: Boolean,
  onZoomIn: () -> Boolean,
  onZoomOut: () -> Unit,
  onPanLeft: () -> Unit,
  pickerDate: () -> kotlinx.datetime.LocalDate,
  pickerOpenDate: () -> kotlinx.datetime.LocalDate,
  onSizeChanged: (kotlinx.datetime.LocalDate) -> Unit,
  settings: ChartStyleSettings,
  provider: ChartStyleProvider,
  items: List<ChartRequestMetrics>?,
  markers: List<InProgressMetrics>?,
  showGrid: Boolean,
  showVolume: Boolean,
  onDismiss: () -> Unit,
  isCompact: Boolean,
  isInteractive: Boolean,
  isDark: Boolean,
  isReadOnly: Boolean,
  timestamp: TextUnit,
  onTap: (Float) -> Unit,
  onDoubleTap: (Float) -> Unit,
  onLongPress: (Float) -> Unit,
  onLastDraw: (Int) -> Unit,
  isAnimated: Boolean,
  onSelect: () -> Unit,
  onRetry: () -> Unit,
) {
  // Default text given to TEXT drawings, both in the placement preview and when the tap handler
  // creates a drawing.
  val chartDefaultText = stringResource(Res.string.chart_default_text)
  // The newest onRetry. ComposeChartSurface takes no retry callback and the screen has no retry
  // control, so nothing calls it; an empty chart after a failed load is loaded again, once, when
  // the socket reconnects (ChartViewModelSubscribeToWebSocketState).
  val currentOnRetry by rememberUpdatedState(onRetry)

  // Both flags are toggled by the Y-axis buttons; the risk panel also closes itself after a limit
  // is saved or dismissed.
  var showSettingsOverlay by remember { mutableStateOf(false) }
  var showRiskLimitOverlay by remember { mutableStateOf(false) }

  // State for taking snapshot
  val snapshotState = remember { SnapshotCaptureState() }

  // Measured by the surface and kept here for the Y-axis buttons and the skip-button offset; the
  // same values also go up to ChartScreen through onTap and onDoubleTap.
  var priceScaleWidthPx by remember { mutableStateOf(0f) }
  var timeAxisHeightPx by remember { mutableStateOf(0f) }
  // Starts true, so the skip-to-latest button stays hidden until the surface reports that the
  // viewport has left the last bar.
  var isScrolledToEnd by remember { mutableStateOf(true) }
  // Visible bar count, shown as zoom in the settings panel; 80.0 is used only until the surface's
  // state first reports its count.
  var zoomLevel by remember { mutableStateOf(80.0) }

  // Incremented to ask the chart surface to scroll back to the latest bar
  var scrollToEndRequest by remember { mutableLongStateOf(0L) }

  // Bar highlighted from an externally requested timestamp
  var highlightedTime by remember { mutableLongStateOf(0L) }
  var highlightedPrice by remember { mutableDoubleStateOf(0.0) }
  // -1 means no bar is highlighted; onResetZoom sets it back to -1 and clears the date label.
  var highlightedBarIndex by remember { mutableIntStateOf(-1) }
  var highlightedDateLabel by remember { mutableStateOf("") }

  // Number of bottom panels below the price chart
  var bottomPanelCount by remember { mutableIntStateOf(0) }

  // Level Interaction state (Long-press context menu)
  val levelInteractionState = remember { LevelInteractionState() }

  // Holds the locked crosshair's bar index for the OHLCV readout, fed by the collector on
  // surfaceState.
  val crosshairState = remember { CrosshairState() }
  // Null until the surface calls onStateReady, so the crosshair collector does nothing before
  // then.
  var surfaceState by remember { mutableStateOf<ChartState?>(null) }

  var visibleDrawings by remember { mutableStateOf(emptyList<ChartDrawing>()) }
  val symbolKey = state.symbol
  // A pair of start and end times in epoch ms, compared with each bar's date.time to set the
  // one-time starting viewport.
  val dateRange = state.snapshotVisibleRange
  // Reset drawings on symbol change to avoid flashing previous instrument drawings
  LaunchedEffect(symbolKey) { visibleDrawings = emptyList() }
  // The surface draws the state's drawings (kept per symbol by the view model).
  LaunchedEffect(state.drawings) { visibleDrawings = state.drawings }
  // Bar index and price of each point tapped so far for the drawing being created.
  val draftPoints = remember { mutableStateOf(emptyList<Pair<Double, Double>>()) }

  ChartStyleInitEffect(settings)

  // Epoch-ms time the view model asks to highlight; null when no request is pending.
  val highlightTimestamp = state.dateToScrollTs
  val ohlcData = state.dataSeries?.ohlc ?: emptyList()

  // Keyed on the series size as well, so a request that arrives before its bar has loaded is tried
  // again whenever the bar count changes.
  LaunchedEffect(highlightTimestamp, ohlcData.size) {
    if (highlightTimestamp == null) return@LaunchedEffect
    // The first bar at or after the requested time is used. For example, bars at 10:00, 10:05 and
    // 10:10 and a request for 10:03 pick index 1 (10:05).
    val index = ohlcData.indexOfFirst { it.date.time >= highlightTimestamp }
    // When every bar is earlier than the request, nothing is highlighted and the request stays
    // pending.
    if (index < 0) return@LaunchedEffect
    val bar = ohlcData[index]
    highlightedBarIndex = index
    highlightedTime = bar.date.time
    highlightedPrice = bar.close
    highlightedDateLabel = bar.date.toString()
    onAction(ChartScreenAction.ClearDateToScroll)
  }

  // weight(1f) takes the column's height left over by the bottom bar; the measured height goes to
  // ChartScreen through onLongPress and sets the console heights there.
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .weight(1f)
      .onSizeChanged { onLongPress(it.height.toFloat()) },
  ) {
    // Both bounds are written by the draw callback and read by editInstrumentOverlay. The menu
    // bounds are null when no edited drawing with points is on screen.
    var editInstrumentBounds by remember { mutableStateOf<Rect?>(null) }
    var editInstrumentMenuBounds by remember { mutableStateOf<Rect?>(null) }

    // Track visible price and bar range for filtering edit overlays
    var visiblePriceMin by remember { mutableDoubleStateOf(0.0) }
    // The viewport edges in price and bar-index units are captured on each draw and handed to the
    // snapshot capture, so a snapshot covers what was last drawn.
    var visiblePriceMax by remember { mutableDoubleStateOf(0.0) }
    var visibleIndexStart by remember { mutableDoubleStateOf(0.0) }
    var visibleIndexEnd by remember { mutableDoubleStateOf(0.0) }

    // Create DrawingRenderManager for chart level lines
    val fontFamily = fragmentMonoFontFamily()
    // Rebuilt only when the font family changes. The safe cast passes null when the family is not
    // a FontListFontFamily.
    val drawingRenderManager = remember(fontFamily) {
      DrawingRenderManager().apply { setFontFamily(fontFamily as? FontListFontFamily) }
    }

    // Children of this Box are stacked in order, so the stop-line tap catcher and the warning
    // placed after the surface lie on top of it.
    Box {
      // Axis labels use the theme's primary text colour as an ARGB int; the style object is
      // rebuilt only when that colour or the font changes.
      val labelColor = UniqUnitsTheme.currentColors.textPrimary.toArgb()
      val composeChartStyle = remember(labelColor, fontFamily) {
        ComposeChartStyle(
          axisTextColor = labelColor,
          contentPrimary2 = labelColor,
          axisFontFamily = fontFamily,
        )
      }

      // Drawings with x mapped to bar indexes, as last drawn. The renderer, hit tests and drag
      // gesture state share this same list. It is refilled only while no drawing is dragged or
      // selected.
      val renderedDrawings = remember { mutableListOf<ChartDrawing>() }

      // Drawing gesture state for edit mode (single-tap selection, drag, etc.)
      val drawingGestureState = rememberDrawingEditGestureState()

      val chartBars = state.dataSeries?.ohlc ?: emptyList()

      // Digits after the decimal point for prices, derived from the symbol name and recomputed
      // only when that name changes.
      val symbolPrecision = remember(state.symbol?.symbolName) {
        pricePrecisionDigits(state.symbol?.symbolName)
      }

      // Get volumes and volume marks from state
      val volumes = state.volumeDataSeries
      val vMarks = state.volMarkDataSeries
      val spreads = state.spreadsDataSeries
      val activeIndicators = state.visibleIndicators
      // The whole state goes to createVolumePanels, yet the panels are rebuilt only when the bars,
      // volumes, volume marks, spreads or visible indicators change.
      val volumePanels = remember(chartBars, volumes, vMarks, spreads, activeIndicators) {
        createVolumePanels(chartBars, state)
      }
      // Both the local count and the report to ChartScreen are written on every composition. The
      // local count places the skip button, and ChartScreen's count sets the console heights.
      bottomPanelCount = volumePanels.size
      onLastDraw(volumePanels.size)

      val density = LocalDensity.current.density
      // Recomputed when the bars, levels, visible indicators, period, ivl mode or style settings
      // change.
      val baseLevelLines = remember(
        chartBars,
        state.levels,
        state.visibleIndicators,
        state.chartPeriod,
        state.ivlMode,
        settings,
      ) {
        buildLevelLines(chartBars, state, density)
      }

      // Append the stop line as an extra level line
      val levelLines = remember(baseLevelLines, state.composeStopLine) {
        val stopLine = state.composeStopLine
        // Needs at least one bar, because the start is clamped into 0..size-1. For example, a
        // levelStartIndex of 250.7 with 200 bars becomes 199.
        if (stopLine != null && chartBars.isNotEmpty()) {
          val startIndex = stopLine.levelStartIndex.toInt().coerceIn(0, chartBars.size - 1)
          // One colour for long positions and another for short ones.
          val color = if (stopLine.isLong) 0xFF7FFD9A.toInt() else 0xFFFC686B.toInt()
          // The label is the position size after an x, to two decimals; 1.5 gives x1.50, with the
          // decimal mark taken from the default locale.
          val label = "x%.2f".format(stopLine.positionSize)
          // The line runs 499 bars past the last bar. With 200 bars it ends at index 699, so it
          // reaches into the empty space right of the data.
          baseLevelLines + LevelLine(
            startIndex = startIndex.toDouble(),
            endIndex = (chartBars.size + 499).toDouble(),
            price = stopLine.stopLoss,
            colorArgb = color,
            thickness = density * 2f,
            labelText = label,
            levelType = "STOP_LINE",
          )
        } else {
          baseLevelLines
        }
      }

      // Each indicator layer is rebuilt only when the bars, its own series or the visible
      // indicators change.
      val atrBandData = remember(chartBars, state.dataSeries?.atr, state.visibleIndicators) {
        createAtrBand(chartBars, state)
      }
      val pinBarPoints = remember(chartBars, state.dataSeries?.pinBars, state.visibleIndicators) {
        createPinBarPoints(chartBars, state)
      }
      val qubePoints = remember(chartBars, state.dataSeries?.qubes, state.visibleIndicators) {
        createQubePoints(chartBars, state)
      }
      // Top and bottom segments come from the same builder, fed the top or the bottom extremum
      // hours.
      val extremumTopSegments = remember(chartBars, state.topGlobalExtremumHours, state.visibleIndicators) {
        createGlobalExtremumSegments(chartBars, state.topGlobalExtremumHours, state)
      }
      val extremumBottomSegments = remember(chartBars, state.bottomGlobalExtremumHours, state.visibleIndicators) {
        createGlobalExtremumSegments(chartBars, state.bottomGlobalExtremumHours, state)
      }
      val surfaceMarkers = remember(chartBars) { emptyList<Nothing>() }

      // Scroll to the requested date range once
      val hasAutoScrolled = remember { mutableStateOf(false) }
      // The starting viewport for a snapshot range begins at the first bar at or after the range
      // start, or at 0 if there is none. Once hasAutoScrolled is set, this value and the bar count
      // become null.
      val initialScrollIndex = remember(chartBars.size, dateRange, hasAutoScrolled.value) {
        if (!hasAutoScrolled.value && dateRange != null && chartBars.isNotEmpty()) {
          val start = dateRange.first
          val index = chartBars.indexOfFirst { it.date.time >= start }
          if (index >= 0) index.toDouble() else 0.0
        } else {
          null
        }
      }
      // Counts the bars in the range, with a minimum of 10. A start at index 40 and a last
      // in-range bar at 44 give 5, which is raised to 10. With no bar at or before the end, the
      // count runs to the last bar.
      val initialVisibleBars = remember(chartBars.size, dateRange, hasAutoScrolled.value) {
        if (!hasAutoScrolled.value && dateRange != null && chartBars.isNotEmpty()) {
          val start = dateRange.first
          val end = dateRange.second
          val startIndex = chartBars.indexOfFirst { it.date.time >= start }.takeIf { it >= 0 } ?: 0
          val endIndex = chartBars.indexOfLast { it.date.time <= end }.takeIf { it >= 0 } ?: (chartBars.size - 1)
          (endIndex - startIndex + 1).toDouble().coerceAtLeast(10.0)
        } else {
          null
        }
      }
      // Sets the flag once both values exist, which recomputes them to null. The surface is
      // therefore offered the non-null pair for a single composition.
      LaunchedEffect(initialScrollIndex, initialVisibleBars) {
        if (initialScrollIndex != null && initialVisibleBars != null) {
          hasAutoScrolled.value = true
        }
      }

      // The snapshot's price pair feeds the entry and exit prices on the surface.
      val priceRange = state.snapshotPriceRange
      val lastBar = chartBars.lastOrNull()
      val selectedTool = state.drawingDraftType
      // Drawing mode is on whenever a draft type is set. toolGroup picks the pane mode, which is 0
      // when there is no draft.
      val isDrawingMode = selectedTool is DrawingType
      val drawingToolGroup = (selectedTool as? DrawingType)?.toolGroup() ?: 0
      // Line chosen by a long press; its id and index range highlight it on the surface.
      val selectedLevel = levelInteractionState.selectedLine.value

      // Session end hour taken from the last bar's time; 0 when there are no bars or that time is
      // not positive.
      val sessionEndHour = remember(chartBars) {
        val lastTime = chartBars.lastOrNull()?.date?.time ?: 0L
        if (lastTime > 0L) getSessionEndHour(lastTime) else 0
      }

      val windowSize = LocalWindowInfo.current.containerSize
      // A square window counts as portrait; pinch zoom is enabled only in portrait.
      val isPortrait = windowSize.height >= windowSize.width

      // Several callbacks here serve roles their names don't suggest, such as the draw callback
      // onCrosshairChanged and the drag starter onCandleTap. The comment on each argument gives
      // the role this screen assigns to it.
      ComposeChartSurface(
        candles = chartBars,
        modifier = Modifier.fillMaxSize(),
        style = composeChartStyle,
        paneBars = volumePanels,
        levels = levelLines,
        // Drags the handle or the body of the drawing being edited.
        onLevelDrag = DrawingEditGestureFunction(state, drawingGestureState, drawingRenderManager, renderedDrawings),
        // Saves the dragged drawing, its points turned back into times.
        onLevelDragEnd = { drawingGestureState.commit(state, renderedDrawings, chartBars, onAction) },
        scrollToEnd = state.isLoading,
        keepViewport = state.chartLoadFailed,
        intervalMillis = ChartPeriodHelper.periodToMillis(state.chartPeriod),
        atrBand = atrBandData,
        pinBars = pinBarPoints,
        qubes = qubePoints,
        currentPrice = lastBar?.close,
        comparePrice = chartBars.lastOrNull()?.open,
        showPane = isDrawingMode,
        paneMode = drawingToolGroup,
        // The draft's points, drawn with the edit cursor in drawing mode.
        columnSeries = draftPoints.value,
        // A tap in drawing mode adds a point at the cursor; enough points make the drawing.
        onLevelTap = { index, price ->
          drawingGestureState.onTap(index, price, state, chartBars, chartDefaultText, draftPoints, onAction)
        },
        // Preview of the drawing being placed: the draft's points plus the cursor's, drawn by the
        // draft type's renderer (from unnamed/DrawingRenderAction).
        onDrawingChanged = { canvas, xCalc, yCalc, width, height, index, price ->
          val type = state.drawingDraftType
          if (type != null) {
            // A draft with one tapped point (10, 1.20) and the cursor at (14, 1.25) previews both
            // points; with no tapped points, only the cursor point is shown.
            val points = draftPoints.value.map { DrawingPoint(it.first, it.second) } + DrawingPoint(index, price)
            // Only TEXT drawings carry the text; every other type gets null.
            val preview = ChartDrawing(type = type, points = points, text = if (type == DrawingType.TEXT) chartDefaultText else null)
            // A type with no renderer draws no preview.
            drawingRenderManager.rendererByType[type]
              ?.drawArrow(canvas, xCalc, yCalc, preview, false, ClipRect(width, height), drawingRenderManager.scale)
          }
        },
        globalHighs = extremumTopSegments,
        globalLows = extremumBottomSegments,
        decimals = symbolPrecision,
        onYAxisWidthChanged = { width ->
          priceScaleWidthPx = width
          onTap(width)
        },
        onXAxisHeightChanged = { height ->
          timeAxisHeightPx = height
          onDoubleTap(height)
        },
        onScrolledToEndChanged = { isScrolledToEnd = it },
        // Panning to the first bars asks for older history, except while a snapshot is edited.
        onLoadMore = { if (!isAnimated) onAction(ChartScreenAction.LoadMoreHistory(true)) },
        scrollToTime = scrollToEndRequest,
        // The selected level is matched by id, start index and end index.
        highlightIndex = selectedLevel?.levelId,
        rangeStart = selectedLevel?.startIndex ?: -1.0,
        rangeEnd = selectedLevel?.endIndex ?: -1.0,
        // Drawings are stored by time: their points are mapped to bar positions, then rendered.
        onCrosshairChanged = { canvas, xCalc, yCalc, width, height ->
          visibleIndexStart = xCalc.toValue(0f)
          visibleIndexEnd = xCalc.toValue(width)
          visiblePriceMin = yCalc.toValue(height)
          visiblePriceMax = yCalc.toValue(0f)
          val times = LongArray(chartBars.size) { chartBars[it].date.time }
          val periodMillis = ChartPeriodHelper.periodToMillis(state.chartPeriod)
          // While a drawing is dragged, the dragged copy is kept until the drag is committed.
          if (!drawingGestureState.isDragging && drawingGestureState.selectedIndex.intValue < 0) {
            // Each stored point's x, an epoch-ms time held as a Double, becomes a fractional bar
            // index through interpolateIndex over the bar times and the period length.
            val mapped = visibleDrawings.map { drawing ->
              drawing.copy(points = drawing.points.map { it.copy(x = interpolateIndex(it.x.toLong(), times, periodMillis)) })
            }
            // The list is cleared and refilled in place rather than replaced, because the gesture
            // state and hit tests hold this same list object.
            renderedDrawings.clear()
            renderedDrawings.addAll(mapped)
            // During a drag the drawings are left as they are. The selected id and the 0.3 scale
            // are still set every frame, then applyPendingState runs and the drawings are
            // rendered.
            drawingRenderManager.pendingDrawings = mapped
          }
          drawingRenderManager.pendingSelectedId = state.editingDrawingId
          drawingRenderManager.pendingScale = 0.3f
          drawingRenderManager.applyPendingState()
          drawingRenderManager.renderDrawings(canvas, xCalc, yCalc, width, height)
          // The edit bar is placed beside the edited drawing, inside the chart area.
          editInstrumentBounds = Rect(0f, 0f, width, height)
          editInstrumentMenuBounds = renderedDrawings.firstOrNull { it.id == state.editingDrawingId }
            ?.takeIf { it.points.isNotEmpty() }
            ?.let { d ->
              val xs = d.points.map { xCalc.toPixel(it.x) }
              // Pixel box around the edited drawing's points. Points at (100, 50) and (300, 120)
              // give Rect(100, 50, 300, 120).
              val ys = d.points.map { yCalc.toPixel(it.y) }
              Rect(xs.min(), ys.min(), xs.max(), ys.max())
            }
        },
        // Grabs a handle or the body of the drawing being edited; true claims the drag.
        onCandleTap = { x, y, xCalc, yCalc -> drawingGestureState.onDragStart(x, y, xCalc, yCalc, renderedDrawings, state) },
        onCandleLongPress = { x, y, xCalc, yCalc -> hitTestDrawing(renderedDrawings, x, y, xCalc, yCalc) },
        // A tap outside drawing mode: a drawing under it starts its edit, a miss ends the edit.
        onToolEvent = DrawingEditGestureFunction(drawingGestureState, renderedDrawings, onAction, state),
        selectedTool = state.editingDrawingId,
        markers = surfaceMarkers,
        timeZoneOffset = sessionEndHour,
        showSessions = isDark,
        initialVisibleStart = initialScrollIndex,
        initialVisibleCount = initialVisibleBars,
        entryPrice = state.snapshotPriceRange?.first,
        exitPrice = priceRange?.second,
        // A double tap in drawing mode finishes a trajectory draft.
        onDoubleTap = {
          drawingGestureState.finishTrajectory(state, chartBars, draftPoints, onAction)
          crosshairState.reset()
          onZoomOut()
          onAction(ChartScreenAction.SaveCursorPosition(null, null))
        },
        focusTime = highlightedTime,
        focusOffset = highlightedBarIndex.toDouble(),
        selectedIndex = highlightedBarIndex,
        watermark = highlightedDateLabel,
        onResetZoom = {
          highlightedBarIndex = -1
          highlightedDateLabel = ""
        },
        // The surface's state: its locked crosshair feeds the OHLCV readout, its visible bar
        // count the settings panel's zoom.
        onStateReady = { surfaceState = it },
        zoomEnabled = isPortrait,
        labelMode = 3,
        // A long press on a level opens its long/short menu; the menu section reads the line's y
        // from dragOffsetX and the finger's x from dragOffsetY.
        onLevelLongPress = { line, x, y, barIndex ->
          if (barIndex in chartBars.indices) {
            levelInteractionState.dragOffsetX.floatValue = y
            levelInteractionState.dragOffsetY.floatValue = x
            // Selecting the line opens the menu and also highlights it on the surface through
            // highlightIndex, rangeStart and rangeEnd.
            levelInteractionState.setSelectedLine(line)
          }
        },
        // A tap on a level shows its info card above the tapped point of the line: its type, and
        // with the "Touch level info" setting (isReadOnly here) its id, price, touches and dates.
        onLevelInfo = { line, x, y ->
          levelInteractionState.anchorX.floatValue = x
          levelInteractionState.anchorY.floatValue = y
          levelInteractionState.setInfoData(
            LevelInfoData(line.levelId, line.price, line.touchCount, chartBars.getOrNull(line.startIndex.toInt())?.date,
              chartBars.getOrNull(line.endIndex.toInt())?.date, line.levelType, isReadOnly)
          )
        },
      )
      // Restarts when the surface hands over a new state. snapshotFlow emits whenever the lock,
      // crosshair index or visible count changes. The zoom value follows the visible count whether
      // or not the crosshair is locked.
      LaunchedEffect(surfaceState) {
        val chart = surfaceState ?: return@LaunchedEffect
        snapshotFlow { Triple(chart.crosshairLocked, chart.crosshairX, chart.visibleCount) }.collect { (locked, index, count) ->
          if (locked) crosshairState.update(index) else crosshairState.reset()
          zoomLevel = count
        }
      }

      // Receives the inverse of isVisible, which carries ChartScreen's connection flag.
      InternetConnectionBanner(!isVisible, Modifier.align(Alignment.TopCenter).padding(top = 8.dp))

      // Choosing long or short sends a stop line at the level's price and start index, then closes
      // the menu.
      LevelInteractionSection(levelInteractionState) { line, isLong ->
        onAction(ChartScreenAction.AnnotateStopLine(line.price, line.startIndex, isLong))
        levelInteractionState.setSelectedLine(null)
      }

      // Tapping outside the stop line dismisses it
      if (state.composeStopLine != null && levelInteractionState.selectedLine.value == null) {
        // Lies above the surface, so while a stop line shows and no level is selected it takes
        // every tap on the chart. indication = null suppresses the press ripple.
        Box(
          modifier = Modifier
            .matchParentSize()
            .clickable(
              interactionSource = remember { MutableInteractionSource() },
              indication = null,
            ) { onAction(ChartScreenAction.DismissStopLine) },
        )
      }

      state.composeStopLossWarning?.let { warning ->
        StopLossWarningOverlay(Modifier, warning) { onAction(ChartScreenAction.DismissComposeStopLossWarning) }
      }
    }

    // Catch taps outside the date picker while it is open
    if (onZoomIn()) {
      // onZoomIn returns ChartScreen's date-picker flag. A double tap on the chart opens the
      // picker through onZoomOut, and this full-size catcher then turns any tap on the chart into
      // closing it.
      Box(
        modifier = Modifier
          .matchParentSize()
          .pointerInput(Unit) {
            // A date picked since the picker opened moves the chart to that day's start; then the
            // picker is hidden.
            detectTapGestures {
              val picked = pickerDate()
              // pickerDate is the date now selected and pickerOpenDate the one recorded when the
              // picker opened; equal dates mean nothing was picked, so no navigation is sent.
              if (picked != pickerOpenDate()) {
                // Sends local midnight of the picked day in the device zone, as epoch ms. At UTC+2
                // this is 22:00 UTC on the previous day.
                onAction(ChartScreenAction.NavigateToDate(picked.atStartOfDayIn(TimeZone.currentSystemDefault()).toEpochMilliseconds()))
              }
              // onPanLeft closes the picker.
              onPanLeft()
            }
          },
      )
    }

    // Raised above the tap catcher while the picker is open, so the picker in this row still
    // receives its own taps.
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .align(Alignment.BottomCenter)
        .zIndex(if (onZoomIn()) 1f else 0f),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // Each choice in the picker goes through onSizeChanged, which sets ChartScreen's
      // calendarDate.
      ChartDatePickerOverlay(state, onZoomIn(), onSizeChanged)

      // The skip button needs bars and a viewport that has moved away from the last bar.
      val hasBars = !state.dataSeries?.ohlc.isNullOrEmpty() && !isScrolledToEnd
      val rowWindowSize = LocalWindowInfo.current.containerSize
      val isLandscape = rowWindowSize.width > rowWindowSize.height
      val rowDensity = LocalDensity.current
      val rowHeight = if (isLandscape) 22f else 32f
      val timeAxisHeight = with(rowDensity) { timeAxisHeightPx.toDp() }
      // Offset in dp: 24 plus one panel row per bottom panel plus the time axis. In portrait with
      // 2 panels and a 20 dp axis, 24 + 64 + 20 = 108.
      val skipButtonOffset = 24f + (rowHeight * bottomPanelCount + timeAxisHeight.value)
      // A press bumps the counter that the surface receives as scrollToTime.
      chartSkipButtonOverlay(
        hasBars,
        { scrollToEndRequest += 1 },
        skipButtonOffset.dp,
      )
    }

    // Edit controls for the edited drawing, placed from the bounds captured on the last draw.
    editInstrumentOverlay(
      state,
      onAction,
      editInstrumentBounds,
      editInstrumentMenuBounds,
      drawingRenderManager,
    )
    // isCompact here carries the view model's compactMode flag.
    CrosshairOhlcvSection(state, crosshairState, isCompact)

    val density = LocalDensity.current
    val priceScaleWidth = with(density) { priceScaleWidthPx.toDp() }
    val timeAxisHeight = with(density) { timeAxisHeightPx.toDp() }
    val windowSize = LocalWindowInfo.current.containerSize
    // Axis buttons use ChartConstants.sizeSmall in landscape and sizeLarge otherwise, converted
    // from px to dp.
    val axisButtonsWidth = with(density) {
      (
        if (windowSize.width > windowSize.height) {
          ChartConstants.sizeSmall
        } else {
          ChartConstants.sizeLarge
        }
        ).toDp()
    }

    // Axis buttons appear only once there are bars.
    if (!state.dataSeries?.ohlc.isNullOrEmpty()) {
      YAxisButtonsOverlay(
        Modifier.align(Alignment.TopEnd),
        priceScaleWidth,
        axisButtonsWidth,
        timeAxisHeight,
        timestamp,
        showSettingsOverlay,
        showRiskLimitOverlay,
        isDark,
        {
          // The snapshot uses the viewport captured on the last draw.
          snapshotState.capture(
            state,
            visiblePriceMin,
            visiblePriceMax,
            visibleIndexStart,
            visibleIndexEnd,
            onAction,
          )
        },
        { showSettingsOverlay = !showSettingsOverlay },
        { showRiskLimitOverlay = !showRiskLimitOverlay },
      )
    }

    // items, markers and showGrid carry the metrics provider's summary, metrics and legs flows.
    // showVolume carries ChartScreen's expanded flag, which onDismiss toggles.
    ResizableOverlay(
      Modifier.align(Alignment.TopStart).padding(start = 8.dp, top = 8.dp),
      items,
      markers,
      state.symbol?.symbolName,
      showGrid,
      showVolume,
      onDismiss,
    )

    // The tracker survives recomposition. isInteractive, which here carries the FPS setting, goes
    // to both the tracking effect and the overlay.
    val fpsTracker = remember { ChartFpsTracker() }
    ChartFpsTrackingEffect(isInteractive, fpsTracker)
    FpsOverlay(
      Modifier.align(Alignment.TopEnd).padding(top = 4.dp, end = 4.dp),
      fpsTracker,
      isInteractive,
    )

    // Chart Settings overlay panel (Compose)
    ChartSettingsOverlay(
      Modifier.fillMaxSize(),
      showSettingsOverlay,
      settings,
      zoomLevel,
      { newSettings -> applyChartStyleSettings(scope, provider, newSettings) },
      { resetChartStyleDefaults(scope, provider) },
    )

    RiskLimitOverlay(
      Modifier,
      showRiskLimitOverlay,
      state.stopLimitPreference,
      { limit ->
        onAction(ChartScreenAction.SaveRiskLimit(limit))
        // Saving a limit also closes the panel.
        showRiskLimitOverlay = false
      },
      { showRiskLimitOverlay = false },
    )

    // Snapshot preview and toast overlay using dedicated section
    // The preview's indicators come from the preview state when the VM built one, else from the
    // chart's own state (the preview bars are a stretch of its bars).
    SnapshotPreviewSection(
      snapshotState,
      state.snapshotPreviewChartState ?: state,
      isAnimated,
      onSelect,
      {
        // Clears the local selection before asking the view model to drop the preview.
        snapshotState.selectedSnapshot.value = null
        onAction(ChartScreenAction.ClearSnapshotPreview)
      },
    )
  }
}

/**
 * Lays out the whole chart screen: the chart content and bottom bar in a column, and the period,
 * ivl, indicator, instrument and symbol pickers above them. It owns the picker and date-picker
 * flags and stores the sizes that ChartMainContent reports up. Until the style flow emits, only
 * the padded background is drawn.
 */
@OptIn(ExperimentalTime::class)
@Composable
internal fun ChartScreen(
  state: ChartUiState,
  onEvent: (ChartScreenAction) -> Unit,
  onBack: () -> Unit,
  styleProvider: ChartStyleProvider,
  positionSnapshots: List<ChartRequestMetrics>?,
  positionMarks: List<InProgressMetrics>?,
  showGrid: Boolean,
  showVolume: Boolean,
  isCompact: Boolean,
  isInteractive: Boolean,
  isDark: Boolean,
  isReadOnly: Boolean,
  onRefresh: () -> Unit,
) {
  val scope = rememberCoroutineScope()
  val colors = UniqUnitsTheme.currentColors
  // Saveable flags survive recreation such as rotation; the plain remembered flags reset.
  var isDrawingToolbarOpen by rememberSaveable { mutableStateOf(false) }
  val lifecycleOwner = LocalLifecycleOwner.current
  // Set on every lifecycle event, true only for ON_RESUME, so it stays true from a resume until
  // the next event.
  var isResumed by remember { mutableStateOf(false) }
  val symbol = state.symbol
  // Connection state follows VM state
  val isConnected by remember(state.hasInternetAccess) { mutableStateOf(state.hasInternetAccess) }
  var showPeriodPicker by remember { mutableStateOf(false) }
  var showSymbolPicker by remember { mutableStateOf(false) }
  var showIvlPicker by remember { mutableStateOf(false) }
  var showIndicatorConsole by remember { mutableStateOf(false) }
  var showInstrumentsPicker by remember { mutableStateOf(false) }
  var isMetricsExpanded by rememberSaveable { mutableStateOf(false) }
  // Sizes reported up from ChartMainContent. They size the indicator and instrument consoles, and
  // the price-axis width also goes to the bottom bar.
  var priceScaleWidthPx by remember { mutableStateOf(0f) }
  var timeAxisHeightPx by remember { mutableStateOf(0f) }
  var chartHeightPx by remember { mutableStateOf(0f) }
  var bottomPanelCount by remember { mutableIntStateOf(0) }
  val density = LocalDensity.current
  val priceScaleWidth = with(density) { priceScaleWidthPx.toDp() }
  // Positions and text sizes measured by the bottom bar, used to place the pickers it opens.
  var periodPickerOffset by remember { mutableStateOf(0f) }
  var ivlPickerOffset by remember { mutableStateOf(0f) }
  var instrumentsButtonOffset by remember { mutableStateOf(0f) }
  var symbolPickerTextSize by remember { mutableStateOf(16.sp) }
  var axisTextSize by remember { mutableStateOf(16.sp) }

  DisposableEffect(lifecycleOwner) {
    val observer = LifecycleEventObserver { _, event ->
      isResumed = event == Lifecycle.Event.ON_RESUME
    }
    lifecycleOwner.lifecycle.addObserver(observer)
    onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
  }

  // Each return to resumed asks the view model to check the web socket.
  LaunchedEffect(isResumed) {
    if (isResumed) onEvent(ChartScreenAction.CheckWebSocket)
  }

  var showDatePicker by remember { mutableStateOf(false) }
  // Snackbar host for unsupported features
  val snackbarHostState = remember { SnackbarHostState() }
  // Date selected in the picker, starting at today's date in the device zone.
  var calendarDate by remember {
    mutableStateOf(Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date)
  }
  // Copy of calendarDate taken when the picker opens; compared with it on close to tell whether a
  // date was picked.
  var pickedDate by remember { mutableStateOf(calendarDate) }
  // Stays null until observeStyle first emits, and the screen content waits for it.
  val styleSettings by remember(styleProvider) { styleProvider.observeStyle() }.collectAsState(null)
  val windowSize = LocalWindowInfo.current.containerSize
  val isLandscape = windowSize.width > windowSize.height
  val hazeState = rememberHazeState()

  // Status-bar padding only in portrait; in landscape the content runs under the status bar.
  Box(
    modifier = Modifier
      .fillMaxSize()
      .background(colors.backgroundPrimary)
      .then(if (isLandscape) Modifier else Modifier.statusBarsPadding())
      .navigationBarsPadding()
      .displayCutoutPadding(),
  ) {
    val chartStyleSettings = styleSettings
    if (chartStyleSettings != null) {
      Column(
        modifier = Modifier.fillMaxSize().hazeSource(hazeState),
      ) {
        // Keying on period and symbol drops all of ChartMainContent's remembered state, such as
        // zoom, highlights, drafts and open overlays, when either changes.
        key(state.chartPeriod, symbol) {
          if (symbol != null) {
            // Arguments cross names here: showVolume gets isMetricsExpanded, isCompact gets
            // showVolume, isInteractive gets isCompact, isDark gets isInteractive, isReadOnly gets
            // isDark, and isAnimated gets isReadOnly.
            ChartMainContent(
              state = state,
              onAction = onEvent,
              scope = scope,
              isVisible = isConnected,
              onZoomIn = { showDatePicker },
              onZoomOut = {
                pickedDate = calendarDate
                showDatePicker = true
              },
              onPanLeft = { showDatePicker = false },
              pickerDate = { calendarDate },
              pickerOpenDate = { pickedDate },
              onSizeChanged = { calendarDate = it },
              settings = chartStyleSettings,
              provider = styleProvider,
              items = positionSnapshots,
              markers = positionMarks,
              showGrid = showGrid,
              showVolume = isMetricsExpanded,
              onDismiss = { isMetricsExpanded = !isMetricsExpanded },
              isCompact = showVolume,
              isInteractive = isCompact,
              isDark = isInteractive,
              isReadOnly = isDark,
              timestamp = axisTextSize,
              onTap = { priceScaleWidthPx = it },
              onDoubleTap = { timeAxisHeightPx = it },
              onLongPress = { chartHeightPx = it },
              onLastDraw = { bottomPanelCount = it },
              isAnimated = isReadOnly,
              onSelect = onBack,
              onRetry = onRefresh,
            )
            // ChartUiState has no flag that hides the bottom bar, so it is always shown.
            run {
              // Receives the price-axis width in dp as a Float. Choosing the tool that is already
              // the draft sends no DrawingStartDraw.
              ChartBottomBar(
                state.symbol,
                state.chartPeriod,
                isDrawingToolbarOpen,
                showDatePicker,
                showPeriodPicker,
                showSymbolPicker,
                showIvlPicker,
                showIndicatorConsole,
                priceScaleWidth.value,
                { showSymbolPicker = !showSymbolPicker },
                { onEvent(ChartScreenAction.PeriodChoosed(it)) },
                {
                  isDrawingToolbarOpen = !isDrawingToolbarOpen
                },
                { showPeriodPicker = !showPeriodPicker },
                { tool -> if (tool != state.drawingDraftType) onEvent(ChartScreenAction.DrawingStartDraw(tool)) },
                { showPeriodPicker = false },
                { showSymbolPicker = false },
                { showIvlPicker = !showIvlPicker },
                { showIvlPicker = false },
                {
                  // The instruments and indicator consoles exclude each other: opening one closes
                  // the other.
                  showInstrumentsPicker = !showInstrumentsPicker
                  showIndicatorConsole = false
                },
                showInstrumentsPicker,
                { onEvent(ChartScreenAction.IsTakingSnapshot(true)) },
                {
                  showIndicatorConsole = !showIndicatorConsole
                  showInstrumentsPicker = false
                },
                onBack,
                { periodPickerOffset = it },
                { ivlPickerOffset = it },
                { instrumentsButtonOffset = it },
                { symbolPickerTextSize = it },
                { axisTextSize = it },
                false,
              )
            }
          }
        }
      }

      if (showPeriodPicker) {
        PeriodChooserOverlay(
          state.chartPeriod,
          periodPickerOffset,
          { period ->
            if (period != state.chartPeriod) onEvent(ChartScreenAction.PeriodChoosed(period))
            // Picking the current period only closes the picker.
            showPeriodPicker = false
          },
          { showPeriodPicker = false },
        )
      }

      if (showIvlPicker) {
        // Any mode is sent, including the current one, before the chooser closes.
        IvlModeChooser(
          state.ivlMode,
          ivlPickerOffset,
          { mode ->
            onEvent(ChartScreenAction.IvlModeSelected(mode))
            showIvlPicker = false
          },
          { showIvlPicker = false },
        )
      }

      // The console fills the chart height minus the time axis and the panel rows, never below 0.
      // With a 900 px chart, a 60 px axis and 2 portrait rows at density 2.5 (80 px each), it is
      // 680 px.
      if (showIndicatorConsole) {
        val rowHeight = if (isLandscape) 22f else 32f
        val panelsHeightPx = with(LocalDensity.current) { rowHeight.dp.toPx() } * bottomPanelCount
        val consoleHeightPx = (chartHeightPx - timeAxisHeightPx - panelsHeightPx).coerceAtLeast(0f)
        IndicatorConsoleOverlay(
          Modifier,
          with(LocalDensity.current) { consoleHeightPx.toDp() },
          // Shown selected: the visible indicators; buttons exist for the period's available ones.
          state.visibleIndicators,
          state.availableIndicators,
          { console -> console.indicatorTypes.forEach { onEvent(ChartScreenAction.IndicatorSelected(it)) } },
        )
      }

      // Uses the same height rule as the indicator console; choosing an instrument starts its
      // draft and closes the picker.
      if (showInstrumentsPicker) {
        val rowHeight = if (isLandscape) 22f else 32f
        val panelsHeightPx = with(LocalDensity.current) { rowHeight.dp.toPx() } * bottomPanelCount
        val consoleHeightPx = (chartHeightPx - timeAxisHeightPx - panelsHeightPx).coerceAtLeast(0f)
        InstrumentsConsoleOverlay(
          Modifier,
          with(LocalDensity.current) { consoleHeightPx.toDp() },
          { instrument ->
            onEvent(ChartScreenAction.DrawingStartDraw(instrument))
            showInstrumentsPicker = false
          },
        )
      }

      if (showSymbolPicker) {
        // Choosing the symbol already shown sends nothing.
        SymbolPickerOverlay(
          nativeSymbols,
          state.symbol,
          symbolPickerTextSize,
          hazeState,
          { selected -> if (selected != state.symbol) onEvent(ChartScreenAction.SymbolChoosed(selected)) },
          { showSymbolPicker = false },
        )
      }

      // Overlay host for snackbars (bottom center)
      SnackbarHost(
        hostState = snackbarHostState,
        modifier = Modifier.align(Alignment.BottomCenter),
      ) { data ->
        Snackbar(
          snackbarData = data,
          containerColor = colors.backgroundSecondary,
          contentColor = colors.textPrimary,
        )
      }
    }
  }
}

/**
 * Connects ChartViewModel to ChartScreen. It loads the symbol or a pending snapshot edit, keeps
 * the screen on and passes the landscape flag to ChartFullscreenLandscapeEffect. Flags go under
 * other names: compactMode as showVolume, fpsEnabled as isCompact, darkMode as isInteractive,
 * readOnlyMode as isDark and the snapshot-edit flag as isReadOnly. While a snapshot is being
 * edited, isInteractive is forced to true.
 */
@Composable
fun ChartScreenRoot(
  viewModel: ChartViewModel = koinViewModel(),
  fallbackSymbolId: Long,
  fallbackSymbolName: String,
  onBack: () -> Unit,
) {
  val metricsProvider = viewModel.requestMetricsProvider
  val state by viewModel.uiState.collectAsState()

  // Handle snapshot edit request
  val editSnapshot = remember { SnapshotEditRequest.snapshot }
  // The request is read once, when the screen enters composition; a request set later is not seen
  // until the screen is composed again.
  val isEditingSnapshot = editSnapshot != null

  // Load data only when Chart screen is actually shown
  LaunchedEffect(fallbackSymbolId) {
    // Runs again only when fallbackSymbolId changes, passing the snapshot request alongside the
    // fallback symbol.
    viewModel.load(editSnapshot, fallbackSymbolId, fallbackSymbolName)
  }

  // Clear the snapshot edit request when leaving the screen
  DisposableEffect(Unit) {
    // Leaving the screen clears the shared request, so it is not read again on the next entry.
    onDispose { SnapshotEditRequest.clear() }
  }

  KeepScreenOn()

  val windowSize = LocalWindowInfo.current.containerSize
  // True when the window is wider than it is tall.
  ChartFullscreenLandscapeEffect(windowSize.width > windowSize.height)

  // Summary, metrics and legs flows become the recent requests, the slow requests and the metrics
  // flag that ChartScreen passes on to the metrics overlay.
  val recentRequests by metricsProvider.summaryFlow.collectAsState()
  val slowRequests by metricsProvider.metricsFlow.collectAsState()
  val isMetricsEnabled by metricsProvider.legsFlow.collectAsState()
  // Requests whose data reached the state finish after the composition that draws it.
  SideEffect { metricsProvider.clearRequests() }
  // Each flag reads false until its flow emits.
  val compactMode by viewModel.compactMode.collectAsState(false)
  val fpsEnabled by viewModel.fpsEnabled.collectAsState(false)
  val darkMode by viewModel.darkMode.collectAsState(false)
  val readOnlyMode by viewModel.readOnlyMode.collectAsState(false)

  ChartScreen(
    state = state,
    onEvent = viewModel::sendAction,
    onBack = { onBack() },
    styleProvider = viewModel.styleProvider,
    positionSnapshots = recentRequests,
    positionMarks = slowRequests,
    showGrid = isMetricsEnabled,
    showVolume = compactMode,
    isCompact = fpsEnabled,
    isInteractive = if (isEditingSnapshot) true else darkMode,
    isDark = readOnlyMode,
    isReadOnly = isEditingSnapshot,
    onRefresh = { viewModel.refresh() },
  )
}

/**
 * Applies [newSettings] to the candle scaling and the chart's style constants at once, then hands
 * them to [provider] in a coroutine (the settings panel's update handler).
 */
private fun applyChartStyleSettings(
  scope: CoroutineScope,
  provider: ChartStyleProvider,
  newSettings: ChartStyleSettings,
) {
  // Candle scaling comes from the panel settings converted to the handler style config, and the
  // core constants come from the core mapping.
  ChartScaling.applyConfig(toStyleConfig(newSettings).candleScalePoints)
  CoreChartConstants.applyStyleConfig(newSettings.toChartStyleConfig())
  // The constants change at once, but the save runs later in scope, so it is dropped if that scope
  // is cancelled first.
  scope.launch { provider.saveStyle(newSettings) }
}

/**
 * Restores the default candle scaling, colours, anti-aliasing and thicknesses, then resets the
 * stored style in a coroutine (the settings panel's reset handler).
 */
private fun resetChartStyleDefaults(scope: CoroutineScope, provider: ChartStyleProvider) {
  // Scaling returns to ChartConstants.scalingKey, and each colour returns to its matching default
  // field.
  ChartScaling.applyConfig(ChartConstants.scalingKey)
  CoreChartConstants.colorDayExtremum = CoreChartConstants.defaultColorDayExtremum
  CoreChartConstants.colorLevelVolume = CoreChartConstants.defaultColorLevelVolume
  CoreChartConstants.colorLevelDefault = CoreChartConstants.defaultColorLevelDefault
  CoreChartConstants.colorSupportResistanceH1 = CoreChartConstants.defaultColorSupportResistanceH1
  CoreChartConstants.colorSupportResistanceDefault = CoreChartConstants.defaultColorSupportResistanceDefault
  CoreChartConstants.colorProlongation = CoreChartConstants.defaultColorProlongation
  CoreChartConstants.colorAtrOuterTop = CoreChartConstants.defaultColorAtrOuterTop
  CoreChartConstants.colorAtrOuterBottom = CoreChartConstants.defaultColorAtrOuterBottom
  CoreChartConstants.colorAtrFillInner = CoreChartConstants.defaultColorAtrFillInner
  CoreChartConstants.colorAtrStrokeInner = CoreChartConstants.defaultColorAtrStrokeInner
  CoreChartConstants.colorTouchResistance = CoreChartConstants.defaultColorTouchResistance
  CoreChartConstants.colorTouchSupport = CoreChartConstants.defaultColorTouchSupport
  // Anti-aliasing is restored off for the outer ATR bands and on for the inner stroke.
  CoreChartConstants.aaAtrOuterTop = false
  CoreChartConstants.aaAtrOuterBottom = false
  CoreChartConstants.aaAtrStrokeInner = true
  // These thicknesses are fixed literals, not default fields like the colours, so a changed
  // default has to be repeated here.
  CoreChartConstants.thicknessVolumeMinuteMark = 0.7f
  CoreChartConstants.thicknessProlongation = 1.0f
  CoreChartConstants.thicknessSupportResistanceH1 = 7.0f
  CoreChartConstants.thicknessSupportResistanceDefault = 1.7f
  CoreChartConstants.thicknessLevelVolume = 0.5f
  CoreChartConstants.thicknessDefault = 1.0f
  CoreChartConstants.thicknessDayExtremum = 1.4f
  CoreChartConstants.thicknessAtrOuterTop = 2.5f
  CoreChartConstants.thicknessAtrOuterBottom = 1.7f
  CoreChartConstants.thicknessAtrStrokeInner = 0.5f
  // The stored settings are reset only after the in-memory values, inside the launched coroutine.
  scope.launch { provider.resetToDefaults() }
}
