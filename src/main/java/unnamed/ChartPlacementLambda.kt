/*
 * Acts as one Function1 with two jobs, fixed by which constructor built it: mode 0 draws into a
 * DrawScope, and mode 1 hands placeables to a Placeable.PlacementScope. Both constructors fill the
 * same six fields, and invoke casts them back to the types its mode expects, so a field of the
 * wrong type fails with ClassCastException only at call time. The height field is a divisor for
 * slot width in mode 0 and the layout height in mode 1. Mode 0 rebuilds maskPath and overwrites
 * the caller's FloatArray on every call, so both are mutable state shared across calls.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Placeable
import com.callevik.uniqunits.presentation.screens.main.MainBottomBarKt
import java.io.Serializable
import java.util.ArrayList
import kotlin.Unit
import kotlin.jvm.internal.Ref

class ChartPlacementLambda private constructor(
    val mode: Int,
    val height: Int,
    val extra: Any?,
    val supplementary: Any?,
    val auxiliary: Any?,
    val state: Serializable?
) : Function1<Any?, Any?> {

    /**
     * Builds mode 0; the FloatArray is reused as matrix values and overwritten on each invoke.
     */
    constructor(height: Int, extra: Path, supplementary: State<*>, auxiliary: Path, state: FloatArray) :
        this(0, height, extra, supplementary, auxiliary, state)

    /**
     * Builds mode 1; the IntRef is read on each invoke, so a change to its element after
     * construction still takes effect.
     */
    constructor(
        extra: ArrayList<*>,
        auxiliary: ArrayList<*>,
        supplementary: ArrayList<*>,
        state: Ref.IntRef,
        height: Int
    ) : this(1, height, extra, supplementary, auxiliary, state)

    override fun invoke(p1: Any?): Any {
        if (mode == 0) {
            val maskPath = extra as Path
            val path = supplementary as State<*>
            val corsairPath = auxiliary as Path
            val candlePath = state as FloatArray
            val scope = p1 as DrawScope
            // containerWidth comes from the high 32 bits and containerHeight from the low 32 bits
            // of the long from scope.d(), each read back as raw float bits.
            val containerWidth =
                java.lang.Float.intBitsToFloat((scope.d() shr 32).toInt())
            val containerHeight =
                java.lang.Float.intBitsToFloat((scope.d() and (-1)).toInt())
            val leftRightPadding = MainBottomBarKt.HorizontalPadding
            // With containerWidth 1000, a padding value of 20 and height 48, this gives (1000 -
            // 40) / 48 = 20 per slot; height 0 gives Infinity through float division rather than
            // an exception.
            val candleWidth: Float = (containerWidth - 2 * scope.z1(leftRightPadding)) / this.height
            val candleY = scope.z1(0.0f)
            val priceAxisX = scope.z1(MainBottomBarKt.IndicatorHalfWidth)
            // The coercion keeps the y scale derived below from going negative, which would flip
            // the path.
            val priceAxisHeight =
                (scope.z1(MainBottomBarKt.BarHeight + MainBottomBarKt.IndicatorExtraHeight) - scope.z1(MainBottomBarKt.IndicatorTopInset)).coerceAtLeast(
                    0f
                )
            val startingXWithPadding = scope.z1(leftRightPadding)
            // path.value, read as a Number, picks the slot: with width 20, padding 20 and value 3
            // it gives 60 + 20 + 10 = 90, the middle of that slot.
            val candleMiddleX =
                (((path.value as Number).toFloat() * candleWidth) + startingXWithPadding) + (candleWidth / 2)
            val corsairPathStartX = candleMiddleX - priceAxisX

            // Without the reset, each call would add onto the previous call's path.
            maskPath.reset()

            maskPath.l(corsairPath)
            // Scale the template path from its intrinsic size to the indicator bounds
            Matrix.d(candlePath)
            val originalCorsairWidth = 99.1621f
            // Entry 0 of a Compose 4x4 matrix is the x scale; because corsairPathStartX is
            // candleMiddleX - priceAxisX, the numerator reduces to 2 * priceAxisX, so a priceAxisX
            // of 12 gives 24 / originalCorsairWidth.
            candlePath[0] =
                (candleMiddleX + priceAxisX - corsairPathStartX) / originalCorsairWidth
            val originalCorsairHeight = 56f
            // Entry 5 is the y scale, and entries 12 and 13 are the x and y translation, shifting
            // the scaled template by corsairPathStartX and candleY.
            candlePath[5] = priceAxisHeight / originalCorsairHeight
            candlePath[12] = corsairPathStartX
            candlePath[13] = candleY
            maskPath.a(candlePath)


            val canvas =
                scope.D1()
            val size20 =
                canvas.d()
            canvas.a().k()
            // The finally block makes the CanvasStateRestorer call, using size20 read before the
            // try, run even if drawing throws.
            try {
                canvas.a.c(
                    maskPath,
                    0
                )
                // Each long packs two floats: the first's raw bits shifted into the high half, the
                // second's masked with 4294967295 so sign extension cannot spill into the high
                // half; here they hold (0, candleY) and (containerWidth, containerHeight -
                // candleY).
                DrawScope.s1(
                    scope,
                    MainBottomBarKt.BarColor,
                    (java.lang.Float.floatToRawIntBits(0.0f)
                        .toLong() shl 32) or (java.lang.Float.floatToRawIntBits(candleY).toLong() and 4294967295L),
                    (java.lang.Float.floatToRawIntBits(containerWidth)
                        .toLong() shl 32) or (java.lang.Float.floatToRawIntBits(
                        containerHeight - candleY
                    ).toLong() and 4294967295L),
                    0.0f,
                    null,
                    null,
                    0,
                    120
                )
            } finally {
                CanvasStateRestorer.x(canvas, size20)
            }
        } else {
            val chartsPlaceables = extra as ArrayList<*>

            val timeScalePlaceables = auxiliary as ArrayList<*>

            val indicatorPlaceables = supplementary as ArrayList<*>

            val indentInPx = state as Ref.IntRef

            val placementScope = p1 as Placeable.PlacementScope

            val layoutHeight = this.height

            // Chart i receives x = indentInPx.element * i and y = 0, so with an indent of 300 the
            // chart at i = 2 gets 600.
            for (i in 0 until chartsPlaceables.size) {
                Placeable.PlacementScope.r(
                    placementScope,
                    chartsPlaceables[i] as Placeable,
                    indentInPx.element * i,
                    0
                )
            }

            // Each time-scale placeable gets y = layoutHeight minus its own height, aligning its
            // bottom edge with the layout; with 800 and 40 that is 760.
            for (i in 0 until timeScalePlaceables.size) {
                val timeScalePlaceable = timeScalePlaceables[i] as Placeable
                Placeable.PlacementScope.r(
                    placementScope,
                    timeScalePlaceable,
                    0,
                    layoutHeight - timeScalePlaceable.height
                )
            }

            // Indicators use the same bottom alignment, so they share the bottom edge with the
            // time scale.
            for (i in 0 until indicatorPlaceables.size) {
                val indicatorPlaceable = indicatorPlaceables[i] as Placeable
                Placeable.PlacementScope.r(
                    placementScope,
                    indicatorPlaceable,
                    0,
                    layoutHeight - indicatorPlaceable.height
                )
            }
        }

        // Both modes work only by side effect, so the result is always Unit.
        return Unit
    }
}
