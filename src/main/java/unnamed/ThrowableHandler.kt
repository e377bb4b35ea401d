/*
 * Packs many unrelated one-argument callbacks into one function class. The constructor fixes an
 * integer kind and a captured object. Each call to invoke casts the captured object and the
 * argument to the types that kind expects, then runs that kind's body. Some kinds return a
 * computed value, such as printed collection entries, a copied chart record, a Boolean filter
 * answer or replacement session data. Others return Unit after a side effect, such as forwarding
 * an action to a view model. A kind paired with the wrong captured or argument type fails with
 * ClassCastException at its cast, and any kind outside 0 to 28 falls to the HTTP client branch.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.view.Window

import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.ClickableNode
import androidx.compose.foundation.draganddrop.DragAndDropStartDetectorScope
import androidx.compose.foundation.gestures.Drag2DScope
import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.foundation.text.contextmenu.provider.`BasicTextContextMenuProviderKt$basicTextContextMenuProvider$lambda$1$0$$inlined$onDispose$1`
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandlesKt
import androidx.compose.material3.BottomAppBarState
import androidx.compose.material3.TooltipState
import androidx.compose.material3.internal.`BasicTooltipKt$BasicTooltipBox$lambda$4$lambda$3$$inlined$onDispose$1`
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventKt
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.input.BackspaceCommand
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.MoveCursorCommand
import androidx.compose.ui.text.input.SetComposingRegionCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import androidx.compose.ui.text.input.SetSelectionCommand
import androidx.core.view.WindowInsetsControllerCompat
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.Final

import coil3.disk.DiskLruCache

import com.google.firebase.sessions.SessionData
import com.google.firebase.sessions.SessionDataSerializer
import com.callevik.auth.impl.presentation.screens.AuthViewModel
import com.callevik.chart.api.model.ChartData
import com.callevik.chart.api.model.PriceBar
import com.callevik.chart.core.ChartScreenAction
import com.callevik.chart.drawing.render.DrawingRenderManager
import com.callevik.chart.impl.presentation.screens.chart.ChartViewModel
import com.callevik.chart.impl.presentation.screens.chart.components.overlays.`ComposeTextDrawingEditorKt$ComposeTextDrawingEditor$lambda$9$0$$inlined$onDispose$1`
import com.callevik.course.impl.data.ChartFileCacheBase
import com.callevik.course.impl.presentation.screens.guidebook.tradingcases.TradingCasesViewModel
import com.callevik.uniqunits.presentation.navigation.`AppNavigationKt$mainGraph$lambda$4$25$0$0$$inlined$onDispose$1`
import com.callevik.uniqunits.presentation.navigation.`AppNavigationKt$mainGraph$lambda$4$25$0$0$$inlined$onDispose$2`
import com.callevik.uniqunits.presentation.screens.error.ErrorViewModel
import com.callevik.uniqunits.presentation.screens.onboarding.app.AppOnboardingViewModel

import io.ktor.client.HttpClient
import io.ktor.http.CodecsKt
import io.ktor.utils.io.ByteChannel

import java.util.Date

import kotlin.collections.AbstractCollection
import kotlin.collections.AbstractMap

import kotlinx.coroutines.CoroutineScopeKt
import kotlinx.coroutines.JobImpl

/** Single-argument function whose body is selected by [kind]; [captured] is the value the chosen body works on. */
class ThrowableHandler(val kind: Int, val captured: Any?) : (Any?) -> Any? {

    // The third argument is accepted but not stored.
    constructor(kind: Int, captured: Any?, extra: Any?) : this(kind, captured)

