/*
 * Runs one of four unrelated bodies as a two-argument function, chosen by an integer kind, with
 * every captured value kept in an untyped field and cast back inside its branch. Kind 0 gathers
 * (index, price) taps into a draft point state and, once enough are gathered, builds a
 * ChartDrawing and sends DrawingFinishDraw through the callback. Kinds 1 and 2 render
 * EditInstrumentBar or GuidebookScreen with the Composer as first argument. Every other kind
 * handles a closing HTML tag, updating a span list, paragraph list, text builder, index set,
 * current span and list depth.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import com.mohamedrejeb.richeditor.model.RichSpan
import com.mohamedrejeb.richeditor.paragraph.RichParagraph
import com.mohamedrejeb.richeditor.parser.html.b
import com.mohamedrejeb.richeditor.parser.html.c
import com.callevik.chart.api.model.PriceBar
import com.callevik.chart.core.ChartScreenAction
import com.callevik.chart.core.ChartUiState
import com.callevik.chart.core.util.ChartPeriodHelper
import com.callevik.chart.drawing.model.ChartDrawing
import com.callevik.chart.drawing.model.DrawingPoint
import com.callevik.chart.drawing.model.DrawingType
import com.callevik.chart.impl.presentation.screens.chart.EditInstrumentBar
import com.callevik.chart.impl.presentation.screens.chart.handlers.DrawingEditGestureState
import com.callevik.course.impl.presentation.screens.guidebook.GuidebookScreen
import com.callevik.course.impl.presentation.screens.guidebook.chapter.GuidebookViewModel
import java.io.Serializable
import kotlin.Pair
import kotlin.jvm.internal.Ref

/**
 * kind picks the branch in invoke; the other six fields hold that branch's captured values, and
 * their meaning differs per kind as the casts in invoke show.
 */
