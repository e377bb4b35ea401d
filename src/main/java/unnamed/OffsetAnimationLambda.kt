/*
 * Packs six single-argument callbacks, chosen by variant, with two untyped slots and one float
 * amount as inputs. Variant 0 draws a bitmap under a transformed canvas, 1 advances a wrapping
 * float from a time value, and 2 steps a scroll animation toward a limit. Variant 3 fills bottom
 * sheet anchors, 4 places a placeable horizontally, and any other variant advances an
 * UpdatableAnimationState by one frame and reports the change.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt
import androidx.compose.material3.ModalBottomSheetKt
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.internal.DraggableAnchorsConfig
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import com.callevik.uniqunits.presentation.screens.onboarding.app.startScreenMap
import kotlin.jvm.internal.Ref
import kotlin.math.roundToLong

@Suppress("UNCHECKED_CAST")
class OffsetAnimationLambda(
    val first: Any?,
    val amount: Float,
    val second: Any?,
    val variant: Int,
) : Function1<Any?, Any> {

    /**
     * Fills the slots the way variant 4 reads them: placeable first, measureScope second.
     */
    constructor(placeable: Placeable, measureScope: MeasureScope, amount: Float) : this(
        placeable,
        amount,
        measureScope,
        4
    )

    constructor(amount: Float, first: Any?, second: Any?, variant: Int) : this(
        first,
        amount,
        second,
        variant
    )

    override fun invoke(value: Any?): Any = when (variant) {
        0 -> {
            val imageBitmap = first as ImageBitmap
            val colorFilter = second as BlendModeColorFilter
            val drawScope = value as ContentDrawScope
            val cursorHandleSize = AndroidCursorHandle_androidKt.a
            drawScope.m2()
            val drawContext = drawScope.D1()
            val previousSize = drawContext.d()
            drawContext.a().k()
            // The finally block restores the draw context with the size read beforehand, even if
            // drawing throws.
            try {
                val transform = drawContext.a
                transform.h(amount, 0.0f)
                transform.f(45.0f, 0L)
                DrawScope.t0(drawScope, imageBitmap, 0L, 0.0f, colorFilter, 0, 46)
            } finally {
                CanvasStateRestorer.restoreDrawContext(drawContext, previousSize)
            }
            Unit
        }
        1 -> {
            val startTime = first as Ref.LongRef
            val currentScale = second as MutableFloatState
            // The value grows by one for every 270,000,000 units of elapsed time and wraps modulo
            // 21. With amount 0 and 2,700,000,000 elapsed, it becomes 10.
            val newScale = (((value as Long) - startTime.element) / 1E06f / 270.0f + amount) % 21.0f
            startScreenMap
            currentScale.k(newScale)
            Unit
        }
        2 -> {
            val scrollState = first as Ref.FloatRef
            val scrollScope: ScrollScope = second as LazyLayoutScrollScope
            val animationScope = value as AnimationScope<*, *>

            var currentValue = 0.0f
            // amount is the limit, and the animated value is clamped so it never passes it: with
            // amount 100, an animated 120 becomes 100. An amount of 0 keeps currentValue at 0.
            if (amount > 0.0f) {
                currentValue = ((animationScope.e as SnapshotMutableStateImpl<*>).value as Number).toFloat()
                if (currentValue > amount) {
                    currentValue = amount
                }
            } else if (amount < 0.0f) {
                currentValue = ((animationScope.e as SnapshotMutableStateImpl<*>).value as Number).toFloat()
                if (currentValue < amount) {
                    currentValue = amount
                }
            }

            val delta = currentValue - scrollState.element
            // The animation is stopped through animationScope.a() when the scroll scope returns an
            // amount other than the one requested or when the value was clamped. scrollState still
            // advances by the full delta.
            if (delta != scrollScope.f(delta) ||
                currentValue != ((animationScope.e as SnapshotMutableStateImpl<*>).value as Number).toFloat()) {
                animationScope.a()
            }

            scrollState.element += delta
            Unit
        }
        3 -> {
            val size = first as IntSize
            val sheetState = second as SheetState
            val anchors = value as DraggableAnchorsConfig<SheetValue>
            val sheetPadding = ModalBottomSheetKt.b

            // With amount 1000 and height 800, the anchors are Hidden 1000, PartiallyExpanded 500
            // and Expanded 200. With height 300, PartiallyExpanded is skipped and Expanded is 700.
            // PartiallyExpanded is also skipped whenever sheetState.a is true.
            anchors.a(SheetValue.Hidden, amount)

            // The low 32 bits of the packed size hold the height
            val height = (size.a and 0xffffffffL).toInt().toFloat()
            val halfHeight = amount / 2.0f
            if (height > halfHeight && !sheetState.a) {
                anchors.a(SheetValue.PartiallyExpanded, halfHeight)
            }
            val heightInt = (size.a and 0xffffffffL).toInt()
            if (heightInt != 0) {
                anchors.a(SheetValue.Expanded, maxOf(0.0f, amount - heightInt))
            }
            Unit
        }
        4 -> {
            val placeable = first as Placeable
            val density: Density = second as MeasureScope
            // The placeable goes at x from density.N1(amount), y 0.
            Placeable.PlacementScope.p(value as Placeable.PlacementScope, placeable, density.N1(amount), 0)
            Unit
        }
        else -> {
            val animationState = first as UpdatableAnimationState
            val onDelta = second as Function1<Float, *>
            val frameTime = value as Long

            // Long.MIN_VALUE marks a state with no previous frame, so the first frame measures its
            // play time from itself.
            if (animationState.b == Long.MIN_VALUE) {
                animationState.b = frameTime
            }
            val currentValue = animationState.e
            val currentVector = AnimationVector1D(currentValue)
            val zeroVector = UpdatableAnimationState.f
            // Play time of this frame, scaled by the animation duration scale
            val playTime = if (amount == 0.0f) {
                animationState.a.b(AnimationVector1D(currentValue), zeroVector, animationState.c)
            } else {
                ((frameTime - animationState.b) / amount).roundToLong()
            }
            val newValue = (animationState.a.g(playTime, currentVector, zeroVector, animationState.c) as AnimationVector1D).a
            animationState.c = animationState.a.d(playTime, currentVector, zeroVector, animationState.c) as AnimationVector1D
            animationState.b = frameTime
            // delta is the old value minus the new one, and b, c and e are stored so the next
            // frame continues from this one.
            val delta = animationState.e - newValue
            animationState.e = newValue

            onDelta.invoke(delta)
            Unit
        }
    }
}