    /**
     * The unchecked cast is needed where generic types, such as the data store and the
     * two-argument block, are cast from Any?, because their type arguments cannot be checked at
     * run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Any? = when (kind) {
        // Renders one element for a collection's string form. The identity check prints a
        // placeholder when the collection contains itself, which keeps toString from recursing
        // forever. A null element prints as null, since Kotlin's toString on a null receiver
        // yields that text.
        0 -> { val collection = captured as AbstractCollection<*>; if (it === collection) "(this Collection)" else it.toString() }
        // Renders one map entry as key=value and uses the placeholder for a key or value that is
        // the map itself, so a self-containing map prints without endless recursion. For example,
        // an entry with key a and value 1 becomes a=1.
        1 -> { val map = captured as AbstractMap<*, *>; val entry = it as Map.Entry<*, *>; buildString { append(if (entry.key === map) "(this Map)" else entry.key.toString()); append('='); append(if (entry.value === map) "(this Map)" else entry.value.toString()) } }
        // Sets the selection-handle semantics property on the receiver: a cursor handle anchored
        // in the middle, with its position taken from the captured provider and the final flag
        // passed as true.
        2 -> { val provider = captured as OffsetProvider; (it as SemanticsPropertyReceiver).set(SelectionHandlesKt.a, SelectionHandleInfo(Handle.Cursor, provider.a(), SelectionHandleAnchor.Middle, true)); Unit }
        // On each animation frame, copies the animation's current value into the bottom app bar
        // state as a Float. The snapshot state must hold a Number, or the cast fails.
        3 -> { val state = captured as BottomAppBarState; val scope = it as AnimationScope<*, *>; state.d(((scope.e as SnapshotMutableStateImpl<*>).value as Number).toFloat()); Unit }
        // Disposable effect body. A window is found only when the view's context is itself an
        // Activity, so a wrapped context leads to the no-window branch.
        4 -> { val view = captured as View; it as DisposableEffectScope; val context: Context = view.context; val activity = context as? Activity; val window: Window? = activity?.window
                if (window != null) {
                    val controller = WindowInsetsControllerCompat(window, view)
                    // The current controller setting is read before it is changed, so the dispose
                    // handle built below can restore it when the effect leaves composition.
                    // Swapping these two lines would save the changed value instead.
                    val previous = controller.c()
                    controller.e(true)
                    // Returns the disposal handle carrying the controller and the saved value.
                    // Without a window, a handle with nothing to restore is returned instead.
                    `AppNavigationKt$mainGraph$lambda$4$25$0$0$$inlined$onDispose$2`(controller, previous)
                } else `AppNavigationKt$mainGraph$lambda$4$25$0$0$$inlined$onDispose$1`() }
        // Forwards the received onboarding action to the view model unchanged. The auth, chart and
        // error kinds follow the same pattern with their own action types.
        5 -> { val vm = captured as AppOnboardingViewModel; vm.sendAction(it as AppOnboardingViewModel.OnboardingAction); Unit }
        // Writes the received Long into the shared reference, so whoever holds that reference sees
        // the latest value after the call.
        6 -> { val ref = captured as kotlin.jvm.internal.Ref.LongRef; ref.element = it as Long; Unit }
        // Returns a copy of the indicator record dated from the bar. A new Date is built from the
        // bar's millisecond time, so the copy does not share the bar's mutable Date object.
        7 -> { val data = captured as ChartData.AtrData; val bar = it as PriceBar; data.copy(date = Date(bar.date.time)) }
        8 -> { val vm = captured as AuthViewModel; vm.sendAction(it as AuthViewModel.AuthAction); Unit }
        // Returns the dispose handle bound to the context menu provider. The effect scope argument
        // is only type-checked.
        9 -> { val scope = captured as BasicTextContextMenuProvider; it as DisposableEffectScope; `BasicTextContextMenuProviderKt$basicTextContextMenuProvider$lambda$1$0$$inlined$onDispose$1`(scope) }
        10 -> { val state = captured as TooltipState; it as DisposableEffectScope; `BasicTooltipKt$BasicTooltipBox$lambda$4$lambda$3$$inlined$onDispose$1`(state) }
        // Completion handler for a byte channel. A non-null cause is passed to ch.e only while
        // ch.o() is false, and a null cause does nothing.
        11 -> { val ch = captured as ByteChannel; val e = it as Throwable?; if (e != null && !ch.o()) ch.e(e); Unit }
        // Keeps entries whose value is true and whose key is also marked true in the cache's
        // indicator status. The && short-circuits, so the lookup runs only for true values, and a
        // missing key counts as false; an entry (rsi, true) passes only if indicatorsStatus[rsi]
        // is true.
        12 -> { val cache = captured as ChartFileCacheBase; it as Map.Entry<*, *>; val key = it.key as String; it.value as Boolean && cache.indicatorsStatus[key] == true }
        13 -> { val vm = captured as ChartViewModel; vm.sendAction(it as ChartScreenAction); Unit }
        // Tap handler: the offset is ignored, and the node's stored callback runs only while
        // node.z is true.
        14 -> { val node: AbstractClickableNode = captured as ClickableNode; it as Offset; if (node.z) node.A.invoke(); Unit }
        // Percent-encodes one byte into the builder. A space becomes %20, a byte in CodecsKt.a or
        // CodecsKt.d is copied as a character, and any other byte is written in the form
        // CodecsKt.g returns.
        15 -> { val sb = captured as StringBuilder; val byte = it as Byte; when { byte == 32.toByte() -> sb.append("%20"); byte in CodecsKt.a || byte in CodecsKt.d -> sb.append(byte.toInt().toChar()); else -> sb.append(CodecsKt.g(byte)) }; Unit }
        // Returns the dispose handle bound to the render manager. The scope value is cast but not
        // used.
        16 -> { val manager = captured as DrawingRenderManager; val s = it as DisposableEffectScope; `ComposeTextDrawingEditorKt$ComposeTextDrawingEditor$lambda$9$0$$inlined$onDispose$1`(manager) }
        // On data store completion, a non-null cause is wrapped in Final and handed to store.h.
        // The connection is closed only if its lazy value was ever created, which avoids building
        // one just to close it.
        17 -> { val store = captured as DataStoreImpl<Any?>; val connection = store.j; val cause = it as Throwable?; if (cause != null) store.h.b(Final(cause)); if (connection.isInitialized()) connection.value.close(); Unit }
        // Calls job.a() whatever the cause is, including null.
        18 -> { val job = captured as JobImpl; it as Throwable?; job.a(); Unit }
        // Any IOException reaching here sets the cache's p flag and is not rethrown.
        19 -> { val cache = captured as DiskLruCache; it as java.io.IOException; cache.p = true; Unit }
        20 -> { val sc = captured as DragAndDropStartDetectorScope; sc.n((it as Offset).a); Unit }
        // Calls the block with the change and a Float taken from the upper 32 bits of the Long
        // from PointerEventKt.f; for the Long 0x3F80000040000000 the Float is 1.0f. change.a()
        // runs after the block.
        21 -> { val block = captured as Function2<PointerInputChange, Float, Unit>; val change = it as PointerInputChange; block.invoke(change, Float.fromBits((PointerEventKt.f(change, false) shr 32).toInt())); change.a(); Unit }
        // Same as the previous kind but reads the lower 32 bits, so for the same Long it passes
        // 2.0f.
        22 -> { val callback = captured as PointerChangeCallback; val change = it as PointerInputChange; callback.invoke(change, Float.fromBits((PointerEventKt.f(change, false) and 0xFFFFFFFFL).toInt())); change.a(); Unit }
        23 -> { val sc = captured as Drag2DScope; val dd = (it as DragEvent.DragDelta).a; sc.a(); throw NullPointerException() }
        // Formats one edit command for a list. The command identical to the captured current one
        // gets a > marker, and the others get three spaces so the lines align. Text commands
        // report only the text length, so the typed content is never printed, and an anonymous
        // class falls back to a placeholder name.
        24 -> { val curr = captured as EditCommand; val cmd = it as EditCommand; val prefix = if (curr === cmd) " > " else "   "; val ds = when (cmd) { is CommitTextCommand -> "CommitTextCommand(text.length=${cmd.a.f.length}, newCursorPosition=${cmd.b})"; is SetComposingTextCommand -> "SetComposingTextCommand(text.length=${cmd.a.f.length}, newCursorPosition=${cmd.b})"; is SetComposingRegionCommand -> "$cmd"; is DeleteSurroundingTextCommand -> "$cmd"; is DeleteSurroundingTextInCodePointsCommand -> "$cmd"; is SetSelectionCommand -> "$cmd"; is FinishComposingTextCommand -> "FinishComposingTextCommand()"; is BackspaceCommand -> "BackspaceCommand()"; is MoveCursorCommand -> "MoveCursorCommand(amount=0)"; is DeleteAllCommand -> "DeleteAllCommand()"; else -> "Unknown EditCommand: ${cmd::class.simpleName ?: "{anonymous EditCommand}"}" }; "$prefix$ds" }
        25 -> { val viewModel = captured as ErrorViewModel; viewModel.sendAction(it as ErrorViewModel.ErrorScreenAction); Unit }
        // Corruption handler for the session data store. It logs a warning and returns replacement
        // data built from ctx.a.a(null), with the other two fields null, so reading continues
        // instead of failing.
        26 -> { val ctx = captured as SessionDataSerializer; val e = it as CorruptionException; Log.w("FirebaseSessions", "CorruptionException in session data DataStore", e); SessionData(ctx.a.a(null), null, null) }
        // Resolves a copy of the request with its first field set to null and the other four
        // reused, then returns the current value of the resolved state.
        27 -> { val c = captured as FontFamilyResolverImpl; val resolverKey = it as TypefaceRequest; val increment = TypefaceRequest(null, resolverKey.b, resolverKey.c, resolverKey.d, resolverKey.e); c.b(increment).value }
        28 -> { val vm = captured as TradingCasesViewModel; vm.caseSelector.select(it as String); Unit }
        else -> { val client = captured as HttpClient; val cause = it as Throwable?; if (cause != null) CoroutineScopeKt.b(client.c, null); Unit }
    }
}
