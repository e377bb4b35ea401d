/*
 * Turns one tap offset into at most one chart action by running a fixed chain of checks against
 * ChartState and ChartGestureInputs, where the first matching region or condition returns. The
 * class is itself a function of Offset, so it can be passed straight in as a tap callback. Each
 * call reads the viewport (xStart, xRange, yMin, yMax) and the gesture flags fresh at tap time.
 * The canvas is split into a y-axis strip right of cRight, the plot above cBottom, a bottom panel
 * from cBottom down to chartHeight minus topPadding, and an ignored strip below that.
 */
package com.callevik.chart.compose

import androidx.compose.ui.geometry.Offset

import com.callevik.chart.compose.layers.LevelLine

import kotlin.time.Clock
import kotlin.time.ExperimentalTime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 탭 위치를 판정해 y축 더블탭 토글, 하단 패널 탭, 드로잉 hit, 레벨 라인 탭, 빈 영역 드로잉 탭으로
 * 분기하는 핸들러입니다.
 *
 * 모든 부작용은 [ChartState]의 상태 변이와 [ChartGestureInputs]의 콜백 호출입니다.
 */
class TapGestureHandler(
    val chartState: ChartState,
    val gestureInputs: ChartGestureInputs,
    val rightPadding: Float,
    val topPadding: Float,
    val panelScale: Float,
    val scope: CoroutineScope,
) : (Offset) -> Unit {

    @OptIn(ExperimentalTime::class)
    override fun invoke(offset: Offset) {
        chartGesturesLogger.d("chart detectTapGestures fired at $offset")
        with(chartState) {
            chartGesturesLogger.d(
                "handleTap entry pos=$offset crosshair=${isCrosshairActive()} yInit=${isYInitialized()} " +
                    "drawing=${gestureInputs.isDrawingMode.value} " +
                    "drawingTap=${gestureInputs.onDrawingTap.value != null} " +
                    "levelTaps=${gestureInputs.isLevelTapsEnabled.value}"
            )
            // An active crosshair swallows every tap, even before the double-tap timer is
            // cancelled.
            if (isCrosshairActive()) {
                chartGesturesLogger.d("handleTap return: crosshairActive")
                return
            }
            // 대기 중인 double-tap 타이머를 취소한다.
            gestureInputs.cancelDoubleTapTimeout.value?.invoke()

            // Everything right of cRight counts as the y-axis, and cRight is also the pixel width
            // given to every x mapping below.
            val cRight = chartWidth() - rightPadding
            if (offset.x > cRight) {
                chartGesturesLogger.d("handleTap return: y-axis tap (x=${offset.x} > cRight=$cRight)")
                // y축 더블탭 감지: 300ms 안의 두 번째 탭이면 토글한다.
                val now = Clock.System.now().toEpochMilliseconds()
                // For example, a tap at 1000 ms stores 1000, and a tap at 1200 ms toggles.
                // Resetting to 0 stops a third quick tap at 1350 ms from toggling back, because
                // 1350 minus 0 is not under 300.
                if (now - yAxisDoubleTapTimestamp.longValue < 300L) {
                    manualYInitialized.value = !manualYInitialized.value
                    yAxisDoubleTapTimestamp.longValue = 0L
                } else {
                    yAxisDoubleTapTimestamp.longValue = now
                }
                return
            }

            // This check runs after the y-axis branch, so a double tap on the axis still toggles
            // manualYInitialized while y is uninitialized.
            if (!isYInitialized()) {
                chartGesturesLogger.d("handleTap return: manualYInitialized=false")
                return
            }

            // 하단 panel 영역 판정
            val currentPanelHeightPx = gestureInputs.panelHeight.value * panelScale
            // For example, with chartHeight 800, topPadding 40 and panel 100 scaled by 1.5,
            // cBottom is 610. The panel is y in [610, 760), and y of 760 or more falls through to
            // the return.
            val cBottom = chartHeight() - topPadding - currentPanelHeightPx
            if (!(cBottom > 0f && offset.y < currentPanelHeightPx + cBottom)) {
                // 차트 본문과 패널 아래(x축 영역) 탭은 무시한다.
                chartGesturesLogger.d("handleTap return: x-axis area (y=${offset.y})")
                return
            }

            // The panel branch runs before the y-range check, so panel taps are forwarded even
            // when yMax is not above yMin. In drawing mode they are dropped.
            if (offset.y >= cBottom) {
                chartGesturesLogger.d("handleTap: bottom panel tap, forwarding to onDrawingTap only")
                if (gestureInputs.isDrawingMode.value) return
                gestureInputs.onDrawingTap.value?.invoke(
                    offset.x,
                    offset.y,
                    LinearCoordinateCalculator(
                        minValue = xStart.doubleValue,
                        maxValue = xStart.doubleValue + xRange.doubleValue,
                        minPixel = 0f,
                        maxPixel = cRight,
                    ),
                    LinearCoordinateCalculator(
                        minValue = yMin.doubleValue, maxValue = yMax.doubleValue, minPixel = cBottom, maxPixel = 0f,
                    ),
                )
                return
            }

            // A zero or negative y span would make the y mapping degenerate, so plot taps stop
            // here.
            if (yMax.doubleValue - yMin.doubleValue <= 0.0) {
                chartGesturesLogger.d("handleTap return: y range invalid")
                return
            }

            if (gestureInputs.isDrawingMode.value) {
                chartGesturesLogger.d("handleTap return: drawingMode active")
                return
            }

            // The x mapping takes xStart..xStart+xRange to pixels 0..cRight.
            val xCalculator = LinearCoordinateCalculator(
                minValue = xStart.doubleValue,
                maxValue = xStart.doubleValue + xRange.doubleValue,
                minPixel = 0f,
                maxPixel = cRight,
            )
            // The y mapping is inverted: yMin sits at cBottom and yMax at pixel 0, so higher
            // values appear higher on screen.
            val yCalculator = LinearCoordinateCalculator(
                minValue = yMin.doubleValue, maxValue = yMax.doubleValue, minPixel = cBottom, maxPixel = 0f,
            )

            // 드로잉 hit 우선 — 매치 시 레벨 탭보다 앞선다.
            val drawingHit = gestureInputs.drawingHitTest.value
                ?.invoke(offset.x, offset.y, xCalculator, yCalculator) ?: false
            // A missing hit-test callback counts as no hit.
            if (drawingHit) {
                chartGesturesLogger.d("handleTap: drawing hit, suppress level tap")
                gestureInputs.onDrawingTap.value?.invoke(
                    offset.x, offset.y, xCalculator, yCalculator,
                )
            } else {
                // Level lookup runs only when level taps are enabled. Otherwise the tap falls
                // through to the drawing callback.
                val tappedLevel: LevelLine? = if (gestureInputs.isLevelTapsEnabled.value) {
                    findTappedLevel(
                        x = offset.x,
                        y = offset.y,
                        levels = gestureInputs.levels.value,
                        xStart = xStart.doubleValue,
                        xRange = xRange.doubleValue,
                        yMin = yMin.doubleValue,
                        yMax = yMax.doubleValue,
                        width = cRight,
                        height = cBottom,
                    )
                } else {
                    null
                }

                if (tappedLevel != null) {
                    val levelStartX = tappedLevel.startX
                    val levelId = tappedLevel.id
                    chartGesturesLogger.d("handleTap: level hit id=$levelId type=${tappedLevel.type}")
                    val clickedY = valueToY(tappedLevel.price, cBottom)
                    val levelEndX = tappedLevel.endX
                    val visibleEnd = xStart.doubleValue + xRange.doubleValue
                    // 레벨의 x 구간을 보이는 범위로 자른다.
                    val clampedEndX = if (levelEndX > visibleEnd) visibleEnd else levelEndX
                    val visibleStart = xStart.doubleValue
                    val clampedStartX = if (levelStartX < visibleStart) visibleStart else levelStartX
                    val endPx = valueToX(clampedEndX, cRight)
                    val startPx = valueToX(clampedStartX, cRight)
                    // The long-click callback gets the level plus its screen y and clamped pixel
                    // span. An absent callback means not consumed.
                    val longConsumed = gestureInputs.onLevelLongClick.value
                        ?.invoke(tappedLevel, clickedY, startPx, endPx) ?: false
                    // onLevelTap fires whether or not the long click consumed the tap.
                    gestureInputs.onLevelTap.value?.invoke(tappedLevel)
                    // Only an unconsumed tap stores the pending level id and price in ChartState
                    // before launching handleTap. This way that coroutine, or anything reading
                    // ChartState, sees them already set.
                    if (!longConsumed) {
                        pendingTapLevelId.value = levelId
                        pendingTapClickedPrice.doubleValue = tappedLevel.price
                        scope.launch {
                            handleTap(tappedLevel)
                        }
                    }
                } else {
                    // With no drawing hit and no level hit, the plain plot tap goes to the drawing
                    // callback with the same calculators.
                    chartGesturesLogger.d(
                        "handleTap dispatch onDrawingTap callback=${gestureInputs.onDrawingTap.value != null}"
                    )
                    // 레벨 hit 가 없으면 드로잉 탭 콜백으로 넘긴다.
                    gestureInputs.onDrawingTap.value?.invoke(
                        offset.x, offset.y, xCalculator, yCalculator,
                    )
                }
            }
        }
    }
}
