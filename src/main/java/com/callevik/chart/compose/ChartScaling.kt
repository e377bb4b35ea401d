package com.callevik.chart.compose

import kotlin.math.max

/** Shared scaling for candle body widths and strokes. */
object ChartScaling {
    private val candleWidthSteps = doubleArrayOf(5.0, 20.0, 30.0, 50.0, 75.0, 110.0, 180.0, 220.0, 400.0)
    private val strokeSteps = floatArrayOf(11f, 11f, 6f, 5f, 5f, 4f, 3f, 2f, 1f)

    enum class CurveType(val label: String) {
        LINEAR("Linear"),
        EASE_OUT("EaseOut"),
        EASE_IN("EaseIn"),
        SMOOTHSTEP("Smooth");

        // t is expected in 0..1, and every curve maps 0 to 0 and 1 to 1. At t = 0.5: EASE_OUT
        // gives 0.75, EASE_IN gives 0.25, SMOOTHSTEP gives 0.5.
        fun apply(t: Float): Float = when (this) {
            LINEAR -> t
            EASE_OUT -> 1f - (1f - t) * (1f - t)
            EASE_IN -> t * t
            SMOOTHSTEP -> t.smoothStep()
        }
    }

    // ── Width/stroke config ─────────────────────────────────────────────────────────
    internal val defaultCurve: CurveType = CurveType.SMOOTHSTEP

    private data class CandleScaleParams(
        val widthMax: Float, val widthMin: Float,
        val strokeMax: Float, val strokeMin: Float,
        val curve: CurveType,
    )

    var widthMax = 0.60f; private set
    var widthMin = 0.05f; private set
    var strokeMax = 0.55f; private set
    var strokeMin = 0.20f; private set
    var curve: CurveType = defaultCurve; private set

    /** Applies a `widthMax:widthMin:strokeMax:strokeMin:curve` config; blank or invalid input is ignored. */
    fun applyConfig(config: String) {
        // Needs five colon-separated parts; extra parts are ignored. The curve must be the enum
        // constant name, such as SMOOTHSTEP, not its label "Smooth".
        val p = (if (config.isBlank()) null else try {
            val parts = config.split(':')
            CandleScaleParams(
                parts[0].toFloat(), parts[1].toFloat(), parts[2].toFloat(),
                parts[3].toFloat(), CurveType.valueOf(parts[4]),
            )
        } catch (e: Exception) {
            // Missing parts, bad numbers or an unknown curve all end here. No field changes, so a
            // config never applies partly.
            null
        }) ?: return
        widthMax = p.widthMax; widthMin = p.widthMin
        strokeMax = p.strokeMax; strokeMin = p.strokeMin; curve = p.curve
    }

    private fun Float.smoothStep(): Float {
        val t = this
        return t * t * (3f - t * 2f)
    }

    internal fun lerpWidth(width: Double, max: Float, min: Float): Float {
        val t = ((width - 5.0) / 245.0).coerceIn(0.0, 1.0).toFloat()
        return (min - max) * t + max
    }

    internal fun lerpWidthCurved(width: Double, max: Float, min: Float, type: CurveType): Float {
        // Maps sample width 5..250 onto 0..1, so 127.5 gives 0.5. With the defaults, SMOOTHSTEP
        // then gives a fraction of 0.325.
        val raw = ((width - 5.0) / 245.0).coerceIn(0.0, 1.0).toFloat()
        return (min - max) * type.apply(raw) + max
    }

    /**
     * Calculates the candle body half-width in pixels for a given [sampleWidth] period.
     *
     * The fraction runs from [widthMax] at sample width 5 to [widthMin] at sample width 250,
     * shaped by [curve] (adjustable via [applyConfig]).
     *
     * When [availableWidth] > 0, the fraction is floored by
     * `clamp((w - 2*padding) / w, 0, 0.85)`.
     */
    /** Stroke width for [zoom] visible bars, on the configured stroke range and curve. */
    fun getStrokeWidth(zoom: Double): Float = lerpWidthCurved(zoom, strokeMax, strokeMin, curve)

    fun computeWidth(
        sampleWidth: Double,
        availableWidth: Float,
        padding: Float,
    ): Float {
        val autoW = lerpWidthCurved(sampleWidth, widthMax, widthMin, curve)
        val capFrac = 0.85f
        val halfW = if (availableWidth <= 0f) autoW else {
            // With availableWidth 20 and padding 2, usable is 16 / 20 = 0.8. That beats the
            // default 0.6 and returns 0.8 * 20 / 2 = 8.
            val usable = ((availableWidth - padding * 2f) / availableWidth).coerceIn(0f, capFrac)
            max(autoW, usable)
        }
        // A zero availableWidth returns 0, and a negative one returns a negative width.
        return halfW * availableWidth / 2f
    }

}
