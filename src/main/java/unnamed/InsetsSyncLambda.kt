/*
 * Syncs a captured InsetsConsumingModifierNode with others, chosen by kind. Kind 0 visits
 * descendants, copies the captured node's t into each visited node's s when they differ and then
 * calls I2, always returning SkipSubtreeAndContinueTraversal. Other kinds copy the argument's t
 * into the captured node's s.
 */
package unnamed

import androidx.compose.foundation.layout.InsetsConsumingModifierNode
import androidx.compose.ui.node.TraversableNode

class InsetsSyncLambda(
    private val modifierNode: InsetsConsumingModifierNode,
    private val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val ancestorNode = p1 as InsetsConsumingModifierNode
                val insets = modifierNode.t
                return when {
                    ancestorNode.s == insets -> TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
                    else -> {
                        ancestorNode.s = insets
                        ancestorNode.I2()
                        TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
                    }
                }
            }
            else -> {
                // Returns false for any argument after the copy.
                modifierNode.s = (p1 as InsetsConsumingModifierNode).t
                return false
            }
        }
    }
}
