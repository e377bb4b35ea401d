/*
 * Serves as one no-argument function object that, chosen by kind, runs one of thirty actions on
 * its two captured values, first and second. Each branch casts first and second to the types it
 * needs and returns whatever its action produces, or Unit when the action is only a side effect.
 * The actions cover forwarding UI callbacks, decoding an animated image, writing a navigation
 * result, detaching a constraint listener, syncing text field state, WorkManager and database
 * work, locating a value in the composition slot table, and building serialization name maps.
 */
package unnamed

import android.content.Context
import android.graphics.ImageDecoder

import androidx.compose.foundation.FocusableNode
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.SlotTableKt
import androidx.compose.runtime.tooling.ComposeStackTrace
import androidx.compose.runtime.tooling.ComposeStackTraceBuilderKt
import androidx.compose.runtime.tooling.CompositionErrorContextImpl
import androidx.compose.runtime.tooling.ObjectLocation
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.PinnableContainerKt
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntOffsetKt
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.DialogNavigator
import androidx.room.RoomDatabase
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.controllers.BaseConstraintController
import androidx.work.impl.constraints.controllers.`BaseConstraintController$track$1$listener$1`
import androidx.work.impl.constraints.trackers.ConstraintTracker

import coil3.decode.StaticImageDecoderKt
import coil3.fetch.Fetcher
import coil3.gif.AnimatedImageDecoder
import coil3.gif.`AnimatedImageDecoder$decode$lambda$3$lambda$2$$inlined$decodeDrawable$1`
import coil3.gif.internal.FrameDelayRewritingSourceKt

import com.callevik.auth.impl.presentation.screens.Country
import com.callevik.chart.api.model.ChartSnapshot
import com.callevik.chart.compose.ChartState
import com.callevik.chart.drawing.model.DrawingStyle
import com.callevik.chart.drawing.model.DrawingType
import com.callevik.chart.impl.presentation.screens.chart.components.ConsoleIndicator
import com.callevik.course.api.model.CardElement
import com.callevik.course.api.model.LearnCase
import com.callevik.markets.api.model.SymbolUIModel
import com.callevik.markets.impl.presentation.markets.MarketsScreenAction
import com.callevik.profile.impl.presentation.language.AppLanguage
import com.callevik.uniqunits.domain.AppUpdateState
import com.callevik.uniqunits.presentation.screens.error.ErrorViewModel
import com.callevik.uniqunits.presentation.screens.main.NavItem

import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.UUID

import kotlin.Pair
import kotlin.collections.CollectionsKt
import kotlin.collections.MapsKt
import kotlin.jvm.internal.ClassReference
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.internal.JsonException
import kotlinx.serialization.json.internal.JsonNamesMapKt

/**
 * kind must match the types stored in first and second, or the casts throw ClassCastException. Any
 * kind outside 0 to 28 falls through to the markets navigation branch.
 */
