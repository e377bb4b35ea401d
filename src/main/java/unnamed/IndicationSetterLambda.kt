/*
 * Reacts to clickable node changes. Variant 0 reads the indication composition local for the node
 * and, if the factory changed, may drop the existing indication instance and call R2. Any other
 * variant invokes node.A and returns true.
 */
package unnamed

import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationKt
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.internal.InlineClassHelperKt
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt

class IndicationSetterLambda(
    val node: AbstractClickableNode,
    val variant: Int,
) : Function0<Any> {
    override fun invoke(): Any = when (variant) {
        0 -> {
            val indication =
                CompositionLocalConsumerModifierNodeKt.a(
                    node,
                    IndicationKt.a
                ) as Indication?
            if (indication !is IndicationNodeFactory) {
                // A null indication also takes this path, since null is not an
                // IndicationNodeFactory.
                InlineClassHelperKt.a(
                    "clickable only supports IndicationNodeFactory instances provided to LocalIndication, " +
                        "but Indication was provided instead. Either migrate the Indication " +
                        "implementation to implement IndicationNodeFactory, or use the other clickable overload " +
                        "that takes an Indication parameter, and explicitly pass LocalIndication.current there. " +
                        "The Indication instance provided here was: $indication"
                )
            }
            val previous = node.C
            val current = indication as IndicationNodeFactory?
            node.C = current
            // A first assignment, where previous is null, or an unchanged factory keeps the
            // current instance. A change resets only when an instance exists or L is false.
            if (previous != null && current != previous) {
                val existingInstance = node.E
                if (existingInstance != null || !node.L) {
                    if (existingInstance != null) {
                        node.I2(existingInstance)
                    }
                    node.E = null
                    node.R2()
                }
            }
            Unit
        }
        else -> {
            node.A.invoke()
            true
        }
    }
}
