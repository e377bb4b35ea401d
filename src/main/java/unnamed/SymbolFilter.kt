/*
 * Narrows a list of metrics to those for one symbol; mode 0 treats items as ChartRequestMetrics
 * and any other mode as InProgressMetrics. A null symbol returns items unchanged. Otherwise an
 * item matches when its symbolName equals either the given symbol or the value that
 * SymbolToUniqSymbol.toUniqSymbol produces for it, so both spellings of a symbol are kept.
 */
package unnamed

import com.callevik.chart.api.model.ChartRequestMetrics
import com.callevik.chart.api.model.InProgressMetrics
import com.callevik.chart.core.util.SymbolToUniqSymbol

class SymbolFilter(
    val mode: Int,
    val symbol: String?,
    val items: List<*>,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (mode) {
            0 ->
                if (symbol != null) {
                    // The converted symbol is computed once before filtering, not once per item.
                    val uniqSymbol = SymbolToUniqSymbol.toUniqSymbol(symbol)
                    items.filter { item ->
                        val m = item as ChartRequestMetrics
                        m.symbolName.equals(symbol)
                                || m.symbolName.equals(uniqSymbol)
                    }
                } else {
                    // With no symbol the same list object is returned, not a filtered copy.
                    items
                }

            else ->
                if (symbol != null) {
                    val uniqSymbol = SymbolToUniqSymbol.toUniqSymbol(symbol)
                    items.filter { item ->
                        val m = item as InProgressMetrics
                        m.symbolName.equals(symbol)
                                || m.symbolName.equals(uniqSymbol)
                    }
                } else {
                    items
                }
        }
}
