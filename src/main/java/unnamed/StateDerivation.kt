/*
 * Derives a value from one State by reading source.value and casting it as mode dictates, so
 * source must hold the matching type or the cast fails.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.navigation.NavBackStackEntry
import com.callevik.chart.api.model.ChartRequestMetrics

class StateDerivation(
    val source: State<*>,
    val mode: Int,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (mode) {
            0 ->
                (source.value as List<NavBackStackEntry>).filter { entry ->
                    entry.f.c == "composable"
                }
            // Averages totalTimeMs over entries whose hasError is false, using a Long sum and
            // integer division, and returns 0 when none remain; for example 100 and 251 give 351 /
            // 2 = 175.
            1 ->
                (source.value as List<ChartRequestMetrics>).filter { !it.hasError }
                .takeIf { it.isNotEmpty() }
                ?.let { (it.sumOf { metrics -> metrics.totalTimeMs.toLong() } / it.size).toInt() }
                ?: 0
            2 ->
                source.value as Offset
            3 ->
                source.value as Offset
            // Modes 4 and above both report whether the number is strictly positive, so 0 and
            // negatives give false.
            4 ->
                (source.value as Number).toFloat() > 0f
            else ->
                (source.value as Number).toFloat() > 0f
        }
}
