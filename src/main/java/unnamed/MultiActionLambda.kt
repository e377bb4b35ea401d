/*
 * Bundles several unrelated callbacks in one Function2 object, where the id set at construction
 * selects the body and the two stored values are cast back to the types that body expects. Ids 0
 * to 4, 8, 9 and any id outside 0 to 12 pass the stored values and the composer on to other
 * functions. Ids 5 to 7 accumulate scroll amounts in a shared Ref across repeated calls, and id 10
 * turns accumulated drag deltas into a one-shot action. Id 11 fills a text context menu from a
 * selection manager. A stored value that does not match its id's cast throws ClassCastException.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.Scroll2DScope
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt
import androidx.compose.foundation.text.selection.SimpleLayoutKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextRangeKt
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.unit.TextUnitKt
import com.callevik.chart.api.model.ChartRequestMetrics
import com.callevik.chart.api.model.InProgressMetrics
import com.callevik.chart.api.model.LegMetrics
import com.callevik.chart.impl.presentation.screens.chart.components.RequestMetricsOverlayKt
import com.callevik.course.impl.presentation.screens.guidebook.kit.richtext.RichTextStyleRowKt
import com.callevik.design.theme.UniqUnitsColors
import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Several two-argument lambdas sharing one class; [lambdaId] selects the body.
 */