class TypeClickHandler(val kind: Int, val first: Any?, val second: Any?) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (first as Ref.ObjectRef<Any?>).element = (second as () -> Any?)()
                Unit
            }
            // Passes second to the channel's n method and returns Unit whatever that call yields.
            1 -> { val channel: SendChannel<Any?> = first as Channel<Any?>; channel.n(second); Unit }
            2 -> {
                val decoder = first as AnimatedImageDecoder
                val stopped = second as Ref.BooleanRef
                // use closes the image source after decoding, also when decoding throws. The
                // Drawable returned by decodeDrawable is this branch's result, and stopped is
                // handed to the decodeDrawable listener.
                FrameDelayRewritingSourceKt.a(decoder.a, decoder.c).use { imageSource ->
                    val staticDecoderSourceOrNull = StaticImageDecoderKt.a(imageSource, decoder.b, true)
                    // Without a direct decoder source, the whole stream is copied into a direct buffer.
                    val source: ImageDecoder.Source = staticDecoderSourceOrNull ?: ImageDecoder.createSource(imageSource.k1().use { source1 ->
                        source1.l(java.lang.Long.MAX_VALUE)
                        val buffer = ByteBuffer.allocateDirect(source1.buffer.size.toInt())
                        // Reads are repeated until the buffer is exhausted. flip then sets the
                        // limit to the bytes written and the position to zero, so ImageDecoder
                        // reads from the first byte.
                        while (!source1.buffer.exhausted()) source1.buffer.read(buffer)
                        (buffer as Buffer).flip()
                        buffer
                    })
                    ImageDecoder.decodeDrawable(source, `AnimatedImageDecoder$decode$lambda$3$lambda$2$$inlined$decodeDrawable$1`(decoder, stopped))
                }
            }
            3 -> {
                val navController: NavController = first as NavHostController
                val onDone = second as () -> Unit
                // If a() or its savedStateHandle is null, nothing is written, but onDone still
                // runs.
                navController.a()?.savedStateHandle?.c(true, "trial_activated")
                onDone()
            }
            4 -> (first as (DrawingStyle.ArrowType) -> Unit)((second as DrawingStyle.ArrowType))
            5 -> {
                val controller = first as BaseConstraintController
                val listener = second as `BaseConstraintController$track$1$listener$1`
                val tracker: ConstraintTracker = controller.a
                // Tracking stops once the last listener is gone.
                synchronized(tracker.c) {
                    // The tracker's d() runs only when this call actually removed the listener and
                    // left the set empty, so removing the same listener twice does not trigger it
                    // again. Both steps run under tracker.c's lock.
                    if (tracker.d.remove(listener) && tracker.d.isEmpty()) {
                        tracker.d()
                    }
                }
                Unit
            }
            6 -> {
                val next = first as TextFieldValue
                val value = second as MutableState<TextFieldValue>
                // Only selection and composition are compared. A value that differs only in text
                // is not written back. For example, text "ab" against "abc" with the same
                // selection and composition leaves the state unchanged.
                if (next.selection != value.value.selection || next.composition != value.value.composition) {
                    value.value = next
                }
                Unit
            }
            7 -> {
                val workManagerImpl = first as WorkManagerImpl
                val uuid = second as UUID
                val database: RoomDatabase = workManagerImpl.c
                // The database task runs first, and Schedulers.b runs after it with the manager's
                // b, c and e.
                database.p(LambdaTask(14, BoundLambda(0, workManagerImpl, uuid)))
                Schedulers.b(workManagerImpl.b, workManagerImpl.c, workManagerImpl.e)
                Unit
            }
            8 -> {
                val onElementClick = first as (CardElement) -> Unit
                val element = second as CardElement
                onElementClick(element)
            }
            9 -> {
                val callback = first as ((ChartSnapshot) -> Unit)?
                val snapshot = second as ChartSnapshot
                // A null callback makes this a no-op that still returns Unit.
                callback?.invoke(snapshot)
                Unit
            }
            // Returns CollectionsKt.K applied to a single pair of the fetcher factory and its
            // class reference.
            10 -> CollectionsKt.K(Pair(first as Fetcher.Factory<*>, second as ClassReference))
            11 -> {
                val candles = first as List<*>
                val chartState = second as ChartState
                // An empty list is false without reading chartState.
                if (candles.isEmpty()) {
                    false
                } else {
                    val center = chartState.scrollOffset.doubleValue
                    // Example: with 100 candles, scrollOffset 90 and visibleCount 9, 99 >= 99
                    // gives true. With scrollOffset 89 it is 98, which gives false.
                    chartState.visibleCount.doubleValue + center >= candles.size - 1
                }
            }
            12 -> {
                val composer = first as ComposerImpl
                val state = second as MovableContentStateReference
                // Forwards the reference's a, g and b fields to the composer's h0.
                composer.h0(state.a, state.g, state.b)
                Unit
            }
            13 -> {
                val value = first as CompositionErrorContextImpl
                val target = second
                val composer = value.c
                val slotTable = composer.c
                var location: ObjectLocation? = null
                // Finds the group, and the slot if any, that holds the target value.
                val reader = slotTable.openReader()
                try {
                    var group = 0
                    // Groups are scanned from 0 upward. In each group the node is checked before
                    // the data slots, and the first match ends the search. A match also counts
                    // when the target is the a field of a RememberObserverHolder, and a node match
                    // records a null slot.
                    search@ while (group < slotTable.f) {
                        if (reader.l(group)) {
                            val node = reader.n(group)
                            if (node === target || (node as? RememberObserverHolder)?.a === target) {
                                location = ObjectLocation(group, null)
                                break
                            }
                        }
                        val groups = reader.b
                        val dataStart = SlotTableKt.b(groups, group)
                        val next = group + 1
                        // The slot count is the next group's data start minus this one. That start
                        // is read from groups at next * 5 + 4 while next is below reader.c, and
                        // from reader.e for the last group. Example: dataStart 10 and a next start
                        // of 13 give slots 0, 1 and 2.
                        val slotCount = (if (next < reader.c) groups[next * 5 + 4] else reader.e) - dataStart
                        for (slot in 0 until slotCount) {
                            val data = reader.h(group, slot)
                            if (data === target || (data as? RememberObserverHolder)?.a === target) {
                                location = ObjectLocation(group, slot)
                                break@search
                            }
                        }
                        group = next
                    }
                } finally {
                    // The reader is closed in finally, so it is released both after a labeled
                    // break and when the scan throws.
                    reader.c()
                }
                // When the target is found, the frames are read with a second reader, closed in
                // its own finally, and passed with composer.j0() to CollectionsKt.V. When it is
                // not found, the trace is empty.
                val trace = if (location != null) {
                    val groupIndex = location.a
                    val dataOffset = location.b
                    val traceReader = slotTable.openReader()
                    val frames = try {
                        ComposeStackTraceBuilderKt.c(traceReader, groupIndex, dataOffset)
                    } finally {
                        traceReader.c()
                    }
                    CollectionsKt.V(frames, composer.j0())
                } else {
                    emptyList()
                }
                ComposeStackTrace(trace)
            }
            14 -> {
                val onCountrySelected = first as (Country) -> Unit
                val country = second as Country
                onCountrySelected(country)
            }
            15 -> {
                val data = first as TextContextMenuDataProvider
                val anchorCoordinate = second as () -> LayoutCoordinates
                // The anchor lambda is evaluated on each call, so the offset follows the current
                // layout coordinates.
                IntOffsetKt.b(data.X1(anchorCoordinate.invoke()))
            }
            16 -> {
                val item = first as TextContextMenuItem
                val session = second as TextContextMenuSession
                item.d.invoke(session)
                Unit
            }

            // Calls the dialog navigator's e with the entry and false.
            17 -> (first as DialogNavigator).e(second as NavBackStackEntry, false)
            18 -> {
                val serializer = first as EnumSerializer<*>
                val name = second as String
                // The descriptor gets one element per entry of serializer.a, in the same order,
                // each added with false.
                val descriptor = EnumDescriptor(name, serializer.a.size)
                for (enumElement in serializer.a) descriptor.addElement(enumElement.name, false)
                descriptor
            }
            19 -> {
                val onAction = first as (ErrorViewModel.ErrorScreenAction) -> Unit
                val context = second as Context
                onAction((ErrorViewModel.ErrorScreenAction.ExportLogs(context)))
            }
            20 -> {
                (first as Ref.ObjectRef<Any?>).element = CompositionLocalConsumerModifierNodeKt.a(second as FocusableNode, PinnableContainerKt.a)
                Unit
            }
            21 -> (first as (Any?) -> Unit)((second as LearnCase).id)
            22 -> (first as (ConsoleIndicator) -> Unit)((second as ConsoleIndicator))
            23 -> (first as (DrawingType) -> Unit)((second as DrawingType))
            24 -> {
                val descriptor = first as SerialDescriptor
                val json = second as Json
                val builder = mutableMapOf<String, Int>()
                // JsonNamesMapKt.f runs before any names are collected. The builder maps each
                // alternative name to the index of the element that declares it.
                JsonNamesMapKt.f(descriptor, json)
                val elementsCount = descriptor.elementsCount
                // Collects the alternative names from @JsonNames and rejects duplicates.
                for (index in 0 until elementsCount) (CollectionsKt.g0(descriptor.getElementAnnotations(index).filterIsInstance<JsonNames>()) as JsonNames?)?.let { jsonNames ->
                    jsonNames.names.forEach { name ->
                        val matchingKind = descriptor.kind
                        val conflictKind = if (matchingKind == SerialKind.ENUM) "enum value" else "property"
                        // The message names both elements, taking the earlier index from the
                        // builder.
                        if (builder.containsKey(name)) throw JsonException("The suggested name '${name}' for $conflictKind ${descriptor.g(index)} is already one of the names for $conflictKind ${descriptor.g((MapsKt.c(name, builder) as Number).toInt())} in $descriptor")
                        builder[name] = index
                    }
                }
                // When no alternative names were found, MapsKt.b() is returned instead of the
                // empty builder.
                builder.let { if (it.isEmpty()) MapsKt.b() else builder }
            }
            // Passes only the language's tag to the callback.
            25 -> (first as (Any?) -> Unit)((second as AppLanguage).tag)
            26 -> (first as (DrawingStyle.LineStyle) -> Unit)((second as DrawingStyle.LineStyle))
            // Passes the forced update's updateInfo, so second must be AppUpdateState.Forced.
            27 -> (first as (Any?) -> Unit)((second as AppUpdateState.Forced).updateInfo)
            28 -> {
                val onItemSelected = first as (NavItem) -> Unit
                val item = second as NavItem
                onItemSelected(item)
            }
            else -> {
                val eventAction = first as (MarketsScreenAction) -> Unit
                val symbolItem = second as SymbolUIModel
                // A null label is sent as an empty string, and the symbol is passed unchanged.
                eventAction(MarketsScreenAction.NavigateToChartScreen(symbolItem.symbol, symbolItem.label ?: ""))
            }
        }
    }
}