@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
class DispatchingLambda2 private constructor(
    private val kind: Int,
    private val callback: Any?,
    private val primary: Any?,
    private val text: Any?,
    private val scope: Any?,
    private val second: Any?,
    private val extra: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Fixes kind 1 for the instrument bar; arity is ignored.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        primary: Modifier,
        text: ChartDrawing,
        scope: Rect,
        second: Rect,
        callback: Function1<Any?, Unit>,
        extra: Function0<Unit>,
        arity: Int,
    ) : this(1, callback, primary, text, scope, second, extra)

    /**
     * General form used for kind 0 and the tag-closing branch; callback is the fourth argument
     * here but the second field.
     */
    constructor(
        primary: Any?,
        text: Serializable?,
        scope: Any?,
        callback: Any?,
        second: Any?,
        extra: Any?,
        kind: Int,
    ) : this(kind, callback, primary, text, scope, second, extra)

    /**
     * Fixes kind 2 for the guidebook screen; arity is ignored, and text comes first unlike the
     * other constructors.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        text: String,
        primary: GuidebookViewModel,
        callback: Function1<Any?, Unit>,
        scope: SharedTransitionScope,
        second: AnimatedVisibilityScope,
        extra: LazyListState,
        arity: Int,
    ) : this(2, callback, primary, text, scope, second, extra)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                (primary as ChartUiState)
                (text as String)
                (scope as DrawingEditGestureState)
                (callback as Function1<Any, Unit>)
                (second as MutableState<List<Pair<Double, Double>>>)
                (extra as List<PriceBar>)
                // p1 is a bar index, possibly fractional or past the data, and p2 a price; the
                // pair is appended to a copy, so the state is not written yet.
                val p1 = p1 as Double
                val p2 = p2 as Double
                val points = second.value + Pair(p1, p2)
                // Number of points needed before the drawing is finished
                val required = when (primary.drawingDraftType as? DrawingType) {
                    DrawingType.POINT,
                    DrawingType.TRENDLINE,
                    DrawingType.ANDREWS_PITCHFORK,
                    DrawingType.GANN_FAN,
                    DrawingType.FIBONACCI_RETRACEMENT,
                    DrawingType.FIBONACCI_CHANNEL,
                    -> 1
                    DrawingType.BRUSH -> 100
                    // Example: for TRIANGLE the first tap leaves one point, 1 < 2, so it is
                    // stored; the second reaches 2 and finishes.
                    DrawingType.TEXT,
                    DrawingType.TRIANGLE,
                    DrawingType.CURLY_BRACKET,
                    DrawingType.FIBONACCI_EXPANSION,
                    DrawingType.LONG_POSITION,
                    -> 2
                    // With no draft type the check below stores the point instead of building a
                    // drawing.
                    null -> 0
                }
                if (points.size < required || primary.drawingDraftType as? DrawingType == null) {
                    second.value = points
                    return Unit
                }
                // In-range indices use that bar's date, truncated by toInt so 3.7 reads bar 3;
                // with 100 bars, index 101 gives the last bar's time plus 2 periods, a negative
                // index lands before the last bar, and with no bars the base is 0.0.
                val drawingPoints = points.map { (index, price) ->
                    val barCount = extra.size
                    // Indices past the last bar are extrapolated by the chart period
                    val time = when (index.toInt()) {
                        in 0 until barCount -> extra[index.toInt()].date.time.toDouble()
                        else -> (extra.lastOrNull()?.date?.time?.toDouble() ?: 0.0) +
                            ((index - extra.size + 1.0) * ChartPeriodHelper.periodToMillis(primary.chartPeriod))
                    }
                    DrawingPoint(time, price)
                }
                // The draft text is attached only for TEXT drawings.
                val drawing = ChartDrawing(
                    type = primary.drawingDraftType as DrawingType,
                    points = drawingPoints,
                    text = if (primary.drawingDraftType == DrawingType.TEXT) text else null,
                )
                // The gesture state's last event time is stamped before the finish action is sent.
                val now = System.currentTimeMillis()
                scope.lastEventTime.longValue = now
                callback(ChartScreenAction.DrawingFinishDraw(drawing))
                // Clearing after dispatch makes the next tap start a new drawing.
                second.value = emptyList()
                return Unit
            }
            1 -> {
                // p1 is the Composer and p2 is ignored; the fixed flags value passes through
                // updateChangedFlags before the call.
                val composer = p1 as Composer
                EditInstrumentBar(
                    primary as Modifier,
                    text as ChartDrawing,
                    scope as Rect,
                    second as Rect,
                    callback as Function1<Any?, Unit>,
                    extra as Function0<Unit>,
                    composer,
                    updateChangedFlags(65),
                )
                return Unit
            }
            2 -> {
                // Same pattern as kind 1 with a different flags value.
                val composer = p1 as Composer
                GuidebookScreen(
                    text as String,
                    primary as GuidebookViewModel,
                    callback as Function1<Any?, Unit>,
                    scope as SharedTransitionScope,
                    second as AnimatedVisibilityScope,
                    extra as LazyListState,
                    composer,
                    updateChangedFlags(1),
                )
                return Unit
            }
            else -> {
                (primary as ArrayList<RichSpan>)
                (text as ArrayList<RichParagraph>)
                (scope as StringBuilder)
                (callback as LinkedHashSet<Int>)
                (second as Ref.ObjectRef<RichSpan?>)
                (extra as Ref.IntRef)
                // Any kind other than 0 to 2 lands here; p1 is the closing tag name and p2 is
                // ignored.
                val p1 = p1 as String
                // Pops the last span; removeLast throws NoSuchElementException on an empty list.
                primary.removeLast()
                val lastParagraph = text.lastOrNull()
                val lastParagraphEmpty = lastParagraph != null && RichParagraph.e(lastParagraph)
                // Tags in b other than li start a new paragraph unless RichParagraph.e is true for
                // the last one; a space is appended, the new paragraph takes the previous one's b
                // as style, its index is recorded, and the current span is cleared.
                if (b.contains(p1) && p1 != "li" && !lastParagraphEmpty) {
                    scope.append(' ')
                    text.add(
                        if (text.isEmpty()) RichParagraph()
                        else RichParagraph(paragraphStyle = text.last().b)
                    )
                    callback.add(text.size - 1)
                    second.element = null
                }
                if (p1 == "ul" || p1 == "ol") {
                    // List depth drops by one but never below zero: 2 becomes 1, 0 stays 0.
                    extra.element = if (extra.element - 1 >= 0) extra.element - 1 else 0
                } else if (p1 in c) {
                    // Nothing to close for these elements
                } else if (p1 != "br") {
                    // The current span moves to its d; after a paragraph break above it is already
                    // null and stays so.
                    second.element = second.element?.d
                }
                return Unit
            }
        }
    }
}
