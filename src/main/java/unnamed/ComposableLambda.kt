/*
 * Bundles five callbacks behind one two-argument function, chosen by branch, with state and
 * enabled carrying each one's inputs. Branch 0 emits an icon button, 1 draws core text field
 * content, 3 shows a legal disclaimer and other values run a navigation helper, each taking the
 * Composer as p1. Branch 2 instead combines coroutine context elements, with p1 as the context
 * built so far and p2 as the next element.
 */
package unnamed

import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.IconButtonKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.navigation.compose.internal.NavComposeUtils_androidKt
import com.callevik.auth.impl.presentation.screens.LegalDisclaimer
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CopyableThreadContextElement

@Suppress("UNCHECKED_CAST")
class ComposableLambda : Function2<Any?, Any?, Any?> {

    val branch: Int
    val state: Any?
    val enabled: Boolean

    /**
     * flags is accepted but not stored.
     */
    constructor(state: TextFieldSelectionManager, enabled: Boolean, flags: Int) {
        branch = 1
        this.state = state
        this.enabled = enabled
    }

    constructor(state: MutableState<*>, enabled: Boolean) {
        branch = 0
        this.enabled = enabled
        this.state = state
    }

    constructor(state: Ref.ObjectRef<CoroutineContext>, mergeThreadLocals: Boolean) {
        branch = 2
        this.state = state
        this.enabled = mergeThreadLocals
    }

    /**
     * Used for branch 3 and higher, where state is a function: a one-argument listener for 3 and a
     * two-argument content lambda otherwise.
     */
    constructor(enabled: Boolean, function: Function<*>, flags: Int, branch: Int) {
        this.branch = branch
        this.enabled = enabled
        this.state = function
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = when (branch) {
        0 -> {
            val state = this.state as MutableState<*>
            val composer = p1 as Composer
            val changed = p2 as Int
            // When the low two bits of changed equal 2, the second argument is false. If C returns
            // false, composer.v() runs in place of the body.
            if (composer.C(changed and 1, (changed and 3) != 2)) {
                var remembered = composer.g()
                // A StateAccessor is built and handed to E only when g() returns
                // Composer.Companion.a. Otherwise the object g() returned becomes the click
                // handler.
                if (remembered === Composer.Companion.a) {
                    remembered = StateAccessor(state, 2)
                    composer.E(remembered)
                }
                val onClick = remembered as Function0<*>
                val content = ComposableLambdaKt.b(1313815577, PopupOriginOrToggleIcon(state, 1), composer)
                IconButtonKt.a(onClick, null, this.enabled, null, null, content, composer, 1572870, 58)
            } else {
                composer.v()
            }
            Unit
        }

        1 -> {
            val state = this.state as TextFieldSelectionManager
            val composer = p1 as Composer
            CoreTextFieldKt.c(state, enabled, composer, RecomposeScopeImplKt.a(1))
            Unit
        }

        2 -> {
            val remainingContext = this.state as Ref.ObjectRef<CoroutineContext>
            val currentContext = p1 as CoroutineContext
            val element = p2 as CoroutineContext.Element
            val mergeThreadLocals = this.enabled
            // Elements that are not CopyableThreadContextElement are added unchanged. Copyable
            // ones with no match in remainingContext are also added, first copied through J0 when
            // mergeThreadLocals is set.
            if (element !is CopyableThreadContextElement<*>) {
                currentContext + element
            } else if (remainingContext.element[element.key] == null) {
                val copyable = if (mergeThreadLocals) element.J0() else element
                currentContext + copyable
            } else {
                val overwriting = remainingContext.element[element.key]!!
                // The matched entry is removed from the shared remainingContext so later elements
                // with the same key cannot reuse it, and i1 receives it.
                remainingContext.element = remainingContext.element.minusKey(element.key)
                currentContext + element.i1(overwriting)
            }
        }

        3 -> {
            val acceptDisclaimerListener = this.state as Function1<*, *>
            val composer = p1 as Composer
            LegalDisclaimer(enabled, acceptDisclaimerListener, composer, RecomposeScopeImplKt.a(55))
            Unit
        }

        else -> {
            val content = this.state as Function2<*, *, *>
            val composer = p1 as Composer
            NavComposeUtils_androidKt.a(enabled, content, composer, RecomposeScopeImplKt.a(1))
            Unit
        }
    }
}
