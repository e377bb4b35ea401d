/*
 * Bundles the bodies of many unrelated UI callbacks into one function object: each instance holds
 * up to three captured values plus an integer that picks which body `invoke` runs. The primary
 * constructor takes the index directly, while the secondary constructors fix it and drop arguments
 * the chosen body never reads. `invoke` casts its single argument and the captures to the types
 * that case expects, so a mismatch between the index and the stored values only surfaces as a
 * ClassCastException when the object is called. Many cases write into captured MutableState or Ref
 * holders or call captured callbacks, so their effects are seen by whoever shares those holders.
 * The instance itself keeps no mutable state beyond its four constructor values.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.DefaultFlingBehavior
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.material3.RangeSliderState
import androidx.compose.material3.SliderState
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.datastore.core.SimpleActor
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.`LifecycleEffectKt$LifecycleStartEffectImpl$lambda$0$0$$inlined$onDispose$1`
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.compose.`DialogHostKt$DialogHost$1$2$invoke$lambda$2$lambda$1$$inlined$onDispose$1`
import androidx.navigation.compose.DialogNavigator
import com.mohamedrejeb.richeditor.model.RichTextState
import com.mohamedrejeb.richeditor.paragraph.type.ConfigurableStartTextWidth
import com.mohamedrejeb.richeditor.paragraph.type.ParagraphType
import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.chart.core.ChartScreenAction
import com.callevik.chart.core.ChartUiState
import com.callevik.chart.drawing.model.DrawingStyle
import com.callevik.chart.impl.presentation.screens.chart.`TextSizeSelectorKt$TextSizeSelector$lambda$0$0$$inlined$items$default$3`
import com.callevik.chart.impl.presentation.screens.chart.`TextSizeSelectorKt$TextSizeSelector$lambda$0$0$$inlined$items$default$4`
import com.callevik.chart.impl.presentation.screens.chart.handlers.DrawingEditGestureState
import com.callevik.course.api.model.CardElement
import com.callevik.course.api.model.ChapterProgressModel
import com.callevik.course.api.model.ChapterWithCasesModel
import com.callevik.course.api.model.ChapterWithLessonsModel
import com.callevik.course.api.model.LocalizedText
import com.callevik.course.impl.presentation.screens.guidebook.chapter.CardSlot
import com.callevik.course.impl.presentation.screens.guidebook.chapter.`SpoilerListContentKt$SpoilerListContent$lambda$3$0$0$$inlined$itemsIndexed$default$2`
import com.callevik.course.impl.presentation.screens.guidebook.chapter.`SpoilerListContentKt$SpoilerListContent$lambda$3$0$0$$inlined$itemsIndexed$default$3`
import com.callevik.course.impl.presentation.screens.guidebook.chapter.TextEditResult
import com.callevik.uniqunits.presentation.navigation.NavScreen
import com.callevik.uniqunits.presentation.screens.feedback.`FeedbackScreenKt$AttachmentsSection$lambda$0$0$$inlined$items$default$3`
import com.callevik.uniqunits.presentation.screens.feedback.`FeedbackScreenKt$AttachmentsSection$lambda$0$0$$inlined$items$default$4`
import com.callevik.uniqunits.presentation.screens.main.ChapterOverlayState
import com.callevik.uniqunits.presentation.screens.main.MainViewModel
import io.ktor.http.content.OutgoingContent
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.ChannelResult

/**
 * Shared function object for several lambdas. [caseIndex] selects the body to run and
 * the three captured values are cast back to the types that body expects.
 */
