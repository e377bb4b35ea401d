/*
 * Measures two pieces of subcomposed content and fits them into the incoming constraints by trying
 * a series of sizes. It starts at size zero and moves up by the value of minSize while the two
 * placeables stacked together are taller than the allowed height. It stops at the value of
 * maxSize. The pair from the last measurement is kept in two shared refs and placed one above the
 * other in a layout that fills the maximum width and height.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit

import com.callevik.course.impl.presentation.screens.guidebook.finaltest.measureContent

import kotlin.jvm.internal.Ref

class AutoFitTextLambda(
    val minSize: TextUnit,
    val maxSize: TextUnit,
    val content: ComposableLambdaImpl,
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {
    override fun invoke(measureScope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult = with(measureScope) {
        var measuredFontSize = 0f
        // The sizes tried are multiples of this step: 0, step, 2 × step, and so on, up to the
        // value of maxSize.
        val step = minSize.value

        val maxContentWidth = constraints.maxWidth
        val maxContentHeight = constraints.maxHeight
        // These refs hold the latest pair from measureContent, so the while loop and the placement
        // block both read whatever the final measurement produced.
        val height = Ref.ObjectRef<Placeable>()
        val weight = Ref.ObjectRef<Placeable>()

        val last = maxSize.value
        // Height is unbounded so each part reports its natural height, which the loop then
        // compares against maxContentHeight, while width stays within the incoming bounds.
        val childConstraints = Constraints(
            minWidth = constraints.minWidth,
            maxWidth = maxContentWidth,
            minHeight = 0,
            maxHeight = Constraints.Infinity
        )

        // Measure primary content
        val (majorContentMeasurable, minorContentMeasurable) = measureContent(
            this,
            childConstraints,
            content,
            0f
        )
        height.element = majorContentMeasurable
        weight.element = minorContentMeasurable

        // Re-measure with the size raised by one step while both parts together exceed the available height
        while (height.element!!.height + weight.element!!.height > maxContentHeight) {
            // For example, with minSize 2 and maxSize 6, the sizes measured are 0, 2, 4 and 6.
            // When the size reaches 8 the loop breaks and the pair measured at 6 stays in the
            // refs.
            measuredFontSize += step

            // Add exit condition when we reach maxSize
            if (!(measuredFontSize <= last)) {
                break
            }
            // Measure primary content
            val (majorContentMeasurable2, minorContentMeasurable2) = measureContent(
                this,
                childConstraints,
                content,
                measuredFontSize
            )
            height.element = majorContentMeasurable2
            weight.element = minorContentMeasurable2
        }
        // The layout always reports the full maximum height, whatever height the parts end up
        // with.
        val layoutHeight = maxContentHeight
        layout(
            width = maxContentWidth,
            height = layoutHeight
        ) {
            height.element?.place(0, 0)
            weight.element?.let { measurable ->
                val yPosition = height.element!!.height
                measurable.place(0, yPosition)
            }
        }
    }
}
