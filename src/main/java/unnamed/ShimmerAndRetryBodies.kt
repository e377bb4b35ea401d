@file:JvmName("ShimmerAndRetryBodies")

package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

// Bodies of ShimmerAndRetryFunction's variants 3 and 4, which use Compose members whose JVM names
// Java cannot call.

/** Variant 3: a horizontal highlight moving from 0 to 1000 over 1200 ms, restarting each cycle. */
@Composable
fun shimmerModifier(modifier: Modifier): Modifier {
    val translate = rememberInfiniteTransition("shimmer").animateFloat(
        0f, 1000f, infiniteRepeatable(tween(1200, easing = LinearEasing), RepeatMode.Restart), "shimmer_translate"
    )
    val colors = listOf(Color(4293454056L), Color(4294309365L), Color(4293454056L))
    return modifier.background(
        Brush.linearGradient(colors, Offset(translate.value - 200f, 0f), Offset(translate.value + 200f, 0f))
    )
}

/** Variant 4: measures with the given constraints, keeps the size and gives [line] half the height. */
fun measureKeepingSize(scope: MeasureScope, measurable: Measurable, constraints: Any, line: AlignmentLine): MeasureResult {
    val placeable = measurable.measure(constraints as Constraints)
    return scope.layout(placeable.width, placeable.height, mapOf(line to placeable.height / 2)) {
        placeable.place(0, 0)
    }
}
