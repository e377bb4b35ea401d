/*
 * Bundles twelve unrelated callback bodies into one function object. Each instance keeps four
 * captured values and a case number. `invoke` casts those values, and its single argument, to the
 * types that case expects, then runs that body. The two secondary constructors take their values
 * in a different order, move them into the four slots and fix the case at 11 and 7; the other
 * cases are built through the primary constructor. Cases 0 to 10 are matched directly, and any
 * other number, 11 included, runs the final lifecycle-observer branch; a case number that does not
 * fit the captured values fails at the first cast.
 */
package unnamed

import android.os.Bundle
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.SuspendAnimationKt
import androidx.compose.foundation.gestures.MouseWheelScrollableKt
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.`LazyLayoutKt$LazyLayout$lambda$1$2$0$$inlined$onDispose$1`
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider
import androidx.compose.foundation.lazy.layout.PrefetchScheduler
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.`CoreTextFieldKt$CoreTextField$lambda$22$0$$inlined$onDispose$1`
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.PlatformTextInputService
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.input.TextInputSession
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.internal.NavControllerImpl
import com.mohamedrejeb.ksoup.entities.AggregateTranslator
import com.mohamedrejeb.ksoup.entities.KsoupEntities
import com.mohamedrejeb.richeditor.model.RichSpan
import com.mohamedrejeb.richeditor.paragraph.RichParagraph
import com.mohamedrejeb.richeditor.parser.html.HtmlParserHelpersKt
import com.callevik.chart.core.ChartScreenAction
import com.callevik.course.api.model.CardElement
import com.callevik.course.api.model.DefinitionItem
import com.callevik.course.impl.presentation.screens.guidebook.chapter.PageScreenContentKt
import com.callevik.course.impl.presentation.screens.guidebook.kit.DefinitionPopupState
import com.callevik.markets.impl.presentation.trading_list.`SymbolListElementKt$SymbolListElement$lambda$4$0$$inlined$onDispose$1`
import com.callevik.markets.impl.presentation.trading_list.TradingListLifecycleObserver
import io.ktor.client.plugins.HttpTimeoutKt
import io.ktor.client.request.HttpRequestData
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.util.concurrent.CancellationException
import kotlin.collections.CollectionsKt
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import kotlin.text.CharsKt
import kotlin.text.Regex
import kotlin.text.StringsKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.JobKt
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.TimeZoneKt
import okio.BufferedSource

/**
 * Holds the captured values of several unrelated lambdas; [caseIndex] selects which body [invoke] runs.
 */
