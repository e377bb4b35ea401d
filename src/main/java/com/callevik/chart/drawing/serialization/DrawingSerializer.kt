/*
 * Converts lists of chart drawings to and from JSON through flat serializable transfer objects,
 * storing enum values by their names and colors as Long numbers. toJson maps each drawing into a
 * DrawingDto with a nested StyleDto and encodes the list with the shared Json configuration;
 * fromJson decodes such a list and rebuilds each drawing through toDrawing. Missing fields fall
 * back to the DTO defaults and extra keys are ignored, so partial payloads still decode. A
 * decoding failure yields an empty list instead of an exception.
 */
package com.callevik.chart.drawing.serialization

import androidx.compose.ui.graphics.Color
import co.touchlab.kermit.Logger
import androidx.compose.ui.graphics.toArgb
import com.callevik.chart.drawing.model.ChartDrawing
import com.callevik.chart.drawing.model.DrawingPoint
import com.callevik.chart.drawing.model.DrawingStyle
import com.callevik.chart.drawing.model.DrawingType
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

object DrawingSerializer {

    private val logger = Logger.withTag("DrawingSerializer")

    /**
     * encodeDefaults writes every field even when it equals its default, and ignoreUnknownKeys
     * lets payloads with extra fields decode instead of failing.
     */
    val json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = true
    }

    /**
     * Every property has a default, so a JSON object missing any key still decodes; for example
     * {"type":"X"} gets an empty id, no points and a default StyleDto.
     */
    @Serializable
    data class DrawingDto(
        val id: String = "",
        val type: String = "",
        val points: List<PointDto> = emptyList(),
        val style: StyleDto = StyleDto(),
        val text: String? = null,
        val delayMs: Int = 0,
        val drawFromNarrative: Boolean = false,
        val pulsate: Boolean = false,
        val pulsateColor: Long = -1487796L,
        val pulsateOpacity: Float = 0.3f,
        val drawAfterNarrative: Boolean = false,
        val drawOnTop: Boolean = false,
    ) {
        fun toDrawing(): ChartDrawing? {
            // valueOf throws on an unrecognized name, which runCatching turns into null, so a
            // drawing with an unknown or empty type is dropped rather than failing the whole list.
            val type = runCatching { DrawingType.valueOf(type) }.getOrNull() ?: return null
            val points = points.map { DrawingPoint(it.x, it.y) }
            // Unrecognized thickness, line style or arrow names fall back to the same enum values
            // that StyleDto uses as defaults.
            val style = DrawingStyle(
                lineColor = style.lineColor.toArgb(),
                textColor = style.textColor.toArgb(),
                thickness = runCatching { DrawingStyle.Thickness.valueOf(style.thickness) }
                    .getOrDefault(DrawingStyle.Thickness.ONE_PX),
                lineStyle = runCatching { DrawingStyle.LineStyle.valueOf(style.lineStyle) }
                    .getOrDefault(DrawingStyle.LineStyle.DASHED),
                fillColor = style.fillColor.toArgb(),
                fillOpacity = style.fillOpacity,
                arrowType = runCatching { DrawingStyle.ArrowType.valueOf(style.arrowType) }
                    .getOrDefault(DrawingStyle.ArrowType.FILLED),
                textSize = style.textSize,
            )
            return ChartDrawing(
                id = id,
                type = type,
                points = points,
                style = style,
                text = text,
                delayMs = delayMs,
                drawFromNarrative = drawFromNarrative,
                pulsate = pulsate,
                pulsateColor = pulsateColor,
                pulsateOpacity = pulsateOpacity,
                drawAfterNarrative = drawAfterNarrative,
                drawOnTop = drawOnTop,
            )
        }
    }

    @Serializable
    data class PointDto(
        val x: Double = 0.0,
        val y: Double = 0.0,
    )

    @Serializable
    data class StyleDto(
        val lineColor: Long = -8355712L,
        val textColor: Long = -8355712L,
        val thickness: String = DrawingStyle.Thickness.ONE_PX.name,
        val lineStyle: String = DrawingStyle.LineStyle.DASHED.name,
        val fillColor: Long = 649640120L,
        val fillOpacity: Float = 0.2f,
        val arrowType: String = DrawingStyle.ArrowType.FILLED.name,
        val textSize: Int = 12,
    )

    private fun Long.toArgb(): Color {
        // Values in the Int range are packed ARGB ints; anything else is a raw Color value
        return if (this in Int.MIN_VALUE..Int.MAX_VALUE) {
            // A value written by toJson always lands here, because it was an Int ARGB widened to
            // Long; for example Int -1 becomes Long -1 and back to Color(-1).
            Color(this.toInt())
        } else {
            Color(this.toULong())
        }
    }

    fun toJson(drawings: List<ChartDrawing>): String {
        // Style colors are turned into packed ARGB Ints with Color.toArgb and widened to Long,
        // while pulsateColor is copied unchanged.
        val dtos = drawings.map { d ->
            DrawingDto(
                id = d.id,
                type = d.type.name,
                points = d.points.map { PointDto(it.x, it.y) },
                style = StyleDto(
                    lineColor = d.style.lineColor.toArgb().toLong(),
                    textColor = d.style.textColor.toArgb().toLong(),
                    thickness = d.style.thickness.name,
                    lineStyle = d.style.lineStyle.name,
                    fillColor = d.style.fillColor.toArgb().toLong(),
                    fillOpacity = d.style.fillOpacity,
                    arrowType = d.style.arrowType.name,
                    textSize = d.style.textSize,
                ),
                text = d.text,
                delayMs = d.delayMs,
                drawFromNarrative = d.drawFromNarrative,
                pulsate = d.pulsate,
                pulsateColor = d.pulsateColor,
                pulsateOpacity = d.pulsateOpacity,
                drawAfterNarrative = d.drawAfterNarrative,
                drawOnTop = d.drawOnTop,
            )
        }
        return json.encodeToString(ListSerializer(DrawingDto.serializer()), dtos)
    }

    fun fromJson(jsonStr: String): List<ChartDrawing> {
        return try {
            val dtos = json.decodeFromString<List<DrawingDto>>(ListSerializer(DrawingDto.serializer()), jsonStr)
            // mapNotNull drops each DTO whose toDrawing returns null, so the logged counts differ
            // by the number of drawings with unknown types.
            val result = dtos.mapNotNull { it.toDrawing() }
            logger.d { "DrawingSerializer.fromJson: ${dtos.size} dtos -> ${result.size} drawings" }
            result
        } catch (e: Exception) {
            logger.e(e) { "DrawingSerializer.fromJson failed" }
            emptyList()
        }
    }
}
