/*
 * Packs many unrelated deferred actions into one Runnable. Each instance stores a numeric kind and
 * a target object, and run() switches on the kind to cast the target to the type that branch
 * expects and call into it. Both fields are fixed at construction, so a caller picks the action by
 * number. A target of the wrong type for its kind fails with ClassCastException only when run()
 * executes, not when the task is built. Any kind outside 0 to 16 falls through to the
 * WorkInitializer branch.
 */
package unnamed

import android.os.Trace

import androidx.activity.ComponentDialog
import androidx.activity.FullyDrawnReporter
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.constraintlayout.helper.widget.Carousel
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransition
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.material.button.MaterialButton
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.events.Event
import com.google.firebase.events.EventHandler

import java.util.concurrent.Executor

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Job

class DispatchTask : Runnable {

    val target: Any?
    val kind: Int

    constructor(kind: Int, target: Any?) {
        this.target = target
        this.kind = kind
    }

    /**
     * Builds a kind-7 task whose target is the handler-to-executor entry, which branch 7 reads
     * back. The event argument is not kept.
     */
    constructor(entry: MutableMap.MutableEntry<EventHandler<Any>, Executor>, event: Event<*>) : this(
        7,
        entry
    )

    override fun run() {
        when (kind) {
            0 -> {
                val owner = target as AndroidComposeViewAccessibilityDelegateCompat
                // The two traced sections run in this order. Each section is closed in finally, so
                // an exception inside it still ends the section. N is cleared only after both
                // calls return normally.
                Trace.beginSection("measureAndLayout")
                try {
                    owner.h.a(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    owner.n()
                } finally {
                    Trace.endSection()
                }
                owner.N = false
            }

            1 -> {
                (target as AndroidTextContextMenuToolbarProvider).h?.finish()
            }

            2 -> {
                val x = target as Carousel
                x.v.setTransitionDuration(x.I)
                if (x.H < x.u) {
                    x.v.H(x.A, x.I)
                } else {
                    x.v.H(x.B, x.I)
                }
            }

            3 -> {
                (target as CarouselLayoutManager).b1()
            }

            4 -> ComponentDialog.a(target as ComponentDialog)
            // If the reference's element is null, this branch does nothing.
            5 -> {
                (target as Ref.ObjectRef<Function0<Unit>?>).element?.invoke()
            }

            6 -> {
                FragmentTransition.c(4, target as ArrayList<Fragment>)
            }

            7 -> {
                val entry = target as Map.Entry<EventHandler<Any>, Executor>
                entry.key.a()
            }

            8 -> {
                // If a list element is not an OnBackStackChangedListener, the cast throws partway
                // through the loop and the later listeners are not called.
                val x = target as FragmentManager
                // each registered listener is only checked to be a non-null listener
                for (listener in x.o) {
                    (listener as FragmentManager.OnBackStackChangedListener).onBackStackChanged()
                }
            }

            9 -> {
                val x = target as FullyDrawnReporter
                // The check of d and both calls happen under the lock on c, so no other block
                // synchronized on c interleaves with them. b is invoked before a().
                synchronized(x.c) {
                    if (!x.d) {
                        x.b.invoke()
                        x.a()
                    }
                }
            }

            // A null target skips the call entirely.
            10 -> ((target as Job?)?.r(null))
            11 -> MaterialButton.a(target as MaterialButton)
            12 -> {
                (target as MaterialBackOrchestrator).a(true)
            }

            13 -> {
                val x = target as ProcessLifecycleOwner
                // Pause is handled before stop, and stop also requires g. For example, with f=0
                // and c=0 both events are dispatched. With f=1, c=0 and g still false, neither is
                // dispatched.
                if (x.f == 0) {
                    x.g = true
                    x.j.f(Lifecycle.Event.ON_PAUSE)
                }
                if (x.c == 0 && x.g) {
                    x.j.f(Lifecycle.Event.ON_STOP)
                    x.h = true
                }
            }

            14 -> RippleHostView.a(target as RippleHostView)
            15 -> {
                (target as TextInputLayout).i.requestLayout()
            }

            16 -> {
                (target as Toolbar).p()
            }

            else -> {
                // This branch is reached for kind 17 and for every other number, including
                // negatives. It casts the target to WorkInitializer and wraps it in a kind-21
                // ActionDispatcher2.
                target as WorkInitializer
                target.d.d(ActionDispatcher2(21, target))
            }
        }
    }
}