class MultiStepLambda(
    val capturedA: Any?,
    val capturedB: Any?,
    val capturedC: Any?,
    val capturedD: Any?,
    val caseIndex: Int,
) :
    (Any?) -> Any? {
    /**
     * Puts animatable in the first slot, ahead of owner, state and scope, because the final branch
     * reads the Animatable from `capturedA` and the others from B, C and D.
     */
    constructor(
        owner: LifecycleOwner,
        state: MutableState<*>,
        scope: CoroutineScope,
        animatable: Animatable<*, *>,
    ) : this(animatable, owner, state, scope, 11)

    /**
     * Stores the BooleanRef last, so case 7 finds it in `capturedD` while the controller,
     * destination and bundle fill slots A to C.
     */
    constructor(
        ref: Ref.BooleanRef,
        impl: NavControllerImpl,
        destination: NavDestination,
        launchSingleTopIntent: Bundle,
    ) : this(impl, destination, launchSingleTopIntent, ref, 7)

    /**
     * The result depends on the case: Unit for most of them, a disposal object for cases 2, 5 and
     * the final branch, and an Int for case 9.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val animatable = capturedA as Animatable<*, *>
                val normalRange = capturedB as AnimationState<*, *>
                val offspring = capturedC as Function1<Any?, Any?>?
                val isAtBounds = capturedD as Ref.BooleanRef
                val animateTo = p1 as AnimationScope<*, *>
                val toBounds = animatable.c
                SuspendAnimationKt.j(animateTo, toBounds)
                val animationValue = animateTo.e as SnapshotMutableStateImpl<Any?>
                // `newValue` is derived by `Animatable.a` from the frame's current value. When it
                // differs, both `toBounds` and `normalRange` receive it, `animateTo.a()` is called
                // and `isAtBounds` is set, so the caller can tell afterwards that this path was
                // taken.
                val newValue = Animatable.a(animatable, animationValue.getValue())
                if (newValue != animationValue.getValue()) {
                    (toBounds.f_2 as SnapshotMutableStateImpl<Any?>).setValue(newValue)
                    (normalRange.f_2 as SnapshotMutableStateImpl<Any?>).setValue(newValue)
                    offspring?.invoke(animatable)
                    animateTo.a()
                    isAtBounds.element = true
                } else {
                    // When the value is unchanged only `offspring` runs, so it is invoked on every
                    // call whichever path is taken.
                    offspring?.invoke(animatable)
                }
                Unit
            }
            1 -> {
                val getOldToday = capturedA as Function0<LocalDate>
                val getToday = capturedB as Function0<LocalDate?>
                val onAddNote = capturedC as Function1<ChartScreenAction?, Unit?>
                val currentPriceProvider = capturedD as Function0<Unit?>
                val it = p1 as Offset
                val old = getOldToday.invoke()
                val today = getToday.invoke()

                // A `NavigateToDate` action is sent only when the two providers disagree. It
                // carries `old`, not `today`, converted through the zone from
                // `TimeZone.Companion.a()`.
                if (old != today) {
                    val timezone = TimeZone.Companion.a()
                    val instant = TimeZoneKt.a(old, timezone)
                    onAddNote(ChartScreenAction.NavigateToDate(instant.h()))
                }

                // Runs on every call, whether or not a navigation action was sent.
                currentPriceProvider()
                Unit
            }
            2 -> {
                val editProcessor = capturedA as LegacyTextFieldState
                val platformTextInputService = capturedB as TextInputService
                val textFieldValue = capturedC as TextFieldValue
                val imeOptions = capturedD as ImeOptions
                val layout = p1 as DisposableEffectScope?
                if (editProcessor.b()) {
                    val processor: EditProcessor = editProcessor.d
                    val onValueChange = editProcessor.v
                    val onImeActionPerformed = editProcessor.w
                    // `sessionRef` is handed to the case 22 dispatcher while still empty and
                    // filled once the session exists, so the dispatcher holds a reference to a
                    // session that did not exist when it was built.
                    val sessionRef = Ref.ObjectRef<TextInputSession>()
                    val ic = LambdaDispatcher(processor, onValueChange, sessionRef, 22)
                    val inputService: PlatformTextInputService = platformTextInputService.a
                    inputService.a(textFieldValue, imeOptions, ic, onImeActionPerformed)
                    // The same session is published in three places: `platformTextInputService.b`,
                    // `sessionRef` and `editProcessor.e`; all three are set only after
                    // `inputService.a` has been called.
                    val createdSession = TextInputSession(platformTextInputService, inputService)
                    platformTextInputService.b.set(createdSession)
                    sessionRef.element = createdSession
                    editProcessor.e = createdSession
                }

                `CoreTextFieldKt$CoreTextField$lambda$22$0$$inlined$onDispose$1`()
            }
            3 -> {
                val text = capturedA as AnnotatedString
                val definitions = capturedB as List<DefinitionItem>
                val layoutState = capturedC as MutableState<TextLayoutResult?>
                val popupState = capturedD as MutableState<DefinitionPopupState?>
                val tapOffset = p1 as Int
                // Looks up annotations tagged "definition" in the one-character-wide range at the
                // tapped offset. A tap outside every such annotation clears the popup.
                val ranges = text.c(tapOffset, tapOffset, "definition")
                if (ranges.isEmpty()) {
                    popupState.value = null
                } else {
                    val range = CollectionsKt.y(ranges) as AnnotatedString.Range<*>
                    val word = range.a as String
                    val start = range.b

                    // If no definition matches the word, or no layout has been recorded yet, the
                    // popup state is left as it was rather than cleared.
                    val def = definitions.firstOrNull { StringsKt.t(it.match, word, true) }
                    if (def != null) {
                        val layout = layoutState.value as TextLayoutResult?
                        if (layout != null) {
                            val paragraph: MultiParagraph = layout.b
                            // `end` is the last character of the range. For `start` 4 and
                            // `range.c` 10 it is 9; a range where `range.c` equals `start` gives
                            // `end` = `start` instead of 3.
                            val end = maxOf(range.c - 1, start)

                            val paragraphIndex = paragraph.d(end)
                            val paragraphStart = paragraph.b(paragraphIndex)

                            // Finds the first index from `start` to `end` for which `paragraph.d`
                            // gives the same result as for `end`. For example, if indexes 4 to 6
                            // give 0 and 7 to 9 give 1, `effectiveStart` becomes 7.
                            var effectiveStart = start
                            if (start <= end)
                                for (index in start..end) {
                                    if (paragraph.d(index) == paragraphIndex) {
                                        effectiveStart = index
                                        break
                                    }
                                    if (index == end) break
                                }

                            // The anchor is the midpoint of the two positions from `layout.f`;
                            // left 40 and right 100 give `anchorX` 70.
                            val left = layout.f(effectiveStart, true)
                            val right = layout.f(end + 1, true)
                            val anchorX = (right + left) / 2f
                            // Takes the high 32 bits of the packed `layout.c` value as the width.
                            val viewportWidth = (layout.c shr 32).toInt().toFloat()

                            popupState.value = DefinitionPopupState(
                                def.title,
                                def.description,
                                anchorX,
                                paragraphStart,
                                viewportWidth
                            )
                        }
                    }
                }
                Unit
            }
            4 -> {
                val imageSize = capturedA as MutableState<*>
                val context = capturedB as InfiniteTransition
                val onDispose = capturedC as Ref.FloatRef
                val launchInTradingList = capturedD as CoroutineScope
                val timeNanos = p1 as Long

                // The frame time comes from the state held in `imageSize` when one is present,
                // otherwise from the `timeNanos` argument.
                val frameTimeState = imageSize.value as State<*>?
                val imageWidthPx =
                    if (frameTimeState != null) (frameTimeState.value as Number).toLong() else timeNanos
                // The start time is reset on the first frame, marked by `Long.MIN_VALUE`, and
                // whenever the scale read from the coroutine context changes. Every animation is
                // then flagged through `l`, so each records a fresh offset.
                if (context.c == Long.MIN_VALUE ||
                    onDispose.element != SuspendAnimationKt.i(launchInTradingList.coroutineContext)
                ) {
                    context.c = timeNanos
                    context.a.forEach { it.l = true }
                    onDispose.element = SuspendAnimationKt.i(launchInTradingList.coroutineContext)
                }
                val durationScale = onDispose.element
                // With a zero scale, no time-based values are computed: each animation's `h` is
                // set straight to `j.c` and the division below is never reached.
                if (durationScale == 0.0f) {
                    context.a.forEach {
                        (it.h as SnapshotMutableStateImpl<Any?>).setValue(it.j.c)
                        it.l = true
                    }
                } else {
                    // Elapsed time is divided by the scale. A frame at 2,000,000,000 with start
                    // 1,000,000,000 and scale 2 gives `playTime` 500,000,000.
                    val playTime = ((imageWidthPx - context.c) / durationScale).toLong()
                    var allFinished = true
                    context.a.forEach { animation ->
                        if (!animation.k) {
                            (context.b as SnapshotMutableStateImpl<Any?>).setValue(false)
                            // An animation flagged through `l` takes the current `playTime` as its
                            // offset `m`, so its `elapsed` starts at 0 on this frame.
                            if (animation.l) {
                                animation.l = false
                                animation.m = playTime
                            }
                            val elapsed = playTime - animation.m
                            (animation.h as SnapshotMutableStateImpl<Any?>).setValue(animation.j.f(elapsed))
                            animation.k = animation.j.e(elapsed)
                        }
                        // Animations already finished, and those finishing on this frame, count as
                        // done. `context.d` ends up true while any animation still reports `k`
                        // false.
                        if (!animation.k) allFinished = false
                    }
                    (context.d as SnapshotMutableStateImpl<Any?>).setValue(!allFinished)
                }
                Unit
            }
            5 -> {
                val prefetchState = capturedA as LazyLayoutPrefetchState
                val prefetchScheduler = capturedB as LazyLayoutItemContentFactory
                val precomposeSlotHandle = capturedC as SubcomposeLayoutState
                val prefetchMetricCollector = capturedD as PrefetchScheduler
                val scope = p1 as DisposableEffectScope?
                prefetchState.d =
                    PrefetchHandleProvider(prefetchScheduler, precomposeSlotHandle, prefetchMetricCollector)
                `LazyLayoutKt$LazyLayout$lambda$1$2$0$$inlined$onDispose$1`(prefetchState)
            }
            6 -> {
                val ref = capturedA as Ref.FloatRef
                val wheelScrollingLogic = capturedB as MouseWheelScrollingLogic
                val wheelScrollScope = capturedC as NestedScrollScope
                val performScroll = capturedD as androidx.compose.foundation.gestures.d
                val animatable = p1 as AnimationScope<*, *>
                val animationDelta =
                    ((animatable.e as SnapshotMutableStateImpl<*>).getValue() as Number).toFloat()
                // `ref` holds the amount already passed on, so `delta` is only the part of the
                // animated value not yet handled. A value of 30 after 25 consumed gives 5.
                val delta = animationDelta - ref.element
                if (!MouseWheelScrollableKt.a(delta)) {
                    // When `MouseWheelScrollableKt.a` rejects what remains after
                    // `wheelScrollingLogic.c` has taken its share, `animatable.a()` is called and
                    // the callback returns before `ref` or `performScroll` are touched.
                    if (!MouseWheelScrollableKt.a(delta - wheelScrollingLogic.c(wheelScrollScope, delta))) {
                        animatable.a()
                        return Unit
                    }
                    ref.element += delta
                }
                // `performScroll` sees the running total, not the latest delta; a true result also
                // calls `animatable.a()`.
                if (performScroll.invoke(ref.element) as Boolean) animatable.a()
                Unit
            }
            7 -> {
                val ref = capturedD as Ref.BooleanRef
                val impl = capturedA as NavControllerImpl
                val destination = capturedB as NavDestination
                val launchSingleTopIntent = capturedC as Bundle
                val currentBackStack = p1 as NavBackStackEntry
                // The flag is set before navigating, so the caller can see that the back stack
                // entry was reached even if `impl.a` throws.
                ref.element = true
                impl.a(destination, launchSingleTopIntent, currentBackStack, emptyList())
                Unit
            }
            8 -> {
                val ref = capturedA as Ref.IntRef
                val readBuffer: ReadableByteChannel = capturedB as BufferedSource
                val request = capturedC as HttpRequestData
                val context = capturedD as CoroutineContext
                val byteChannel = p1 as ByteBuffer
                var isCool: Int = 0
                try {
                    // Per the `ReadableByteChannel` contract this is the byte count, or -1 at end
                    // of stream. It is stored in `ref` only when the read does not throw.
                    isCool = readBuffer.read(byteChannel)
                } catch (sink: Throwable) {
                    // On failure, a cancellation cause from the job of `context` replaces the
                    // original error. Any failure while fetching it is ignored by `runCatching`.
                    var isSymmetric = sink
                    val result = kotlin.runCatching {
                        JobKt.f(context).a0()
                    }.getOrNull()

                    val cancellation = result as CancellationException?
                    if (cancellation != null) {
                        isSymmetric = cancellation
                    }
                    // A socket timeout is rethrown as whatever `HttpTimeoutKt.a` builds from the
                    // request; every other error is rethrown unchanged.
                    throw if (isSymmetric is SocketTimeoutException) {
                        HttpTimeoutKt.a(request, isSymmetric)
                    } else {
                        isSymmetric
                    }
                }
                ref.element = isCool
                Unit
            }
            9 -> {
                val pagerModel = capturedA as PagerState
                val currentCardCount = capturedB as CardElement.Features?
                val cardSpacingId = capturedC as MutableIntState
                val kbReadLogic = capturedD as List<*>
                val page = p1 as Int
                // On the pager's `l()` page with features present, the result is 1 plus
                // `cardSpacingId.e()`, for example 3 when `e()` returns 2. Other pages get
                // `Int.MAX_VALUE` when `featuresAt` finds nothing, and 1 otherwise.
                if (page == pagerModel.l() && currentCardCount != null) 1 + cardSpacingId.e()
                else if (PageScreenContentKt.featuresAt(page, kbReadLogic) == null) Int.MAX_VALUE else 1
            }
            10 -> {
                val tags = capturedA as ArrayList<*>
                val newText = capturedB as StringBuilder
                val openTags = capturedC as ArrayList<*>
                val newLink = capturedD as Ref.ObjectRef<RichSpan?>
                val content = p1 as String
                // Text directly inside a `ul` or `ol` tag, or inside any tag listed in
                // `HtmlParserHelpersKt.c`, is dropped entirely.
                val lastTag = (CollectionsKt.J(tags) as Pair<*, *>?)?.first as String?
                if (lastTag == "ul" || lastTag == "ol") {
                } else if (lastTag in (HtmlParserHelpersKt.c as Iterable<*>)) {
                } else {
                    val translator: AggregateTranslator = KsoupEntities.a
                    val lastChar = StringsKt.D(newText) as Char?
                    // Leading whitespace is dropped when the text so far is empty or already ends in whitespace
                    val addSpace = (lastChar?.let { CharsKt.c(it) } ?: true) ||
                            (lastChar == '\n')
                    // No-break spaces and newlines become plain spaces before the whitespace
                    // pattern is applied with a single space. The result then passes through
                    // `KsoupEntities.b.b`.
                    val initialText = KsoupEntities.b.b(
                        Regex("\\s+").d(content.replace('\u00a0', ' ').replace('\n', ' '), " ")
                            .let {
                                if (addSpace) StringsKt.m0(it).toString() else it
                            }
                    )
                    // Text that ends up empty changes neither `newText` nor any span.
                    if (initialText.isEmpty()) {
                    } else {
                        newText.append(initialText)
                        val currentOpenTag = CollectionsKt.I(openTags) as RichParagraph
                        val richSpanStyle = newLink.element ?: RichSpan(paragraph = currentOpenTag)
                        // A span without children (`b` empty) has the text concatenated onto its
                        // `e`. Once it has children, each new run becomes a separate child span in
                        // the same paragraph.
                        if (richSpanStyle.b.isEmpty()) {
                            richSpanStyle.e =
                                StringAppender.appendTwoStrings(StringBuilder(), richSpanStyle.e, initialText)
                        } else {
                            val newChild = RichSpan(paragraph = currentOpenTag)
                            newChild.e = initialText
                            richSpanStyle.b.add(newChild)
                        }
                        // A newly created span is stored in `newLink` and added to the paragraph's
                        // `a` list only once, so later text while `newLink` is set lands in that
                        // same span.
                        if (newLink.element == null) {
                            newLink.element = richSpanStyle
                            currentOpenTag.a.add(richSpanStyle)
                        }
                    }
                }
                Unit
            }
            else -> {
                val lifecycle = capturedB as LifecycleOwner
                val state = capturedC as MutableState<*>
                val context = capturedD as CoroutineScope
                val chartModel = capturedA as Animatable<*, *>
                val composable = p1 as DisposableEffectScope
                // Registers the observer on the owner's lifecycle when the effect runs. The
                // returned disposal object keeps both the owner and the observer.
                val observer =
                    TradingListLifecycleObserver(state, context, chartModel)
                lifecycle.lifecycle.a(observer)
                `SymbolListElementKt$SymbolListElement$lambda$4$0$$inlined$onDispose$1`(lifecycle, observer)
            }
        }
    }
}