class MultiActionLambda(
    @JvmField val lambdaId: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function2<Any?, Any?, Any?> {

    constructor(
        totalOffset: Ref.LongRef,
        selectionState: TextFieldSelectionState,
        handle: Handle,
        startOffset: Ref.LongRef,
        isStartHandle: Boolean,
    ) : this(12, totalOffset, selectionState)

    constructor(first: Any?, second: Any?, marker: Int, lambdaId: Int) : this(lambdaId, first, second)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Only id 11 assigns this, and it stays null when the manager has no selection.
        var range: TextRange? = null
        when (lambdaId) {
            // Ids 0 to 4 rerun one composable with the captured arguments. The incoming p2 is
            // ignored and a fixed flags value is passed instead.
            0 -> {
                val metrics = first as InProgressMetrics
                val function = second as Function1<Any?, Unit>
                val composer = p1 as Composer
                RequestMetricsOverlayKt.InProgressMetricsCard(
                    metrics, function, composer, RecomposeScopeImplKt.updateChangedFlags(1)
                )
                return Unit
            }
            1 -> {
                val metrics = first as ChartRequestMetrics
                val function = second as Function1<Any?, Unit>
                val composer = p1 as Composer
                RequestMetricsOverlayKt.ChartRequestMetricsCard(
                    metrics, function, composer, RecomposeScopeImplKt.updateChangedFlags(1)
                )
                return Unit
            }
            2 -> {
                val metrics = first as LegMetrics
                val metrics1 = second as LegMetrics
                val composer = p1 as Composer
                RequestMetricsOverlayKt.LegMetricsRow(
                    metrics, metrics1, composer, RecomposeScopeImplKt.updateChangedFlags(1)
                )
                return Unit
            }
            3 -> {
                val map = first as LinkedHashMap<*, *>
                val function = second as Function1<Any?, Unit>
                val composer = p1 as Composer
                RequestMetricsOverlayKt.MetricsBreakdown(
                    map, function, composer, RecomposeScopeImplKt.updateChangedFlags(1)
                )
                return Unit
            }
            4 -> {
                val state = first as LazyListState
                val modifier = second as Modifier
                val composer = p1 as Composer
                RichTextStyleRowKt.RichTextStyleRow(
                    state, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(49)
                )
                return Unit
            }
            5 -> {
                val ref = first as Ref.FloatRef
                val scope = second as ScrollScope
                val floatValue = p1 as Float
                // The ref holds the total consumed so far, and each call scrolls only the rest of
                // the requested total. Example: consumed 30, request 100, so scrollBy(70) runs; if
                // it consumes 50, the ref becomes 80.
                val consumed = ref.element
                ref.element = scope.scrollBy(floatValue - consumed) + consumed
                return Unit
            }
            6 -> {
                // Offsets are packed into a Long, which is why the running total for the 2D case
                // lives in a LongRef.
                val ref = first as Ref.LongRef
                val scope = second as Scroll2DScope
                val offset = p1 as Offset
                val consumed = ref.element
                ref.element = Offset.g(consumed, scope.a(Offset.f(offset.a, consumed)))
                return Unit
            }
            7 -> {
                val ref = first as Ref.LongRef
                val scope = second as NestedScrollScope
                val offset = p1 as Offset
                // Same running-total pattern through a nested scroll scope, with the total kept
                // packed in the ref.
                val scrolled = scope.a(Offset.f(offset.a, ref.element))
                ref.element = Offset.g(ref.element, scrolled)
                return Unit
            }
            8 -> {
                val defaults = first as SegmentedButtonDefaults
                val function = second as Function2<Any?, Any?, Unit>
                val composer = p1 as Composer
                val defaultsInstance = SegmentedButtonDefaults.a
                defaults.b(RecomposeScopeImplKt.updateChangedFlags(3073), composer, function)
                return Unit
            }
            9 -> {
                val modifier = first as Modifier
                val impl = second as ComposableLambdaImpl
                val composer = p1 as Composer
                SimpleLayoutKt.a(modifier, impl, composer, RecomposeScopeImplKt.updateChangedFlags(49))
                return Unit
            }
            10 -> {
                val function = first as Function0<*>
                val state = second as MutableFloatState
                val change = p1 as PointerInputChange
                val floatValue = p2 as Float
                // Deltas accumulate across events. With deltas -25 then -20 the total reaches -45,
                // the action fires and the total goes back to zero.
                state.floatValue = state.floatValue + floatValue
                // Dragging far enough upwards triggers the action.
                if (state.floatValue < -40.0f) {
                    // Consuming the change keeps other handlers from acting on it. Resetting to
                    // zero before calling the action lets a continued drag fire it again after
                    // another 40 units upwards.
                    change.consume()
                    state.floatValue = 0f
                    function.invoke()
                }
                return Unit
            }
            11 -> {
                val manager = first as TextFieldSelectionManager
                val scope = second as CoroutineScope
                val menuScope = p1 as TextContextMenuBuilderScope
                val context = p2 as Context
                // Editable flag and text are read from the manager, and the text is null when the
                // manager has no string.
                val editable = manager.k()
                val string: AnnotatedString? = manager.n()
                val text = string?.text
                val selection: TextRange? = manager.x
                if (selection != null) {
                    // The selection is packed into a Long with the start in the high 32 bits and
                    // the end in the low 32. Each bound goes through the field's OffsetMapping
                    // before the range is rebuilt.
                    val packed = selection.a
                    val mapping: OffsetMapping = manager.b
                    val mapped = TextRangeKt.a(
                        mapping.b((packed shr 32).toInt()),
                        mapping.b((packed and 0xffffffffL).toInt())
                    )
                    range = TextRange(mapped)
                }
                PlatformSelectionBehaviors_androidKt.a(
                    menuScope, context, editable, text, range, manager.j,
                    androidx.compose.foundation.text.selection.e(manager, scope, context)
                )
                return Unit
            }
            12 -> {
                val ref = first as Ref.LongRef
                val offset = p2 as Offset
                ref.element = Offset.g(ref.element, offset.a)
                throw NullPointerException()
            }
            else -> {
                // Any id outside 0 to 12 draws the stored string in the theme's primary text
                // color.
                val s = first as String
                val colors = second as UniqUnitsColors
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                // p2 carries the changed flags. When this check fails, the text is not emitted and
                // the group is skipped.
                if (composer.C(changedFlags and 1, (changedFlags and 3) != 2)) {
                    TextKt.b(
                        s, null, colors.textPrimary, TextUnitKt.e(16), null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 24576, 0, 262122
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
