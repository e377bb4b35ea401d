/*
 * Serves as a one-argument callback that, depending on a fixed kind number, writes the incoming
 * value or something derived from it into a shared MutableState. Most kinds cast the argument to
 * the type they expect and store it, so an argument of the wrong type throws ClassCastException.
 * Kinds 16, 19 and 20 instead read the state as a function or a flag and act on the argument. The
 * result is Unit for every kind except 16.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.IntSize

import com.callevik.chart.api.model.ChartSnapshot
import com.callevik.chart.api.model.SnapshotEditRequest
import com.callevik.chart.api.model.getNativeSymbols
import com.callevik.course.api.model.CardElement
import com.callevik.course.api.model.ChapterWithLessonsModel
import com.callevik.course.impl.presentation.screens.guidebook.chapter.SelectedChart
import com.callevik.uniqunits.presentation.screens.main.ChapterOverlayState

class SizeChangeHandler(
    val state: MutableState<Any?>,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            // Kinds 0 and 1 behave identically: the value read from the Animatable is cast to
            // Number and stored as a Float.
            0 -> state.value = ((value as Animatable<*, *>).d() as Number).toFloat()
            1 -> state.value = ((value as Animatable<*, *>).d() as Number).toFloat()
            2 -> {
                value as IntSize
                state.value = value
            }

            3 -> {
                value as IntSize
                state.value = value
            }

            4 -> {
                value as String
                state.value = value
            }

            5 -> {
                value as ChapterWithLessonsModel
                // The chapter's contents are not read; any chapter sets the overlay state to
                // Hidden.
                state.value = ChapterOverlayState.Hidden
            }

            6 -> {
                value as ChartSnapshot
                // When no native symbol has the snapshot's symbolName, the last entry is used
                // instead, and an empty list would make last() throw. The edit request starts
                // before the state is updated.
                val symbol = getNativeSymbols().find {
                    it.symbolName == value.symbolName
                } ?: getNativeSymbols().last()
                SnapshotEditRequest.start(value, SnapshotEditCallback(0))
                state.value = symbol
            }

            7 -> state.value = value as Function0<*>
            8 -> {
                value as Boolean
                state.value = value
            }

            9 -> {
                value as FocusState
                // Only the Boolean focus flag is stored, not the FocusState itself.
                state.value = value.isFocused
            }

            10 -> {
                value as Int
                state.value = value

            }

            11 -> {
                value as Int
                state.value = value
            }

            12 -> {
                value as TextLayoutResult
                state.value = value
            }

            13 -> {
                value as CardElement.ChartExample
                // Wraps the example in SelectedChart.Example, so the state holds the selection
                // rather than the raw element.
                state.value = SelectedChart.Example(value)
            }

            14 -> state.value = value as LayoutCoordinates
            15 -> {
                value as String
                // Keeps only digits and dots, and stores the result only if it has at most one
                // dot. For example, "a1.5" becomes "1.5" and is stored, while "1.2.3" keeps two
                // dots and leaves the state unchanged.
                val filtered = value.filter { it.isDigit() || it == '.' }
                if (filtered.count { it == '.' } <= 1) state.value = filtered
            }

            // Here the state holds a Float-to-Number function. Its result is returned as a Float,
            // making this the only kind whose return value is not Unit.
            16 -> return (state.value as (Float) -> Number).invoke(value as Float).toFloat()
            17 -> {
                value as String
                state.value = value
            }

            18 -> {
                value as String
                state.value = value
            }

            19 -> {
                value as ContentDrawScope
                // When the flag is false, none of the content is drawn.
                if (state.value as Boolean) value.drawContent()
            }

            20 -> {
                // The state is read as an Offset callback and called with the argument; the state
                // itself is not changed.
                value as Offset
                (state.value as (Offset) -> Unit).invoke(value)
            }

            21 -> state.value = value as LayoutCoordinates
            else -> state.value = true
        }

        return Unit
    }
}
