/*
 * Opcodes 0 and 1 both yield false for a null scope and otherwise defer to opcode 2.
 */
package unnamed

import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.ui.text.TextLayoutResult

class TextLinkStateCheck(val target: TextLinkScope?, val opcode:Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (opcode) {
            0 -> {
                if (target != null) TextLinkStateCheck(target, 2).invoke() as Boolean
                else false
            }
            1 -> {
                if (target != null) TextLinkStateCheck(target, 2).invoke() as Boolean
                else false
            }
            else -> {
                // This compares the scope's b with the a.a of its current layout result; a missing
                // result makes the right side null.
                target!!.b == (target.a.value as TextLayoutResult?)?.a?.a
            }
        }
    }
}
