package com.callevik.chart.impl.presentation.screens.chart.components.handlers

import com.callevik.chart.api.model.PriceBar
import com.callevik.chart.impl.presentation.screens.chart.ChartViewModel
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.util.Calendar

internal class CalculationsHandler(val source: ChartViewModel) {

    companion object {
        /**
         * Twice the mean high-low range of the last 69 bars up to [index] (bars starting at 21:00 are skipped),
         * rounded up to the price precision plus one step of that precision.
         * Returns null if [index] is out of range or there are not enough bars.
         */
        internal fun averageRangeStep(index: Int, data: List<PriceBar>): Double? {
            if (index < 0 || index >= data.size) return null
            val size = 69
            val nonDaybreakCandles = mutableListOf<PriceBar>()

            // Walks backwards from index, so the newest bars are taken first. Skipped 21:00 bars
            // don't count toward the 69, so the window can reach further back than 69 bars.
            for (i in index downTo 0) {
                if (nonDaybreakCandles.size >= size) break
                val priceBar = data[i]
                // Calendar.getInstance() uses the device's default time zone, so which bars read
                // as hour 21 depends on that zone.
                val calendar = Calendar.getInstance()
                calendar.time = priceBar.date
                if (calendar.get(Calendar.HOUR_OF_DAY) != 21) {
                    nonDaybreakCandles.add(priceBar)
                }
            }
            // A valid index with fewer than 69 usable bars before it still gives null.
            if (nonDaybreakCandles.size == size) {
                val avgATR = nonDaybreakCandles.fold(BigDecimal.ZERO) { acc, priceBar ->
                    acc.plus((BigDecimal.valueOf(priceBar.high).subtract(BigDecimal.valueOf(priceBar.low))))
                }
                    .divide(BigDecimal.valueOf(size.toLong()), 12, RoundingMode.HALF_UP)
                    .multiply(BigDecimal.valueOf(2))


                val highestScale = nonDaybreakCandles.fold(0) { acc, priceBar ->
                    val openScale = priceBar.open.decimalPlaces()
                    val highScale = priceBar.high.decimalPlaces()
                    val lowScale = priceBar.low.decimalPlaces()
                    val closeScale = priceBar.close.decimalPlaces()
                    maxOf(acc, openScale, highScale, lowScale, closeScale)
                }

                // With highestScale 2 and avgATR 0.1234: the ceiling gives 0.13, and adding 0.01
                // returns 0.14.
                return avgATR.setScale(highestScale, RoundingMode.CEILING).plus(BigDecimal.ONE.scaleByPowerOfTen(-highestScale)).toDouble()
            }
            return null
        }

        /** Number of digits after the decimal point, ignoring trailing zeros. */
        fun Double.decimalPlaces(): Int {
            val decimal = BigDecimal.valueOf(this)
            // Zero is given scale 0 directly, so 0.0 counts as no decimal places.
            val scale = (if (decimal.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else decimal.stripTrailingZeros()).scale()
            // Stripping can give a negative scale, e.g. 1200.0 becomes 1.2E+3 with scale -2. It is
            // clamped to 0 here.
            return if (scale < 0) 0 else scale
        }
    }
}
