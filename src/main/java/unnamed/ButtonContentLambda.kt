/*
 * Renders a button's inner content as a composable function object, where mode picks one of two
 * layers. Mode 0 calls TextKt.a with a value taken from MaterialTheme.c(p1) and a composable
 * lambda that wraps a new mode-1 instance sharing the same padding and content. Mode 1 builds a
 * layout node from a modifier carrying the ButtonDefaults sizes and the padding and from a policy
 * given by RowKt.a, then runs content with RowScopeInstance inside it. Both modes do their work
 * only when the check on p2 passes, and call p1.v otherwise.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

class ButtonContentLambda(
    val padding: PaddingValues,
    val content: ComposableLambdaImpl,
    val mode: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) =
        when (mode) {
            0 ->
                if (p1.C(p2 and 1, (p2 and 3) != 2)) {
                    // The nested mode-1 instance reuses this object's padding and content, so both
                    // layers always share one content lambda.
                    TextKt.a(
                        MaterialTheme.c(p1).k,
                        ComposableLambdaKt.b(165539859, ButtonContentLambda(padding, content, 1), p1),
                        p1,
                        48
                    )
                } else {
                    p1.v()
                }

            else ->
                if (p1.C(p2 and 1, (p2 and 3) != 2)) {
                    val minWidth = ButtonDefaults.a
                    val minHeight = ButtonDefaults.b
                    val arrangement = Arrangement.e
                    val alignment = Alignment.Companion.k
                    // The chain is built inside out: SizeKt.a receives the bare Modifier with the
                    // two ButtonDefaults values, and PaddingKt.e appends padding to that result.
                    val modifier = PaddingKt.e(SizeKt.a(Modifier, minWidth, minHeight), padding)
                    val policy = RowKt.a(arrangement, alignment, p1, 54)
                    // keyHash and localMap are read before any node call below, and are then
                    // compared or written further down.
                    val keyHash = p1.F()
                    val localMap = p1.z()
                    val materialized = ComposedModifierKt.c(p1, modifier)
                    val factory = ComposeUiNode.Companion.b
                    // A null from t() ends the call with ComposablesKt.b and a
                    // NullPointerException before any node work starts.
                    if (p1.t() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    p1.r()
                    // m() chooses between passing factory to u and calling A; both paths then
                    // apply the same updates below.
                    if (p1.m()) {
                        p1.u(factory)
                    } else {
                        p1.A()
                    }
                    Updater.d(p1, policy, ComposeUiNode.Companion.f)
                    Updater.d(p1, localMap, ComposeUiNode.Companion.e)
                    val keyHashSetter = ComposeUiNode.Companion.g
                    // The key hash is written only when m() is true or g() differs from keyHash,
                    // so an unchanged value on a later pass skips the write.
                    if (p1.m() || p1.g() != keyHash) {
                        ComposeNodeSupport.applyKeyHash(keyHash, p1, keyHash, keyHashSetter)
                    }
                    Updater.d(p1, materialized, ComposeUiNode.Companion.d)
                    // Children come from content with RowScopeInstance after every Updater.d write
                    // and before the closing I() call.
                    content.g(RowScopeInstance, p1, 6)
                    p1.I()
                } else {
                    p1.v()
                }
        }
}