class LambdaDispatcher(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val caseIndex: Int,
) : (Any?) -> Any? {

    /**
     * Selects case 19 and keeps only the state and the two lambdas. The four longs and two floats
     * are not stored anywhere, so case 19 cannot read them.
     */
    constructor(
        state: RangeSliderState,
        firstLong: Long,
        secondLong: Long,
        thirdLong: Long,
        fourthLong: Long,
        firstFloat: Float,
        secondFloat: Float,
        twoArgLambda: Function2<*, *, *>,
        threeArgLambda: Function3<*, *, *, *>,
    ) : this(state, twoArgLambda, threeArgLambda, 19)

    /**
     * Selects case 6 and stores the node, job and scope in the order case 6 casts them. The
     * animation state argument is not kept.
     */
    constructor(
        node: ContentInViewNode,
        animationState: UpdatableAnimationState,
        job: Job,
        scope: NestedScrollScope,
    ) : this(node, job, scope, 6)

    /**
     * Selects case 18 and keeps the state and the two lambdas. The longs, floats and the flag are
     * discarded.
     */
    constructor(
        state: SliderState,
        firstLong: Long,
        secondLong: Long,
        thirdLong: Long,
        fourthLong: Long,
        firstFloat: Float,
        secondFloat: Float,
        twoArgLambda: Function2<*, *, *>,
        threeArgLambda: Function3<*, *, *, *>,
        flag: Boolean,
    ) : this(state, twoArgLambda, threeArgLambda, 18)

    // The MutableState argument is stored as the first capture.
    constructor(
        second: Any?,
        third: Any?,
        state: MutableState<*>,
        caseIndex: Int,
    ) : this(state, second, third, caseIndex)

    /**
     * Selects case 8 and keeps the arguments in the capture order that case 8 reads: the
     * previous-value ref first, the scroll scope second and the velocity ref third.
     */
    constructor(
        previousValue: Ref.FloatRef,
        scrollScope: ScrollScope,
        velocity: Ref.FloatRef,
        flingBehavior: DefaultFlingBehavior,
    ) : this(previousValue, scrollScope, velocity, 8)

    /**
     * Every call casts the captures afresh, so one instance can be called many times but always
     * with the argument type its case expects. Cases 9, 12, 13 and 21 return a value that the
     * caller uses. The remaining bodies that complete return Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val arg = p1
        val third = thirdCapture
        val second = secondCapture
        val first = firstCapture
        // Indices 0 through 25 each have their own body. Any other value, including a negative
        // one, falls through to the final branch.
        return when (caseIndex) {
            // Runs on each drag delta. It marks the chart as being dragged and accumulates the
            // delta into the stored finger position.
            0 -> {
                val isDraggingChart = first as MutableState<Boolean>
                val initialFingerPosition = second as MutableState<Offset>
                val initialOffset = third as MutableState<Float>
                val event = arg as Offset
                isDraggingChart.value = true
                val next = initialFingerPosition.value + event
                initialFingerPosition.value = next
                // The offset is one twentieth of the accumulated x, clamped to ±15. For example, x
                // = 100 gives 5, while x = 400 gives 20, which is clamped to 15.
                initialOffset.value = (next.x / 20.0f).coerceIn(-15.0f, 15.0f)
                Unit
            }
            1 -> {
                val richTextState = first as RichTextState
                val density = second as Density
                val previousOnTextLayout = third as (TextLayoutResult) -> Unit
                val result = arg as TextLayoutResult
                var hasChanged = false
                // Stores the new layout result in `h` before reading it back, so the width updates
                // below use this layout rather than the previous one.
                richTextState.h.value = result
                richTextState.h.value?.let { layoutResult ->
                    val annotatedStringLastCharacterIndex =
                        if (layoutResult.b.c && (layoutResult.b.b > 0) && (layoutResult.b.b != Int.MAX_VALUE)) {
                            layoutResult.b.c(layoutResult.b.b - 1, false)
                        } else {
                            layoutResult.a.a.f.length
                        }
                    richTextState.a.forEach { paragraph ->
                        val paragraphType = paragraph.c
                        // Only paragraphs whose type can take a configurable start width, has a
                        // non-empty prefix string and whose `g` position lies within the last
                        // laid-out index get their width recomputed.
                        if (
                            paragraphType is ConfigurableStartTextWidth &&
                            ParagraphType.Companion.a(paragraphType).length > 0 &&
                            paragraphType.a().f.g <= annotatedStringLastCharacterIndex
                        ) {
                            val paragraphStartX =
                                layoutResult.f(paragraphType.a().f.h, true)
                            val paragraphEndX =
                                layoutResult.f(paragraphType.a().f.g, true)
                            // The width is the absolute horizontal distance between the two
                            // positions, converted to sp with the captured density. The order of
                            // the two positions therefore doesn't matter.
                            val newPlaceholderWidth = with(density) {
                                (abs(paragraphEndX - paragraphStartX)).toSp()
                            }
                            if (paragraphType.f() != newPlaceholderWidth) {
                                paragraphType.e(newPlaceholderWidth)
                                hasChanged = true
                            }
                        }
                    }
                }
                // `H` is called at most once per layout, even when several paragraphs changed
                // width.
                if (hasChanged) {
                    richTextState.H(richTextState.s())
                }
                // The previous layout callback always receives the result, whether or not any
                // width changed.
                previousOnTextLayout(result)
            }
            2 -> {
                val tooltip = first as String
                val coroutineScope = second as CoroutineScope
                val tooltipState = third as TooltipState
                val receiver = arg as SemanticsPropertyReceiver
                // Registers an accessibility action under `SemanticsActions.c`, labelled with the
                // tooltip text. Its handler is built from the captured coroutine scope and tooltip
                // state.
                receiver.b(
                    SemanticsActions.c,
                    AccessibilityAction(
                        tooltip,
                        androidx.compose.material3.internal.c(coroutineScope, tooltipState),
                    ),
                )
                Unit
            }
            3 -> {
                val element = first as CardElement
                val onElementChange = second as (String, CardElement) -> Unit
                val slot = third as CardSlot
                val newText = arg as TextEditResult
                // Only Text elements are updated. Both fields of the new LocalizedText get the
                // same edited string, and the rich-text paragraphs and spans are replaced
                // together. Any other element type ignores the edit without calling the callback.
                when (element) {
                    is CardElement.Text -> {
                        val updated = element.copy(
                            text = LocalizedText(newText.text, newText.text),
                            rtParagraphs = newText.paragraphs,
                            rtSpans = newText.spans,
                        )
                        onElementChange(slot.id, updated)
                    }
                    else -> Unit
                }
                Unit
            }
            4 -> {
                val chartState = second as ChartUiState
                val onAction = third as (ChartScreenAction) -> Unit
                val isOpen = first as MutableState<Boolean>
                val period = arg as ETrendBarPeriod
                // The menu is closed on every selection. An action is dispatched only when the
                // chosen period differs from the current one, so picking the same period just
                // closes the menu.
                isOpen.value = false
                if (chartState.period != period) {
                    onAction(ChartScreenAction.PeriodChoosed(period))
                }
                Unit
            }
            5 -> {
                val dragState = second as DrawingEditGestureState
                val syncKey = third as MutableIntState
                val initialOverlayPoints = first as MutableState<List<Pair<Double, Double>>>
                val deltaBars = arg as Int
                // Shifts everything by the bar delta. A negative sync key is left untouched. For
                // example, 3 with delta −2 becomes 1, but 1 with delta −2 becomes −1, and later
                // shifts then skip it.
                if (syncKey.e() >= 0) {
                    syncKey.l(syncKey.e() + deltaBars)
                }
                if (initialOverlayPoints.value.isNotEmpty()) {
                    // Assigns a freshly mapped list rather than mutating the old one, so the state
                    // holder sees a new value. Empty lists are skipped, and only x moves while y
                    // keeps its value.
                    initialOverlayPoints.value = initialOverlayPoints.value.map { (x, y) ->
                        (x + deltaBars) to y
                    }
                }
                if (dragState.points.value.isNotEmpty()) {
                    dragState.points.value = dragState.points.value.map { point ->
                        point.copy(x = point.x + deltaBars)
                    }
                }
                Unit
            }
            6 -> {
                val deferredConsumeScrollDelta = first as ContentInViewNode
                val oldLeft =
                    second as Job
                val outerCoords = third as NestedScrollScope
                val scrolled = arg as Float
                // The sign flips the delta according to the `u` flag. The offset is passed through
                // the `t` conversions and the nested scroll scope, and the consumed amount is
                // multiplied by the same sign, so it is compared in the caller's direction.
                val sign = if (deferredConsumeScrollDelta.u) 1f else -1f
                val offset = sign * scrolled
                val consumedDelta =
                    deferredConsumeScrollDelta.t.i(
                        deferredConsumeScrollDelta.t.g(
                            outerCoords.a(
                                deferredConsumeScrollDelta.t.g(deferredConsumeScrollDelta.t.j(offset)),
                            ),
                        ),
                    ) * sign
                val consumed = consumedDelta
                // Any shortfall cancels the job with a message that carries both amounts. For
                // example, scrolled 10 but consumed 6 cancels it, while consuming exactly 10
                // leaves it running.
                if (consumed.absoluteValue < scrolled.absoluteValue) {
                    oldLeft.cancel(
                        "Scroll animation cancelled because scroll was not consumed " +
                            "($consumed < $scrolled)",
                        null,
                    )
                }
                Unit
            }
            7 -> {
                val this_ = first as LegacyTextFieldState
                val it = second as TextFieldValue
                val offsetMapping = third as OffsetMapping
                val drawScope = arg as DrawScope
                // Draws nothing when `d()` yields null. Otherwise it highlights at most one range,
                // then paints the text.
                this_.d()?.also { layoutResult ->
                    val canvas = drawScope.D1().a()
                    val selectionStart =
                        (this_.A.value as TextRange).a
                    val selectionEnd =
                        (this_.B.value as TextRange).a
                    val textLayoutResult = layoutResult.a
                    val drawScopeDensity = this_.y
                    val selectionBackgroundColor = this_.z
                    // Picks the first range that `TextRange.e` does not report true for, in this
                    // order: the range from `A`, then the range from `B`, then the field value's
                    // `b` range. Each branch draws through the same paint object `y`, so its
                    // colour is overwritten on every call.
                    if (!TextRange.e(selectionStart)) {
                        val selectionPaint =
                            drawScopeDensity
                                .apply {
                                    D(selectionBackgroundColor)
                                }
                        TextFieldDelegate.Companion.a(
                            canvas,
                            selectionStart,
                            offsetMapping,
                            textLayoutResult,
                            selectionPaint,
                        )
                    } else if (!TextRange.e(selectionEnd)) {
                        val textColor =
                            textLayoutResult.a.b.c()
                                .takeOrElse {
                                    Color.b
                                }
                        val selectionPaint =
                            drawScopeDensity
                                .apply {
                                    // The `B` range is tinted with the text colour at 20% of its
                                    // alpha. Black is used when that colour is unspecified, so an
                                    // opaque colour gives alpha 0.2.
                                    D(textColor.copy(alpha = textColor.alpha * 0.2f))
                                }
                        TextFieldDelegate.Companion.a(
                            canvas,
                            selectionEnd,
                            offsetMapping,
                            textLayoutResult,
                            selectionPaint,
                        )
                    } else if (!TextRange.e(it.b)) {
                        val selectionPaint =
                            drawScopeDensity
                                .apply {
                                    D(selectionBackgroundColor)
                                }
                        TextFieldDelegate.Companion.a(
                            canvas,
                            it.b,
                            offsetMapping,
                            textLayoutResult,
                            selectionPaint,
                        )
                    }
                    val multiParagraph = textLayoutResult.b
                    val textDecorationAdditionalHeight =
                        textLayoutResult.e() &&
                            textLayoutResult.a.f != TextOverflow.Visible
                    // The canvas is saved and clipped to the layout size only when `e()` is true
                    // and overflow is not Visible. Otherwise text is drawn unclipped.
                    if (textDecorationAdditionalHeight) {
                        val rect =
                            Rect(
                                Offset.Zero,
                                Size(textLayoutResult.c.width.toFloat(), textLayoutResult.c.height.toFloat()),
                            )
                        canvas.k()
                        canvas.r(rect)
                    }
                    val style =
                        textLayoutResult.a.b.a
                    val textForegroundStyle = style.a
                    val decoration = style.m ?: TextDecoration.b
                    val shadow = style.n ?: Shadow.d
                    val drawStyle = style.p ?: Fill
                    try {
                        val brush = textForegroundStyle.e()
                        val unspecified = TextForegroundStyle.Unspecified
                        // A brush draws with the style's alpha, or 1.0 when the foreground is
                        // Unspecified. Without a brush, the colour path uses the style colour, or
                        // `Color.b` when unspecified.
                        if (brush != null) {
                            multiParagraph.m(
                                canvas,
                                brush,
                                if (textForegroundStyle !== unspecified) {
                                    textForegroundStyle.b()
                                } else {
                                    1.0f
                                },
                                shadow,
                                decoration,
                                drawStyle,
                            )
                        } else {
                            MultiParagraph.l(
                                multiParagraph,
                                canvas,
                                if (textForegroundStyle !== unspecified) {
                                    textForegroundStyle.d()
                                } else {
                                    Color.b
                                },
                                shadow,
                                decoration,
                                drawStyle,
                                32,
                            )
                        }
                    } finally {
                        // The matching restore runs in `finally`, so the canvas save count stays
                        // balanced even if painting throws, and only when a save actually
                        // happened.
                        if (textDecorationAdditionalHeight) {
                            canvas.s()
                        }
                    }
                }
                Unit
            }
            8 -> {
                val previousValue = first as Ref.FloatRef
                val scrollScope = second as ScrollScope
                val lastVelocity = third as Ref.FloatRef
                val animationScope = arg as AnimationScope<Float, *>
                // Each animation frame scrolls by the change since the previous frame. For
                // example, value 120 with previous 100 scrolls by 20.
                val delta = animationScope.e.value.toFloat() - previousValue.element
                val consumed = scrollScope.scrollBy(delta)
                // The previous value is updated after scrolling, so the next frame's delta is
                // measured from this frame. The last velocity is read from the animation on every
                // frame.
                previousValue.element =
                    animationScope.e.value as Float
                lastVelocity.element =
                    animationScope.a
                        .b()
                        .invoke(animationScope.f) as Float
                // More than half a pixel left unconsumed triggers `a()` on the animation scope.
                // For example, a delta of 20 with 18 consumed leaves 2, which triggers it, while
                // 19.6 consumed leaves 0.4, which does not.
                if ((delta - consumed).absoluteValue > 0.5f) {
                    animationScope.a()
                }
                Unit
            }
            9 -> {
                val backstack = first as SnapshotStateList<NavBackStackEntry>
                val entry = second as NavBackStackEntry
                val dialogNavigator = third as DialogNavigator
                // The entry is appended when the body runs. The returned object is built from the
                // navigator, the entry and the same list, so all three are available when the
                // caller uses it later.
                backstack.add(entry)
                `DialogHostKt$DialogHost$1$2$invoke$lambda$2$lambda$1$$inlined$onDispose$1`(
                    dialogNavigator,
                    entry,
                    backstack,
                )
            }
            10 -> {
                val submittedFilePaths = first as List<String>
                val onAddClick = second as () -> Unit
                val onRemoveClick = third as (String) -> Unit
                val lazyListScope = arg as LazyListScope
                // The add button is shown only while fewer than 5 files are attached.
                if (submittedFilePaths.size < 5) {
                    LazyListScope.c(
                        lazyListScope,
                        null,
                        ComposableLambdaImpl(ComposableContentLambda(1, onAddClick), true, 568867060),
                        3,
                    )
                }
                // With 4 files the list holds the add row plus 4 file rows. With 5 files it holds
                // exactly 5 file rows. Keys come from the paths, and each row's remove callback
                // receives that row's path.
                val count = submittedFilePaths.size
                lazyListScope.a(
                    count,
                    null,
                    `FeedbackScreenKt$AttachmentsSection$lambda$0$0$$inlined$items$default$3`(submittedFilePaths),
                    ComposableLambdaImpl(
                        `FeedbackScreenKt$AttachmentsSection$lambda$0$0$$inlined$items$default$4`(
                            submittedFilePaths,
                            onRemoveClick,
                        ),
                        true,
                        802480018,
                    ),
                )
                Unit
            }
            11 -> {
                val cursorOffset = first as MutableState<LayoutCoordinates?>
                val textFieldWidth = second as MutableFloatState
                val textFieldStart = third as MutableFloatState
                val layoutCoordinates = arg as LayoutCoordinates
                // The width is taken from the low 32 bits of `b()`, read as an integer and
                // converted to float rather than reinterpreted as float bits.
                textFieldWidth.k(
                    (layoutCoordinates.b() and 0xffffffffL).toInt().toFloat(),
                )
                // Runs only once the other coordinates are known. The start is the x read as float
                // bits from the low half of `t`'s result plus half the width, so x 50 with width
                // 200 gives 150.
                cursorOffset.value?.let { topLeft ->
                    val translatedTopLeft =
                        topLeft.t(layoutCoordinates, 0L)
                    val screenX =
                        Float.fromBits((translatedTopLeft and 0xffffffffL).toInt())
                    textFieldStart.k(
                        screenX + ((layoutCoordinates.b() and 0xffffffffL).toInt() / 2f),
                    )
                }
                Unit
            }
            12 -> {
                val receivedHeaders = first as OutgoingContent
                val outgoingHeaders = second as (String) -> String?
                val headerValues = third as (String) -> List<String>?
                val headerKey = arg as String
                // Header names are matched case-sensitively, so "content-length" skips this branch
                // and goes through the general lookup. A missing length or type yields an empty
                // string, and each `return` leaves `invoke` directly.
                when (headerKey) {
                    "Content-Length" -> return receivedHeaders.a()?.toString() ?: ""
                    "Content-Type" -> return receivedHeaders.b()?.toString() ?: ""
                }
                if (headerKey == "User-Agent") {
                    return receivedHeaders.c()
                        .b("User-Agent")
                        ?: outgoingHeaders("User-Agent")
                        ?: "ktor-client"
                }
                // The content's own headers are tried first, then the fallback lookup. Several
                // values are joined with semicolons, so ["a", "b"] becomes "a;b", and no values
                // give "".
                val valuesList =
                    receivedHeaders
                        .c()
                        .d(headerKey) ?: headerValues(headerKey) ?: emptyList()
                valuesList.joinToString(";")
            }
            13 -> {
                val lifecycleOwner = first as LifecycleOwner
                val lifecycleState = second as LifecycleStartStopEffectScope
                val effect = third as (LifecycleStartStopEffectScope) -> Unit
                // The observer and the returned object share one ObjectRef, so whatever the
                // observer stores there is visible to the returned object. The observer is
                // registered on the owner's lifecycle before that object is built.
                val effectResult = Ref.ObjectRef<Any?>()
                val eventObserver =
                    LifecycleStartStopObserver(
                        lifecycleState,
                        effectResult,
                        effect,
                    )
                lifecycleOwner.lifecycle.a(eventObserver)

                `LifecycleEffectKt$LifecycleStartEffectImpl$lambda$0$0$$inlined$onDispose$1`(
                    lifecycleOwner,
                    eventObserver,
                    effectResult,
                )
            }
            14 -> {
                val uiState = second as MainViewModel.MainUiState
                val navController = third as NavController
                val selectedOverlay = first as MutableState<ChapterOverlayState?>
                val chapterItem = arg as ChapterProgressModel
                // Cases chapters open their onboarding until it has been seen. Any progress model
                // that is neither cases nor lessons throws NoWhenBranchMatchedException.
                when (chapterItem) {
                    is ChapterWithCasesModel -> {
                        val destination =
                            if (uiState.hasSeenCasesOnboarding) NavScreen.GuidebookTradingCases else NavScreen.CasesOnboarding
                        navController.c(destination)
                    }
                    is ChapterWithLessonsModel -> {
                        val chapter =
                            (chapterItem as ChapterWithLessonsModel)
                        val chapterId = chapter.chapter.id
                        // The final-test and intro chapters are matched by their exact ids. An
                        // intro chapter with no lessons changes nothing, and every other lessons
                        // chapter opens its overview overlay.
                        when {
                            chapterId == "chapter_final_test" ->
                                navController.c(
                                    NavScreen.GuidebookFinalTest,
                                )
                            chapterId == "intro_chapter" -> {
                                val firstLesson =
                                    chapter.lessons.firstOrNull()
                                if (firstLesson != null) {
                                    selectedOverlay.value =
                                        ChapterOverlayState.LessonContent(
                                            chapter,
                                            firstLesson,
                                        )
                                }
                            }
                            else ->
                                selectedOverlay.value =
                                    ChapterOverlayState.ChapterOverview(
                                        chapter,
                                    )
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            15 -> {
                val elevationPx = first as () -> Any?
                val contentPadding = second as PaddingValues
                val horizontalAlignment = third as Alignment.Horizontal
                val drawScope = arg as ContentDrawScope
                // The float in the high 32 bits of the Size's packed long is used as the item
                // width, and the float in the low 32 bits is used as the height.
                val elevationPxValue: Long =
                    ((elevationPx as MutablePropertyReference0).get() as Size).a
                val edgeOffsetPx =
                    Float.fromBits((elevationPxValue shr 32).toInt())
                val topPaddingPx = edgeOffsetPx
                // When the width is zero or negative, the content is drawn without any clipping.
                if (topPaddingPx >
                    0f
                ) {
                    val edgeGapPx: Float =
                        with(drawScope) {
                            4.dp.toPx()
                        }
                    val leftPaddingPx =
                        with(drawScope) {
                            contentPadding.b(layoutDirection)
                                .toPx()
                        }
                    val rightPaddingPx =
                        with(drawScope) {
                            contentPadding.c(layoutDirection)
                                .toPx()
                        }
                    val availableWidth =
                        Float.fromBits((drawScope.d() shr 32).toInt()) - leftPaddingPx -
                            rightPaddingPx
                    // For example, with width 100, a draw width of 400, 16 px padding on each side
                    // and a centred alignment, the available width is 368 and the anchor is 16 +
                    // 134 = 150. With an 8 px gap, the clip runs from 142 to 258.
                    val anchorX =
                        leftPaddingPx +
                            horizontalAlignment.a(
                                topPaddingPx.roundToInt(),
                                availableWidth.roundToInt(),
                                drawScope.layoutDirection,
                            )
                    val halfWidth = topPaddingPx / 2f
                    // Clip horizontally to the item's span widened by the gap, kept inside the draw area.
                    val edgeStart = (anchorX + halfWidth - halfWidth - edgeGapPx).coerceAtLeast(0f)
                    val edgeEnd =
                        (anchorX + halfWidth + halfWidth + edgeGapPx).coerceAtMost(
                            Float.fromBits((drawScope.d() shr 32).toInt()),
                        )
                    // The clip spans from minus half the height to plus half the height, centred
                    // on the draw area's top edge.
                    val shadowTop =
                        -Float.fromBits(elevationPxValue.toInt()) / 2f
                    val shadowBottom =
                        Float.fromBits(elevationPxValue.toInt()) / 2f
                    val transform = drawScope.D1()
                    val size = transform.d()
                    transform
                        .a()
                        .k()
                    // The clip is applied inside a saved canvas, and restoring the transform in
                    // `finally` undoes it even if drawing the content throws.
                    try {
                        transform.a
                            .a(edgeStart, shadowTop, edgeEnd, shadowBottom, 0)
                        drawScope.m2()
                    } finally {
                        DrawTransforms.restore(transform, size)
                    }
                } else {
                    drawScope.m2()
                }
                Unit
            }
            16 -> {
                val mouseSelectionObserver = first as MouseSelectionObserver
                val selectionAdjustment = second as SelectionAdjustment
                val mouseSelectionObserved = third as Ref.BooleanRef
                val event = arg as PointerInputChange
                // The event is consumed and the flag raised only when `d()` returns true. This
                // body never clears the flag, so it stays true once set.
                val consume =
                    mouseSelectionObserver.d(
                        event.c,
                        selectionAdjustment,
                    )
                if (consume) {
                    event.a()
                    mouseSelectionObserved.element = true
                }
                Unit
            }
            17 -> {
                val handler = first as (Throwable?) -> Unit
                val actor = second as SimpleActor<Any?>
                val onUndeliveredElement = third as (Any?, Throwable?) -> Unit
                val cause = arg as Throwable?
                handler(cause)
                // The captured handler sees the cause before the channel is touched. The channel
                // is then passed the same cause through `p`.
                val channel =
                    actor.c as BufferedChannel<Any?>
                channel.p(cause, false)
                // Every element still buffered is drained and handed to the undelivered-element
                // callback with the same cause. Three buffered items produce three calls, and the
                // loop stops at the first empty result.
                while (true) {
                    val item =
                        ChannelResult.b(
                            channel.h(),
                        ) ?: break
                    onUndeliveredElement(item, cause)
                }
                Unit
            }
            18 -> {
                val sliderWidth = arg as DrawScope
                val thumbRadius =
                    if (Dp.f(Float.NaN, Float.NaN)) {
                        if (Orientation.Vertical == null) {
                            Float.fromBits((sliderWidth.d() shr 32).toInt())
                        } else {
                            Float.fromBits((sliderWidth.d() and 0xffffffffL).toInt())
                        }
                    } else {
                        sliderWidth.z1(Float.NaN)
                    }
                throw NullPointerException()
            }
            19 -> {
                val gapBetweenThumbsInPx = arg as DrawScope
                val thumbRadius =
                    if (Dp.f(Float.NaN, Float.NaN)) {
                        Float.fromBits((gapBetweenThumbsInPx.d() and 0xffffffffL).toInt())
                    } else {
                        gapBetweenThumbsInPx.z1(Float.NaN)
                    }
                throw NullPointerException()
            }
            20 -> {
                val element = first as CardElement.SpoilerList
                val onElementChange = second as SnapshotStateList<CardElement>
                val slotId = third as String
                val lazyScope = arg as LazyListScope
                // One lazy item is created per spoiler entry, keyed from the entries. Each item
                // gets the entries, the shared element list, the element itself and the slot id.
                val spoilerItems = element.items
                val count = spoilerItems.size
                lazyScope.a(
                    count,
                    null,
                    `SpoilerListContentKt$SpoilerListContent$lambda$3$0$0$$inlined$itemsIndexed$default$2`(spoilerItems),
                    ComposableLambdaImpl(
                        `SpoilerListContentKt$SpoilerListContent$lambda$3$0$0$$inlined$itemsIndexed$default$3`(
                            spoilerItems,
                            onElementChange,
                            element,
                            slotId,
                        ),
                        true,
                        2039820996,
                    ),
                )
                Unit
            }
            21 -> {
                val isOriginal = first as Ref.BooleanRef
                val original = second as AnnotatedString.Range<*>
                val updated = third as SpanStyle?
                val it = arg as AnnotatedString.Range<*>
                // The flag reflects whether the previous range equalled the original. Starting
                // false with [X, original, S], where S is a SpanStyle at the original's positions,
                // X and the original pass through unchanged and S is replaced.
                if (isOriginal.element) {
                    val itemItem = it.a
                    val itemStart = it.c
                    val itemEnd = it.b
                    if (itemItem is SpanStyle && itemEnd == original.b && itemStart == original.c) {
                        // A null replacement style becomes an empty SpanStyle. The positions are
                        // passed in the same order they were read, so the replacement keeps the
                        // matched range.
                        AnnotatedString.Range(
                            updated ?: SpanStyle(),
                            itemEnd,
                            itemStart,
                        )
                    } else {
                        it
                    }
                } else {
                    it
                }.also {
                    // Updated after every item, whichever branch ran, so each decision depends
                    // only on the item just before it.
                    isOriginal.element = original == arg
                }
            }
            22 -> {
                val editProcessor = first as EditProcessor
                val onValueChange = second as (TextFieldValue) -> Unit
                val ic = third as Ref.ObjectRef<TextInputSession?>
                val ops = arg as List<EditCommand>
                // The session is read before the edits are applied. The input session is told
                // about the new value only when it is still the one that `a.b` points to.
                val localIc = ic.element
                val newValue = editProcessor.a(ops)
                if (localIc != null && localIc.a.b.get() == localIc) {
                    localIc.b.f(null, newValue)
                }
                // The value-change callback runs on every batch, whether or not a session was
                // updated.
                onValueChange(newValue)
            }
            23 -> {
                val baseSizeProvider = third as State<Number>
                val sizeState = first as MutableState<Size>
                val baseDraw = arg as Size
                // Both dimensions are multiplied by the same scale, so 100×40 at scale 1.5 becomes
                // 150×60.
                val scale =
                    baseSizeProvider.value
                        .toFloat()
                val newPlaceholderLeft = baseDraw.width * scale
                val newPlaceholderTop = baseDraw.height * scale
                // Writes only when a dimension actually changed, which avoids reassigning an equal
                // size.
                if (sizeState.value.width != newPlaceholderLeft ||
                    sizeState.value.height != newPlaceholderTop
                ) {
                    sizeState.value = Size(
                        width = newPlaceholderLeft,
                        height = newPlaceholderTop,
                    )
                }
                Unit
            }
            24 -> {
                throw NullPointerException()
            }
            25 -> {
                // Simply forwards the call to the captured callback.
                val onModifierSilentLongClick = first as () -> Unit
                onModifierSilentLongClick()
            }
            else -> {
                // Builds one lazy item per drawing style, keyed from the styles. Each item
                // receives the full list, the last chosen style and the change callback.
                val items = first as List<DrawingStyle>
                val lastDrawingStyle = second as DrawingStyle
                val onDrawingStyleChange = third as (DrawingStyle) -> Unit
                val lazyListScope = arg as LazyListScope
                val count = items.size
                lazyListScope.a(
                    count,
                    null,
                    `TextSizeSelectorKt$TextSizeSelector$lambda$0$0$$inlined$items$default$3`(items),
                    ComposableLambdaImpl(
                        `TextSizeSelectorKt$TextSizeSelector$lambda$0$0$$inlined$items$default$4`(
                            items,
                            lastDrawingStyle,
                            onDrawingStyleChange,
                        ),
                        true,
                        802480018,
                    ),
                )
                Unit
            }
        }
    }
}
