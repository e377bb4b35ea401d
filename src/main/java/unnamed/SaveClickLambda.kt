/*
 * Runs one of several callbacks selected by kind. Each branch casts first, second and third to the
 * types it needs, so a wrong argument for the chosen kind fails at that cast. Most branches act
 * through side effects and return Unit. A few build a value instead: a forwarded rect result, a
 * composition stack trace, a lesson or an error message.
 */
package unnamed

import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.runtime.Anchor
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.changelist.OperationErrorContext
import androidx.compose.runtime.internal.AwaiterQueue
import androidx.compose.runtime.tooling.ComposeStackTrace
import androidx.compose.runtime.tooling.ComposeStackTraceBuilderKt
import androidx.compose.runtime.tooling.ComposeStackTraceFrame
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.NodeCoordinator
import com.callevik.chart.api.model.ChartSnapshot
import com.callevik.chart.core.ChartScreenAction
import com.callevik.chart.impl.presentation.screens.chart.handlers.CrosshairState
import com.callevik.course.api.model.LessonModel
import com.callevik.course.impl.presentation.screens.guidebook.chapter.ChapterPage
import com.callevik.uniqunits.data.model.ErrorDto
import com.callevik.uniqunits.domain.AppUpdateState
import com.callevik.uniqunits.presentation.activities.main.MainActivity
import com.callevik.uniqunits.presentation.screens.error.ErrorViewModel
import kotlin.jvm.internal.Ref
import kotlinx.datetime.LocalDate
import kotlinx.datetime.internal.format.parser.AssignableField

class SaveClickLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : () -> kotlin.Any? {
  override fun invoke(): kotlin.Any? {
    return when (kind) {
      0 -> {
        val awaiter = first as AwaiterQueue.Awaiter
        val queue = second as AwaiterQueue
        val ref = third as Ref.IntRef
        awaiter.a()
        // Example: for the counter 0x18000005 the tag is 3. If expected is 3, the counter becomes
        // 0x18000004; otherwise the same value is written back unchanged. The loop retries only
        // when another thread changes the counter between get and compareAndSet.
        val counter = queue.c
        val expected = ref.element
        var current: Int
        // Decrement the counter only while its 4-bit tag (bits 27..30) still matches the expected one
        do {
          current = counter.get()
        } while (!counter.compareAndSet(current, if ((current ushr 27 and 0xf) == expected) current - 1 else current))
        Unit
      }

      1 -> {
        val node = first as BringIntoViewResponderNode
        val rect = BringIntoViewResponderNode.H2(node, second as NodeCoordinator, third as () -> Rect?)
        // Gives null when the computed rect is null; otherwise it gives whatever forwarding the
        // rect returns.
        if (rect != null) node.s.Q0(rect) else null
      }

      2 -> {
        val source = first as MutableState<*>
        val target = second as MutableState<Any?>
        val flag = third as MutableState<Any?>
        // The cast accepts only a LocalDate or null, and the flag is raised only after the target
        // has been written.
        target.value = source.value as LocalDate?
        flag.value = true
        Unit
      }

      3 -> {
        val onAction = first as Function1<Any?, Any?>
        val crosshair = second as CrosshairState
        val onDone = third as () -> Any?
        onAction.invoke(ChartScreenAction.SaveCursorPosition())
        crosshair.visibleState.value = false
        crosshair.indexState.intValue = -1
        onDone.invoke()
        Unit
      }

      4 -> {
        val node = first as ContentInViewNode
        val animationState = second as UpdatableAnimationState
        val spec = third as BringIntoViewSpec
        val requests = node.x
        // Resume and drop every pending request whose bounds are already fully visible
        while (true) {
          // Always checks the last request. A null bounds result counts as visible, and the loop
          // stops at the first request from the end that fails I2, so that request and every one
          // before it stay pending.
          val vector = requests.a
          var index = vector.g
          if (index == 0) {
            break
          }
          if (index == 0) {
            ExceptionHelpers.throwNoSuchElementException("MutableVector is empty.")
            return null
          }
          index--
          val bounds = (vector.c[index] as ContentInViewNode.Request).a.invoke() as Rect?
          val visible = if (bounds == null) {
            true
          } else {
            ContentInViewNode.I2(node, bounds, 0L, 0L, 3)
          }
          if (!visible) {
            break
          }
          val pending = requests.a
          (pending.m(pending.g - 1) as ContentInViewNode.Request).b
            .resumeWith(Result.success(Unit))
        }
        // The y flag is cleared only when w yields non-null bounds that pass the same I2 check.
        if (node.y) {
          val focusedBounds = node.w.invoke() as Rect?
          if (focusedBounds != null && ContentInViewNode.I2(node, focusedBounds, 0L, 0L, 3)) {
            node.y = false
          }
        }
        animationState.e = ContentInViewNode.H2(node, spec, 0L)
        Unit
      }

      5 -> {
        val onAction = first as Function1<Any?, Any?>
        val type = second as ErrorDto.ErrorType
        val toggleState = third as MutableState<Boolean>
        onAction.invoke(ErrorViewModel.ErrorScreenAction.FilterEvent(type))
        // Flips the toggle, for example from false to true, no matter what onAction does with the
        // filter event.
        toggleState.value = !toggleState.value
        Unit
      }

      6 -> {
        val onUpdate = first as Function1<Any?, Any?>
        val recommended = second as AppUpdateState.Recommended
        val activity = third as MainActivity
        // The version is passed to onUpdate first, and the view model is told the update was
        // handled only afterwards, unless onUpdate throws.
        onUpdate.invoke(recommended.version)
        activity.viewModel.onRecommendedUpdateHandled()
        Unit
      }

      7 -> {
        val anchor = first as Anchor?
        val writer = second as SlotWriter
        val context = third as OperationErrorContext
        if (anchor != null) {
          // With a non-null anchor, the value passed is the anchor's position from c minus
          // writer.t; with a null anchor the writer is left untouched.
          writer.a(writer.c(anchor) - writer.t)
        }
        // The location comes from the first frame of the trace built at writer.t, and an empty
        // trace gives a null location.
        val composableTrace = ComposeStackTraceBuilderKt.a(writer, null, writer.t, null)
        val frame = composableTrace.firstOrNull() as ComposeStackTraceFrame?
        val invalidGroupLocation = frame?.c
        var trace = context.c(invalidGroupLocation)
        if (invalidGroupLocation != null && trace.isNotEmpty()) {
          // Replace the head frame with one pointing at the invalid group location
          val head = trace.first() as ComposeStackTraceFrame
          val rest = trace.drop(1)
          trace = listOf(ComposeStackTraceFrame(head.a, head.b, invalidGroupLocation)) + rest
        }
        // The frames built from the writer come first, followed by the frames from the context.
        ComposeStackTrace(composableTrace + trace)
      }

      8 -> {
        val pages = first as List<*>
        val fallback = second as LessonModel
        // getOrNull sends any out-of-range index to the fallback. For example, with 3 pages an
        // index of 5 or -1 returns fallback, and so does a null page.
        val page = pages.getOrNull((third as MutableIntState).intValue) as ChapterPage?
        if (page != null) page.lesson else fallback
      }

      9 -> "Attempting to assign conflicting values '$first' and '$second' to field '${(third as AssignableField<*, *>).name}'"

      10 -> {
        (first as Function2<Any?, Any?, Any?>).invoke(second as String?, third as String?)
        Unit
      }

      else -> {
        // Reached for kind 11 and above and for any negative kind. The copied snapshot takes its
        // name from nameState, whose value must be a non-null String for the cast to succeed.
        val onSave = first as Function1<Any?, Any?>
        val snapshot = second as ChartSnapshot
        val nameState = third as MutableState<*>
        onSave.invoke(snapshot.copy(name = nameState.value as String))
        Unit
      }
    }
  }
}
