/*
 * Handles text field edits and focus changes by writing two mutable states and calling onChange,
 * with mode choosing the behaviour. Modes 0 and 1 take a TextFieldValue. Modes 2, 3 and 4 take a
 * FocusState, read the old focus flag from valueState and report textState only when focus is
 * lost. The secondary constructor fixes mode 4, the focus handler that parses an integer.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.input.TextFieldValue

class TextFieldChangeHandler(
    val mode: Int,
    val valueState: MutableState<Any?>,
    val textState: MutableState<Any?>,
    val onChange: (Any?) -> Unit,
) : Function1<Any?, Unit> {
    constructor(
        valueState: MutableState<Any?>,
        textState: MutableState<Any?>,
        onChange: (Any?) -> Unit,
    ) : this(4, valueState, textState, onChange)

    override fun invoke(p1: Any?) =
        when (mode) {
            0 ->
                (p1 as TextFieldValue).run {
                    valueState.value = this
                    // The old text is compared before textState is overwritten, so a cursor or
                    // selection move with the same text updates valueState but skips onChange.
                    val prev = textState.value as String != annotatedString.text
                    textState.value = annotatedString.text
                    if (prev) {
                        onChange(annotatedString.text)
                    }
                }
            1 ->
                (p1 as TextFieldValue).run {
                    valueState.value = this
                    // This mode stores true in textState, not the text, and calls onChange on
                    // every value it receives.
                    textState.value = true
                    onChange(annotatedString.text)
                }
            2 ->
                (p1 as FocusState).run {
                    val wasFocused = valueState.value as Boolean
                    // Reports only on a change from focused to unfocused with non-blank text, and
                    // passes the text trimmed; for example "  ab " gives "ab", while "   " gives
                    // no call.
                    if (wasFocused && !isFocused && !(textState.value as String).isBlank()) {
                        onChange((textState.value as String).trim())
                    }
                    // The focus flag is written after the check, because the check needs the
                    // previous value.
                    valueState.value = isFocused
                }
            3 ->
                (p1 as FocusState).run {
                    val wasFocused = valueState.value as Boolean
                    if (wasFocused && !isFocused && !(textState.value as String).isBlank()) {
                        onChange((textState.value as String).trim())
                    }
                    valueState.value = isFocused
                }
            else ->
                (p1 as FocusState).run {
                    val wasFocused = valueState.value as Boolean
                    // Text that toIntOrNull rejects, such as 1.5 or abc, triggers no call; 42
                    // passes the Int 42 to onChange.
                    if (wasFocused && !isFocused) {
                        (textState.value as String).toIntOrNull()?.let { onChange(it) }
                    }
                    valueState.value = isFocused
                }
        }
}
