/*
 * A one-argument function object that works on the text-substitution state of a
 * TextAnnotatedStringNode, with the opcode choosing the action. Opcode 0 appends to a caller's
 * list a copy of the current layout result, restyled with the node's color. Opcode 1 creates or
 * updates the substitution value in node.J, which has its own layout cache. Any other opcode
 * passes the value in J to callback F and then sets its flag c. Each branch that changes state
 * then runs the same three invalidation calls and returns true.
 */
package unnamed

import androidx.compose.foundation.text.modifiers.MultiParagraphLayoutCache
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.node.DelegatableNodeKt
import androidx.compose.ui.node.DrawModifierNodeKt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle

import kotlin.collections.CollectionsKt

class TextSubstitutionAction(val node: TextAnnotatedStringNode, val opcode: Int) : (Any?) -> Any? {
    override fun invoke(`object`: Any?): Any? {
        return when (opcode) {
            0 -> {
                // The argument must be a mutable list; the rebuilt layout result is appended to
                // it.
                val drawScopeOutSink = `object` as MutableList<Any>
                val state = node.I2().o

                var newTextLayoutResult: TextLayoutResult? = null
                // If the node's layout cache holds no result in o, nothing is appended and the
                // branch returns false.
                if (state != null) {
                    val input = state.a
                    val producer: ColorProducer? = node.D

                    // Only the style changes: the color comes from producer D, or Color.i if there
                    // is none, and every other input field is copied from the cached input.
                    val newInput = TextLayoutInput(input.a,
                        TextStyle.f(node.t, producer?.a() ?: Color.i, 0L, null, null,
                            null, 0L, null, 0, 0L, 16777214),
                        input.c, input.d,
                        input.e,
                        input.f,
                        input.g,
                        input.h,
                        input.i,
                        input.j)

                    val multiParagraph = state.b
                    val layoutSize = state.c
                    // The cached multiParagraph and size are reused, so the text is not measured
                    // or laid out again.
                    newTextLayoutResult = TextLayoutResult(newInput,
                        multiParagraph, layoutSize)

                    drawScopeOutSink.add(newTextLayoutResult)
                }

                newTextLayoutResult != null
            }
            1 -> {
                val charSequence = `object` as AnnotatedString
                var oldSemantics = node.J
                if (oldSemantics == null) {
                    // On the first substitution, the value keeps the node's text s next to the new
                    // text and gets its own cache, built from the node's current settings and the
                    // k of the node's cache.
                    oldSemantics = TextAnnotatedStringNode.TextSubstitutionValue(node.s, charSequence)
                    val cache = MultiParagraphLayoutCache(charSequence, node.t, node.u, node.w, node.x, node.y, node.z,
                        CollectionsKt.emptyList(), node.E)
                    cache.d(node.I2().k)
                    oldSemantics.d = cache

                    node.J = oldSemantics
                } else if (charSequence != oldSemantics.b) {
                    oldSemantics.b = charSequence
                    val beingComputed = oldSemantics.d
                    if (beingComputed != null) {
                        beingComputed.a = charSequence
                        beingComputed.f(node.t)
                        beingComputed.b = node.u
                        beingComputed.c = node.w
                        beingComputed.d = node.x
                        beingComputed.e = node.y
                        beingComputed.f = node.z
                        beingComputed.g = CollectionsKt.emptyList()
                        beingComputed.h = node.E
                        // Shifts s left by two and sets bit 1, so s = 1 becomes 6.
                        beingComputed.s = beingComputed.s shl 2 or 2L
                        // Cached results are cleared and q and p are reset to -1, so the next
                        // layout pass starts again.
                        beingComputed.m = null
                        beingComputed.o = null
                        beingComputed.q = -1
                        beingComputed.p = -1
                        beingComputed.r = null
                    }
                }
                DelegatableNodeKt.g(node).U()
                DelegatableNodeKt.g(node).T()
                DrawModifierNodeKt.a(node)
                true
            }
            else -> {
                val originalSemantic = `object` as Boolean
                // With no substitution value, the branch returns false and nothing is invalidated.
                val oldSemantics = node.J ?: return false

                node.F?.invoke(oldSemantics)
                // J is read again after the callback, and the flag is written into whatever value
                // J then holds.
                val newSemantics = node.J
                newSemantics?.c = originalSemantic

                DelegatableNodeKt.g(node).U()
                DelegatableNodeKt.g(node).T()
                DrawModifierNodeKt.a(node)
                true
            }
        }
    }
}
