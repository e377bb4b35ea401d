/*
 * Applies one of three updates to a TextStringSimpleNode, chosen by caseId; each takes one
 * argument and returns a Boolean. Case 0 rebuilds a TextLayoutResult from the fields of the node's
 * layout cache and appends it to the given list. Case 1 stores substituted text and creates or
 * resets a ParagraphLayoutCache for it, and the remaining case stores a Boolean on that
 * substitution. Those two share node.D: the last case does nothing and returns false until case 1
 * has created it, and when they change something both then make the same three node calls.
 */
package unnamed

import androidx.compose.foundation.text.modifiers.ParagraphLayoutCache
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.DelegatableNodeKt
import androidx.compose.ui.node.DrawModifierNodeKt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Constraints

class TextNodeUpdater(
    val textNode: TextStringSimpleNode,
    val caseId: Int
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(param: Any?): Any {
        return when (caseId) {
            0 -> {
                val list = param as MutableList<TextLayoutResult>
                val node = textNode
                val textLayoutResult = run {
                    // The layout is rebuilt only when the cache's o, i, j and n fields are all
                    // non-null; otherwise node2 stays null, nothing is added and the result is
                    // false.
                    val cache = node.H2()
                    // When node.z is null, Color.i is passed to node.t.f in place of a value from
                    // node.z.
                    val style = node.t.f(node.z?.a() ?: Color.i)
                    val layoutDirection = cache.o
                    var node2: TextLayoutResult? = null
                    if (layoutDirection != null) {
                        val density = cache.i
                        if (density != null) {
                            val text = AnnotatedString(cache.a)
                            if (cache.j != null && cache.n != null) {
                                // The same masked value of cache.p serves as the constraints for
                                // both TextLayoutInput and MultiParagraph, so both describe one
                                // layout pass; both also get an empty annotation list.
                                val constraints = cache.p and 0x1fffffffcL.inv()
                                node2 = TextLayoutResult(
                                    TextLayoutInput(
                                        text,
                                        style,
                                        emptyList(),
                                        cache.f,
                                        cache.e,
                                        cache.d,
                                        density,
                                        layoutDirection,
                                        cache.c,
                                        constraints
                                    ),
                                    MultiParagraph(
                                        MultiParagraphIntrinsics(
                                            text,
                                            style,
                                            emptyList(),
                                            density,
                                            cache.c
                                        ),
                                        constraints,
                                        cache.f,
                                        cache.d
                                    ),
                                    cache.l
                                )
                            }
                        }
                    }
                    node2
                }
                // The list grows by at most one entry per call, and the returned Boolean reports
                // whether it did.
                textLayoutResult?.let { list.add(it) }
                textLayoutResult != null
            }

            1 -> {
                val annotatedString = param as AnnotatedString
                val node = textNode
                val text = annotatedString.f
                val substitutionValue = node.D
                // The first substitution creates the value from node.s and the new text, with a
                // cache built from the node's current t through y fields. It then passes that
                // cache H2().i, the field case 0 reads as density.
                if (substitutionValue == null) {
                    val newValue = TextStringSimpleNode.TextSubstitutionValue(node.s, text)
                    val newCache = ParagraphLayoutCache(
                        text,
                        node.t,
                        node.u,
                        node.v,
                        node.w,
                        node.x,
                        node.y
                    )
                    newCache.c(node.H2().i)
                    newValue.d = newCache
                    node.D = newValue
                } else if (text != substitutionValue.b) {
                    substitutionValue.b = text
                    val newCache = substitutionValue.d
                    if (newCache != null) {
                        newCache.a = text
                        newCache.b = node.t
                        newCache.c = node.u
                        newCache.d = node.v
                        newCache.e = node.w
                        newCache.f = node.x
                        newCache.g = node.y
                        newCache.s = newCache.s shl 2 or 0x02L
                        newCache.j = null
                        newCache.n = null
                        newCache.o = null
                        newCache.q = -1
                        newCache.r = -1
                        newCache.p = Constraints.Companion.c(0, 0)
                        newCache.l = 0L
                        newCache.k = false
                    }
                }
                // These three calls run for a new substitution, a changed one and unchanged text
                // alike, so case 1 always returns true.
                DelegatableNodeKt.g(node).U()
                DelegatableNodeKt.g(node).T()
                DrawModifierNodeKt.a(node)
                true
            }

            else -> {
                val newOnClickValue = param as Boolean
                val node = textNode
                val substitutionValue = node.D
                // Without a substitution the flag is dropped and false is returned, with none of
                // the node calls made.
                if (substitutionValue == null) false
                else {
                    substitutionValue.c = newOnClickValue
                    DelegatableNodeKt.g(node).U()
                    DelegatableNodeKt.g(node).T()
                    DrawModifierNodeKt.a(node)
                    true
                }
            }
        }
    }
}
