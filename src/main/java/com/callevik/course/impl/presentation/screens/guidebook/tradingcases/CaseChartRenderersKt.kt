@file:JvmName("CaseChartRenderersKt")

package com.callevik.course.impl.presentation.screens.guidebook.tradingcases

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.font.FontListFontFamily
import com.callevik.chart.compose.interpolateIndex
import com.callevik.chart.core.ChartCanvas
import com.callevik.chart.core.ChartCoordinateCalculator
import com.callevik.chart.core.FillPaint
import com.callevik.chart.core.StrokePaint
import com.callevik.chart.core.TextPaint
import com.callevik.chart.drawing.model.ChartDrawing
import com.callevik.chart.drawing.model.DrawingPoint
import com.callevik.chart.drawing.model.DrawingStyle
import com.callevik.chart.drawing.model.DrawingType
import com.callevik.course.api.model.BubbleArrowSide
import com.callevik.course.api.model.NarrativeBubble
import kotlin.math.abs
import kotlin.math.hypot

// MARK: — Палитра

val defaultColor: Int = Color(0x99FCFBF8).toArgb()

/**
 * Применить альфу [factor] (0.0...1.0) к уже добавленной в [color] альфе.
 */
fun scaleAlpha(color: Int, factor: Float): Int {
    val baseAlpha = (color ushr 24) and 0xFF
    val newAlpha = (factor.coerceIn(0f, 1f) * baseAlpha).toInt().coerceIn(0, 255)
    return (color and 0x00FFFFFF) or (newAlpha shl 24)
}

/**
 * Контрастный цвет текста для bubble по заданному цвету фона:
 * на светлом фоне — тёмный текст, иначе белый.
 */
fun contrastingTextColor(color: Long): Int {
    val r = ((color shr 16) and 0xFF) / 255.0
    val g = ((color shr 8) and 0xFF) / 255.0
    val b = (color and 0xFF) / 255.0
    val luminance = 0.299 * r + 0.587 * g + 0.114 * b
    return if (luminance > 0.5) 0xFF1A1A1A.toInt() else 0xFFFFFFFF.toInt()
}

/**
 * Нарисовать стрелку-наконечник на конце линии заданного [arrowType].
 * Длина наконечника 12, ширина 6 (умножаются на [scale] и [pulseScale]).
 */
fun drawArrowHead(
    ctx: ChartCanvas,
    x: Float,
    y: Float,
    fromX: Float,
    fromY: Float,
    color: Int,
    thickness: Float,
    arrowType: DrawingStyle.ArrowType,
    scale: Float,
    pulseScale: Float,
) {
    val dx = x - fromX
    val dy = y - fromY
    val length = hypot(dx.toDouble(), dy.toDouble()).toFloat()
    if (length <= 0f) return
    val ux = dx / length
    val uy = dy / length

    val arrowLength = 12f * scale * pulseScale
    val arrowWidth = 6f * scale * pulseScale

    val baseX = x - ux * arrowLength
    val baseY = y - uy * arrowLength

    val perpX = -uy * arrowWidth
    val perpY = ux * arrowWidth

    val leftX = baseX + perpX
    val leftY = baseY + perpY
    val rightX = baseX - perpX
    val rightY = baseY - perpY

    when (arrowType) {
        DrawingStyle.ArrowType.FILLED -> {
            ctx.fillPolygon(
                points = floatArrayOf(x, y, leftX, leftY, rightX, rightY, x, y),
                count = 4,
                paint = FillPaint(color),
            )
        }
        DrawingStyle.ArrowType.STROKE -> {
            val strokePaint = StrokePaint(
                colorArgb = color,
                thickness = thickness,
                antiAlias = true,
            )
            ctx.strokeLine(x, y, leftX, leftY, strokePaint)
            ctx.strokeLine(x, y, rightX, rightY, strokePaint)
        }
    }
}

/**
 * Анимированная отрисовка дроуингов при переходе между шагами.
 * Существующие дроуинги плавно интерполируют своё состояние от [previous]
 * к целевому; новые появляются (с учётом их [ChartDrawing.delayMs]); удалённые
 * плавно исчезают в начале анимации.
 */
fun drawDrawingsTransition(
    ctx: ChartCanvas,
    xCalc: ChartCoordinateCalculator,
    yCalc: ChartCoordinateCalculator,
    target: ArrayList<ChartDrawing>,
    previous: ArrayList<ChartDrawing>,
    progress: Float,
    sel: Float,
    selAnimMs: Int,
    barTimes: LongArray,
    current: Long,
    screenRight: Float,
    scale: Float,
    pulseScale: Float,
    forceSel: Boolean,
    selectedIds: Set<String>,
) {
    if (target.isEmpty()) return
    val globalProgress = progress.coerceIn(0f, 1f)
    val globalDuration = 700

    for (drawing in target) {
        val prevDrawing = previous.firstOrNull { it.id == drawing.id }
        val isSelected = selectedIds.contains(drawing.id)

        if (!isSelected || forceSel) {
            val p0 = if (isSelected) sel.coerceIn(0f, 1f) else globalProgress
            val dur = if (isSelected) selAnimMs else globalDuration

            var delayedProgress = p0
            if (drawing.delayMs > 0 && (prevDrawing == null || isSelected) && delayedProgress < 1f) {
                val delayFraction = (drawing.delayMs.toFloat() / dur).coerceIn(0f, 0.9f)
                delayedProgress = ((delayedProgress - delayFraction) / (1f - delayFraction)).coerceIn(0f, 1f)
            }

            val rendered: ChartDrawing
            val lineProgress: Float
            when {
                isSelected -> {
                    rendered = drawing
                    lineProgress = delayedProgress
                }
                prevDrawing == null -> {
                    rendered = drawing
                    lineProgress = delayedProgress
                }
                prevDrawing.points == drawing.points -> {
                    rendered = drawing
                    lineProgress = 1f
                }
                else -> {
                    val maxCount = maxOf(prevDrawing.points.size, drawing.points.size)
                    if (maxCount == 0) {
                        rendered = drawing
                        lineProgress = 1f
                    } else {
                        val interpolated = ArrayList<DrawingPoint>(maxCount)
                        for (i in 0 until maxCount) {
                            val fromPt = prevDrawing.points.getOrNull(i)
                                ?: drawing.points[i]
                            val toPt = drawing.points.getOrNull(i)
                                ?: prevDrawing.points[i]
                            interpolated.add(
                                DrawingPoint(
                                    x = fromPt.x + (toPt.x - fromPt.x) * delayedProgress,
                                    y = fromPt.y + (toPt.y - fromPt.y) * delayedProgress,
                                )
                            )
                        }
                        rendered = drawing.copy(points = interpolated)
                        lineProgress = 1f
                    }
                }
            }
            drawDrawing(
                ctx = ctx,
                xCalc = xCalc,
                yCalc = yCalc,
                drawing = rendered,
                progress = lineProgress,
                barTimes = barTimes,
                current = current,
                screenRight = screenRight,
                scale = scale,
                pulseScale = pulseScale,
                opacity = 1f,
            )
        }
    }

    // Удалённые дроуинги плавно исчезают в начале анимации.
    val targetIds = target.map { it.id }.toSet()
    val removed = previous.filter { !targetIds.contains(it.id) }
    if (removed.isNotEmpty() && globalProgress < 1f) {
        val switchThreshold = 0.5714286f
        val fadeProgress = (globalProgress / switchThreshold.coerceIn(0.1f, 1f)).coerceIn(0f, 1f)
        val fadeAlpha = 1f - fadeProgress
        if (fadeAlpha > 0f) {
            for (drawing in removed) {
                drawDrawing(
                    ctx = ctx,
                    xCalc = xCalc,
                    yCalc = yCalc,
                    drawing = drawing,
                    progress = 1f,
                    barTimes = barTimes,
                    current = current,
                    screenRight = screenRight,
                    scale = scale,
                    pulseScale = pulseScale,
                    opacity = fadeAlpha,
                )
            }
        }
    }
}

/**
 * Нарисовать rounded rectangle с drop-shadow, текстом (темный/светлый на bg) и
 * опциональной стрелкой-указателем на side per [BubbleArrowSide].
 *
 * Текст переносится по словам, не более 6 строк шириной до 70% ширины canvas.
 * Background — color with opacity + auto contrast text color (dark/light).
 */
fun drawNarrativeBubbles(
    ctx: ChartCanvas,
    xCalc: ChartCoordinateCalculator,
    yCalc: ChartCoordinateCalculator,
    bubbles: List<NarrativeBubble>,
    barTimes: LongArray,
    current: Long,
    screenWidth: Float,
    screenHeight: Float,
    introAnim: Float,
    scale: Float,
    fontFamily: FontListFontFamily,
    selectedIds: Set<String>,
    bubbleAnim: Float,
    pulse: Float,
) {
    if (bubbles.isEmpty()) return
    val baseFont = 14f
    val font = baseFont * scale
    val lineHeight = font * 1.33f
    val innerPadding = 10f * scale
    val arrowLength = 8f * scale
    val shadowOffsetY = 3f * scale
    val shadowOffsetX = 1.5f * scale

    for (item in bubbles) {
        var itemAlpha = if (selectedIds.contains(item.id)) 1f else introAnim
        if (item.delayMs > 0 && itemAlpha < 1f) {
            val delay = (item.delayMs.toFloat() / 700f).coerceIn(0f, 0.9f)
            itemAlpha = ((itemAlpha - delay) / (1f - delay)).coerceIn(0f, 1f)
        }
        if (itemAlpha <= 0f) continue

        val text = item.text.ifBlank { "..." }
        val baseX = xCalc.toPixel(interpolateIndex(item.anchorTs, barTimes, current))
        val baseY = yCalc.toPixel(item.anchorPrice)
        if (baseX < -100f || baseX > screenWidth + 100f) continue
        if (baseY < -100f || baseY > screenHeight + 100f) continue

        // Анимация bubbleVal: pop-in фаза для bubblePlus + delay stagger.
        var itemBubbleAnim = if (item.bubblePlus && !selectedIds.contains(item.id)) bubbleAnim else 1f
        if (item.delayMs > 0 && itemBubbleAnim < 1f && item.bubblePlus) {
            val bDelayTime = (item.delayMs.toFloat() / 1200f).coerceIn(0f, 0.9f)
            itemBubbleAnim = ((itemBubbleAnim - bDelayTime) / (1f - bDelayTime)).coerceIn(0f, 1f)
        }
        val baseAlpha = (255f * itemAlpha).toInt().coerceIn(0, 255)
        val animAlpha: Int
        var extraYOffset: Float = 0f
        if (item.bubblePlus) {
            val fadePhase = ((itemBubbleAnim - 0.6f) / 0.4f).coerceIn(0f, 1f)
            animAlpha = (baseAlpha * fadePhase).toInt().coerceIn(0, 255)
            val slideY = (1f - fadePhase) * 12f * scale
            extraYOffset += slideY
        } else {
            extraYOffset += (1f - itemAlpha) * 12f * scale
            animAlpha = baseAlpha
        }

        val textMetrics = TextPaint(
            colorArgb = contrastingTextColor(item.color),
            textSizePx = font,
            fontFamily = fontFamily,
        )
        val sidePadding = 4f * scale
        val maxLineWidth = screenWidth * 0.7f - sidePadding
        val maxLines = 6

        val lines: List<String> = if (maxLineWidth <= 0f) listOf(text) else {
            val paragraphs = text.split('\n')
            val built = mutableListOf<String>()
            for (para in paragraphs) {
                if (built.size >= maxLines) break
                val words = para.split(' ').filter { it.isNotEmpty() }
                if (words.isEmpty()) {
                    built.add("")
                    continue
                }
                var line = ""
                for (word in words) {
                    val test = if (line.isEmpty()) word else "$line $word"
                    val w = ctx.measureText(test, textMetrics).width
                    if (w > maxLineWidth && line.isNotEmpty()) {
                        built.add(line)
                        line = word
                    } else {
                        line = test
                    }
                    if (built.size >= maxLines) break
                }
                if (line.isNotEmpty()) built.add(line)
            }
            if (built.isEmpty()) listOf(text) else built
        }

        val lineMetrics = lines.map { ctx.measureText(it, textMetrics) }
        val textWidth = (lineMetrics.maxOfOrNull { it.width } ?: 0f) + sidePadding
        val maxLineH = lineMetrics.maxOfOrNull { it.height } ?: font
        val lineStep = maxOf(lineHeight, maxLineH)
        val bubbleWidth = font * 2f + textWidth
        val bubbleHeight = innerPadding * 2f + lines.size * lineStep
        val cornerRadius = item.cornerRadius * scale

        val (cx, cy) = when (item.arrowSide) {
            BubbleArrowSide.RIGHT -> (baseX - arrowLength - bubbleWidth / 2f) to baseY
            BubbleArrowSide.LEFT -> (baseX + arrowLength + bubbleWidth / 2f) to baseY
            BubbleArrowSide.TOP -> baseX to (baseY + arrowLength + bubbleHeight / 2f)
            BubbleArrowSide.BOTTOM -> baseX to (baseY - arrowLength - bubbleHeight / 2f)
            BubbleArrowSide.NONE -> baseX to baseY
        }

        val left = cx - bubbleWidth / 2f
        val top = cy - bubbleHeight / 2f + extraYOffset
        val right = left + bubbleWidth
        val bottom = top + bubbleHeight

        var anchorX = baseX
        var anchorY = baseY

        if (item.bubblePlus) {
            val hasRect = item.rectFromTs != 0L || item.rectToTs != 0L
            val rectAlpha = minOf(itemBubbleAnim / 0.1f, 1f)

            val fillColor = (item.rectColor and 0xFFFFFF).toInt()
            val rectFillAlpha = (item.rectOpacity * (baseAlpha * rectAlpha)).toInt().coerceIn(0, 255)
            val r1 = (fillColor ushr 16) and 0xFF
            val g1 = (fillColor ushr 8) and 0xFF
            val b1 = fillColor and 0xFF

            val lr = minOf(r1 + 0.4f * (0xFF - r1), 0xFF.toFloat()).toInt()
            val lg = minOf(g1 + 0.4f * (0xFF - g1), 0xFF.toFloat()).toInt()
            val lb = minOf(b1 + 0.4f * (0xFF - b1), 0xFF.toFloat()).toInt()
            val pRgb = (lr shl 16) or (lg shl 8) or lb
            val alphaPulse = (1f - pulse) * 0.1f + 0.2f
            val pAlpha = (alphaPulse * rectFillAlpha).toInt().coerceIn(0, 255)

            val x1: Float
            val y1: Float
            val x2: Float
            val y2: Float
            val rCx: Float
            val rCy: Float
            if (hasRect) {
                val s1x = interpolateIndex(item.rectFromTs, barTimes, current)
                val s2x = interpolateIndex(item.rectToTs, barTimes, current)
                val pX1 = xCalc.toPixel(s1x)
                val pY1 = yCalc.toPixel(item.rectFromPrice)
                val pX2 = xCalc.toPixel(s2x)
                val pY2 = yCalc.toPixel(item.rectToPrice)

                x1 = minOf(pX1, pX2)
                x2 = maxOf(pX1, pX2)
                y1 = minOf(pY1, pY2)
                y2 = maxOf(pY1, pY2)
                rCx = (x1 + x2) / 2f
                rCy = (y1 + y2) / 2f
            } else {
                val rw = arrowLength
                val rh = arrowLength
                x1 = baseX - rw / 2f
                x2 = baseX + rw / 2f
                y1 = baseY - rh / 2f
                y2 = baseY + rh / 2f
                rCx = baseX
                rCy = baseY
            }

            val eb = ((pulse * 3f) + 2f) * scale
            ctx.fillRect(x1 - eb, y1 - eb, x2 + eb, y2 + eb, FillPaint((pAlpha shl 24) or pRgb))
            ctx.fillRect(x1, y1, x2, y2, FillPaint((rectFillAlpha shl 24) or fillColor))

            anchorX = rCx
            anchorY = rCy

            if (hasRect && item.id == null) {
                drawHandle(ctx, x1, y1, scale)
                drawHandle(ctx, x2, y1, scale)
                drawHandle(ctx, x1, y2, scale)
                drawHandle(ctx, x2, y2, scale)
            }

            if (item.hideBubble) continue

            val lineAlpha = ((itemBubbleAnim - 0.1f) / 0.5f).coerceIn(0f, 1f)
            if (lineAlpha > 0f) {
                val bubbleCxL = (left + right) / 2f
                val bubbleCyL = (top + bottom) / 2f
                val halfBW = (right - left) / 2f
                val halfBH = (bottom - top) / 2f
                val dxL = anchorX - bubbleCxL
                val dyL = anchorY - bubbleCyL
                val dominantDir = if (halfBW > 0f && halfBH > 0f) {
                    abs(dxL) / halfBW > abs(dyL) / halfBH
                } else false

                val linePx: Float
                val linePy: Float
                if (dominantDir) {
                    linePx = if (dxL < 0) left else right
                    linePy = bubbleCyL
                } else {
                    linePy = if (dyL < 0) top else bottom
                    linePx = bubbleCxL
                }
                val leaderColor = (((rectFillAlpha * lineAlpha).toInt().coerceIn(0, 255)) shl 24) or 0x888888
                val leaderP = StrokePaint(colorArgb = leaderColor, thickness = 1f * scale, antiAlias = true)
                val steps = 24
                // Квадратичная кривая Безье: от якоря через угол (linePx, anchorY) к краю bubble.
                for (i in 0 until steps) {
                    val np0 = (i.toFloat() / steps) * lineAlpha
                    val np1 = ((i + 1).toFloat() / steps) * lineAlpha
                    val oneMinusT0 = (1f - np0)
                    val p0x = oneMinusT0 * oneMinusT0 * anchorX + 2f * oneMinusT0 * np0 * linePx + np0 * np0 * linePx
                    val p0y = oneMinusT0 * oneMinusT0 * anchorY + 2f * oneMinusT0 * np0 * anchorY + np0 * np0 * linePy
                    val oneMinusT1 = (1f - np1)
                    val p1x = oneMinusT1 * oneMinusT1 * anchorX + 2f * oneMinusT1 * np1 * linePx + np1 * np1 * linePx
                    val p1y = oneMinusT1 * oneMinusT1 * anchorY + 2f * oneMinusT1 * np1 * anchorY + np1 * np1 * linePy
                    ctx.strokeLine(p0x, p0y, p1x, p1y, leaderP)
                }
            }
        }

        val bgBase = (item.color and 0xFFFFFF).toInt()
        val bgAlpha = ((item.opacity * animAlpha).toInt().coerceIn(0, 255)) shl 24
        val baseBgArgb = bgAlpha or bgBase

        // Drop shadow (10 слоёв для мягкого размытия).
        val shadowAlphaBase = animAlpha * 0.1f
        for (i in 9 downTo 0) {
            val progress = i / 9f
            val blurRadius = progress * arrowLength
            val closenessToBubble = 1f - progress
            val alphaWeight = closenessToBubble * closenessToBubble
            val shadowSegAlpha = (alphaWeight * shadowAlphaBase).toInt().coerceIn(0, 255)
            if (shadowSegAlpha <= 0) continue
            ctx.fillRoundRect(
                left - blurRadius + shadowOffsetX, top - blurRadius + shadowOffsetY,
                right + blurRadius + shadowOffsetX, bottom + blurRadius + shadowOffsetY,
                cornerRadius + blurRadius,
                FillPaint(shadowSegAlpha shl 24),
            )
        }

        ctx.fillRoundRect(left, top, right, bottom, cornerRadius, FillPaint(baseBgArgb))

        if (item.id == null) {
            val padding = 1f * scale
            val selectedColor = 0xFF2D6CE2.toInt()
            ctx.strokeRect(
                left - padding, top - padding, right + padding, bottom + padding,
                StrokePaint(colorArgb = selectedColor, thickness = 2f * scale, antiAlias = true),
            )
        }

        if (item.arrowSide != BubbleArrowSide.NONE) {
            val trianglePoints: FloatArray = when (item.arrowSide) {
                BubbleArrowSide.RIGHT -> {
                    val halfH = 5f * scale
                    floatArrayOf(right, cy - halfH + extraYOffset, baseX, baseY + extraYOffset, right, cy + halfH + extraYOffset)
                }
                BubbleArrowSide.LEFT -> {
                    val halfH = 5f * scale
                    floatArrayOf(left, cy - halfH + extraYOffset, baseX, baseY + extraYOffset, left, cy + halfH + extraYOffset)
                }
                BubbleArrowSide.TOP -> {
                    val halfW = 5f * scale
                    floatArrayOf(cx - halfW, top, baseX, baseY + extraYOffset, cx + halfW, top)
                }
                BubbleArrowSide.BOTTOM -> {
                    val halfW = 5f * scale
                    floatArrayOf(cx - halfW, bottom, baseX, baseY + extraYOffset, cx + halfW, bottom)
                }
                BubbleArrowSide.NONE -> floatArrayOf()
            }
            if (trianglePoints.size == 6) {
                ctx.fillPolygon(trianglePoints, 3, FillPaint(baseBgArgb))
            }
        }

        val textAlphaFloat = if (item.opacity > 0.5f) 1f else item.opacity * 2f
        val textA = (animAlpha * textAlphaFloat).toInt().coerceIn(0, 255)
        val textPaint = TextPaint(
            colorArgb = (textA shl 24) or (contrastingTextColor(item.color) and 0xFFFFFF),
            textSizePx = font,
            fontFamily = fontFamily,
        )
        var lineBaseY = top + innerPadding + (lineMetrics.firstOrNull()?.ascent ?: 0f)
        for (i in lines.indices) {
            val line = lines[i]
            ctx.drawText(line, left + font, lineBaseY, textPaint)
            lineBaseY += lineStep
        }
    }
}

/**
 * Конвертация [DrawingPoint] (x — время, y — цена) в пиксельные координаты.
 */
fun toScreenPoint(p: DrawingPoint, xCalc: ChartCoordinateCalculator, yCalc: ChartCoordinateCalculator, barTimes: LongArray, current: Long): Pair<Float, Float> {
    val fx = xCalc.toPixel(interpolateIndex(p.x.toLong(), barTimes, current))
    val fy = yCalc.toPixel(p.y)
    return fx to fy
}

/**
 * Ценовой ярлык у уровня [price] с опциональным фоном и рамкой.
 */
fun drawPriceLabel(
    ctx: ChartCanvas,
    yCalc: ChartCoordinateCalculator,
    price: Double,
    textX: Float,
    decimals: Int,
    textPaint: TextPaint,
    bgColor: Int,
    borderColor: Int,
    scale: Float,
) {
    val y = yCalc.toPixel(price)
    val formatted = String.format("%.${decimals}f", price)
    val metrics = ctx.measureText(formatted, textPaint)
    val padX = 6f * scale
    val padY = 3f * scale
    val bgLeft = textX
    val bgTop = y - metrics.height / 2f - padY
    val bgRight = bgLeft + metrics.width + padX * 2f
    val bgBottom = y + metrics.height / 2f + padY

    if (bgColor != 0) ctx.fillRect(bgLeft, bgTop, bgRight, bgBottom, FillPaint(bgColor))
    if (borderColor != 0) ctx.strokeRect(bgLeft, bgTop, bgRight, bgBottom, StrokePaint(colorArgb = borderColor, thickness = 1f * scale, antiAlias = true))
    ctx.drawText(formatted, textX + padX, y + metrics.height / 2f - metrics.descent, textPaint)
}

/**
 * Маленький белый квадрат с синей рамкой в указанной точке — маркер выделения.
 */
fun drawHandle(ctx: ChartCanvas, cx: Float, cy: Float, scale: Float) {
    val r = 4f * scale
    val selectedColor = 0xFF2D6CE2.toInt()
    ctx.fillRect(cx - r, cy - r, cx + r, cy + r, FillPaint(0xFFFFFFFF.toInt()))
    ctx.strokeRect(cx - r, cy - r, cx + r, cy + r, StrokePaint(colorArgb = selectedColor, thickness = 1.5f * scale, antiAlias = true))
}

// MARK: — Отрисовка одного дроуинга

/**
 * Отрисовка одного [ChartDrawing] с анимационным [progress] 0..1 (1 = нарисовано
 * полностью). Поддерживает стили, типы и опциональную пульсацию. Возвращает Unit.
 *
 * HORIZONTAL_RAY продлевается до [screenRight]; прочие типы с двумя точками
 * рисуются отрезком.
 */
fun drawDrawing(
    ctx: ChartCanvas,
    xCalc: ChartCoordinateCalculator,
    yCalc: ChartCoordinateCalculator,
    drawing: ChartDrawing,
    progress: Float,
    barTimes: LongArray,
    current: Long,
    screenRight: Float,
    scale: Float,
    pulseScale: Float,
    opacity: Float,
) {
    val progress0 = progress.coerceIn(0f, 1f)
    if (progress0 <= 0f) return
    val isSelected = drawing.id == null

    // Нулевой цвет линии заменяется цветом по умолчанию.
    val baseColor = drawing.style.lineColor.toArgb().takeIf { it != 0 } ?: 0xFF6466F1.toInt()
    val color = if (opacity < 1f) scaleAlpha(baseColor, opacity) else baseColor

    // Selection: handles рисуем ТОЛЬКО когда stroke полностью нарисован (progress >= 1).
    // Толщина ×1.5 при выделении.
    val thickness = drawing.style.thickness.dp * scale * (if (isSelected) 1.5f else 1f)

    val dashEffect: FloatArray? = when (drawing.style.lineStyle) {
        DrawingStyle.LineStyle.SOLID -> null
        DrawingStyle.LineStyle.DASHED -> floatArrayOf(6f * scale, 4f * scale)
        DrawingStyle.LineStyle.DOTTED -> floatArrayOf(2f * scale, 3f * scale)
    }
    val linePaint = StrokePaint(
        colorArgb = color,
        thickness = thickness,
        antiAlias = true,
        dashPattern = dashEffect,
    )

    // Пульсация: подложка-свечение под основной линией.
    if (drawing.pulsate && progress0 > 0f) {
        val extraWidth = (3f * pulseScale + 2f) * scale
        val pulseRgb = if (drawing.pulsateColor != 0L) drawing.pulsateColor.toInt() else baseColor
        val pulseRgbInt = (pulseRgb shr 16) and 0xFF
        val pulseRgbGreen = (pulseRgb shr 8) and 0xFF
        val pulseRgbBlue = pulseRgb and 0xFF

        val outerColor = if (drawing.pulsateColor == 0L) {
            val l = 0.4f
            val nr = minOf(pulseRgbInt + l * (255 - pulseRgbInt), 255f).toInt()
            val ng = minOf(pulseRgbGreen + l * (255 - pulseRgbGreen), 255f).toInt()
            val nb = minOf(pulseRgbBlue + l * (255 - pulseRgbBlue), 255f).toInt()
            (0xFF shl 24) or (nr shl 16) or (ng shl 8) or nb
        } else {
            pulseRgb
        }
        val alphaPulseT = (1f - pulseScale) * 0.3f + 0.7f
        val overlayFinalAlpha = (alphaPulseT * drawing.pulsateOpacity * 255f * progress0 * opacity).toInt().coerceIn(0, 255)
        val outerColorWithAlpha = (overlayFinalAlpha shl 24) or (outerColor and 0xFFFFFF)

        when (drawing.type) {
            DrawingType.RECTANGLE -> {
                if (drawing.points.size >= 2) {
                    val (left, top) = toScreenPoint(drawing.points[0], xCalc, yCalc, barTimes, current)
                    val (right, bottom) = toScreenPoint(drawing.points[1], xCalc, yCalc, barTimes, current)
                    val x0 = minOf(left, right)
                    val x1 = maxOf(left, right)
                    val y0 = minOf(top, bottom)
                    val y1 = maxOf(top, bottom)
                    val halfW = (x1 - x0) / 2f * progress0
                    val halfH = (y1 - y0) / 2f * progress0
                    ctx.fillRect(
                        (x0 + x1) / 2f - halfW - extraWidth,
                        (y0 + y1) / 2f - halfH - extraWidth,
                        (x0 + x1) / 2f + halfW + extraWidth,
                        (y0 + y1) / 2f + halfH + extraWidth,
                        FillPaint(outerColorWithAlpha),
                    )
                }
            }
            DrawingType.TREND_LINE, DrawingType.RAY -> {
                if (drawing.points.size >= 2) {
                    val (sourceX, sourceY) = toScreenPoint(drawing.points[0], xCalc, yCalc, barTimes, current)
                    val (endX, endY) = toScreenPoint(drawing.points[1], xCalc, yCalc, barTimes, current)
                    var lx1 = sourceX
                    var lx2 = endX
                    var ly1 = sourceY
                    var ly2 = endY
                    if (lx1 > lx2) {
                        // swap
                        val tmp = lx1; lx1 = lx2; lx2 = tmp
                        val tmpY = ly1; ly1 = ly2; ly2 = tmpY
                    }
                    lx2 = lx1 + (lx2 - lx1) * progress0
                    ly2 = ly1 + (ly2 - ly1) * progress0
                    // Свечение продлевается за оба конца линии.
                    val dx = lx2 - lx1
                    val dy = ly2 - ly1
                    val lenV = hypot(dx.toDouble(), dy.toDouble()).toFloat()
                    val extension = extraWidth * 1.5f
                    if (lenV > 0f) {
                        lx1 -= (dx / lenV) * extension
                        ly1 -= (dy / lenV) * extension
                        lx2 += (dx / lenV) * extension
                        ly2 += (dy / lenV) * extension
                    }
                    val overlayPaint = StrokePaint(
                        colorArgb = overlayFinalAlpha shl 24 or (outerColor and 0xFFFFFF),
                        thickness = thickness + extraWidth * 2f,
                        antiAlias = true,
                    )
                    ctx.strokeLine(lx1, ly1, lx2, ly2, overlayPaint)
                }
            }
            DrawingType.ARROW -> {
                if (drawing.points.size >= 2) {
                    val (sourceX, sourceY) = toScreenPoint(drawing.points[0], xCalc, yCalc, barTimes, current)
                    val (endX, endY) = toScreenPoint(drawing.points[1], xCalc, yCalc, barTimes, current)
                    val lx2 = sourceX + (endX - sourceX) * progress0
                    val ly2 = sourceY + (endY - sourceY) * progress0
                    // Свечение продлевается за оба конца, наконечник увеличивается на ширину свечения.
                    val dx = lx2 - sourceX
                    val dy = ly2 - sourceY
                    val lenV = hypot(dx.toDouble(), dy.toDouble()).toFloat()
                    val extension = extraWidth * 1.5f
                    val baseArrowHead = 12f * scale
                    val arrowHeadScale = extraWidth / baseArrowHead + 1f
                    val headLength = baseArrowHead * arrowHeadScale
                    if (lenV > 0f) {
                        val ux = dx / lenV
                        val uy = dy / lenV
                        val extX = ux * extension
                        val extY = extension * uy
                        val tipX = extX + lx2
                        val tipY = extY + ly2
                        val glowWidth = extraWidth * 2f + thickness
                        val tmpPaint = StrokePaint(
                            colorArgb = (overlayFinalAlpha shl 24) or (outerColor and 0xFFFFFF),
                            thickness = glowWidth,
                            antiAlias = true,
                        )
                        val startY = sourceY - extY
                        val startX = sourceX - extX
                        ctx.strokeLine(startX, startY, tipX - ux * headLength, tipY - uy * headLength, tmpPaint)
                        drawArrowHead(
                            ctx = ctx,
                            x = tipX,
                            y = tipY,
                            fromX = startX,
                            fromY = startY,
                            color = (overlayFinalAlpha shl 24) or (outerColor and 0xFFFFFF),
                            thickness = glowWidth,
                            arrowType = drawing.style.arrowType,
                            scale = scale,
                            pulseScale = arrowHeadScale,
                        )
                    }
                }
            }
            DrawingType.HORIZONTAL_RAY -> {
                if (drawing.points.isNotEmpty()) {
                    val (sourceX, sourceY) = toScreenPoint(drawing.points[0], xCalc, yCalc, barTimes, current)
                    val endX = sourceX + (screenRight - sourceX) * progress0
                    val overlayPaint = StrokePaint(
                        colorArgb = (overlayFinalAlpha shl 24) or (outerColor and 0xFFFFFF),
                        thickness = thickness + extraWidth * 2f,
                        antiAlias = true,
                    )
                    ctx.strokeLine(sourceX, sourceY, endX, sourceY, overlayPaint)
                }
            }
            else -> Unit
        }
    }

    // ── Основная отрисовка линии по типу дроуинга ──
    when (drawing.type) {
        DrawingType.RECTANGLE -> {
            if (drawing.points.size < 2) return
            val (cx1, cy1) = toScreenPoint(drawing.points[0], xCalc, yCalc, barTimes, current)
            val (cx2, cy2) = toScreenPoint(drawing.points[1], xCalc, yCalc, barTimes, current)
            val x0 = minOf(cx1, cx2)
            val x1 = maxOf(cx1, cx2)
            val y0 = minOf(cy1, cy2)
            val y1 = maxOf(cy1, cy2)
            val halfW = (x1 - x0) / 2f * progress0
            val halfH = (y1 - y0) / 2f * progress0
            val cx = (x0 + x1) / 2f
            val cy = (y0 + y1) / 2f
            val left = cx - halfW
            val right = cx + halfW
            val top = cy - halfH
            val bottom = cy + halfH

            // Fill с opacity из style. opacity controlled by fillOpacity (0.0-1.0).
            val fillColor = drawing.style.fillColor.toArgb()
            val fillColorAlpha = ((fillColor ushr 24) * drawing.style.fillOpacity * opacity).toInt().coerceIn(0, 255)
            val fillPaint = FillPaint(colorArgb = (fillColor and 0xFFFFFF) or (fillColorAlpha shl 24))
            if (fillColorAlpha != 0) {
                ctx.fillRect(left, top, right, bottom, fillPaint)
            }
            if (drawing.style.lineColor.toArgb() ushr 24 != 0) {
                ctx.strokeRect(left, top, right, bottom, linePaint)
            }
            if (isSelected && progress0 >= 1f) {
                drawHandle(ctx, x0, y1, scale)
                drawHandle(ctx, x1, y0, scale)
            }
        }

        DrawingType.TREND_LINE, DrawingType.RAY -> {
            if (drawing.points.size < 2) return
            val (cx1, cy1) = toScreenPoint(drawing.points[0], xCalc, yCalc, barTimes, current)
            val (cx2, cy2) = toScreenPoint(drawing.points[1], xCalc, yCalc, barTimes, current)
            var lx1 = cx1
            var lx2 = cx2
            var ly1 = cy1
            var ly2 = cy2
            if (lx1 > lx2) {
                val tmp = lx1; lx1 = lx2; lx2 = tmp
                val tmpY = ly1; ly1 = ly2; ly2 = tmpY
            }
            val endX = lx1 + (lx2 - lx1) * progress0
            val endY = ly1 + (ly2 - ly1) * progress0
            ctx.strokeLine(lx1, ly1, endX, endY, linePaint)
            if (isSelected && progress0 >= 1f) {
                drawHandle(ctx, lx1, ly1, scale)
                drawHandle(ctx, lx2, ly2, scale)
            }
        }

        DrawingType.ARROW -> {
            if (drawing.points.size < 2) return
            val (x1, y1) = toScreenPoint(drawing.points[0], xCalc, yCalc, barTimes, current)
            val (x2, y2) = toScreenPoint(drawing.points[1], xCalc, yCalc, barTimes, current)
            val endX = x1 + (x2 - x1) * progress0
            val endY = y1 + (y2 - y1) * progress0
            ctx.strokeLine(x1, y1, endX, endY, linePaint)
            if (progress0 > 0.05f) {
                drawArrowHead(ctx, endX, endY, x1, y1, color, thickness, drawing.style.arrowType, scale, 1f)
            }
            if (isSelected && progress0 >= 1f) {
                drawHandle(ctx, x1, y1, scale)
                drawHandle(ctx, x2, y2, scale)
            }
        }

        DrawingType.HORIZONTAL_RAY -> {
            if (drawing.points.isEmpty()) return
            val (sx, sy) = toScreenPoint(drawing.points[0], xCalc, yCalc, barTimes, current)
            val ex = sx + (screenRight - sx) * progress0
            ctx.strokeLine(sx, sy, ex, sy, linePaint)
            if (isSelected && progress0 >= 1f) {
                drawHandle(ctx, sx, sy, scale)
            }
        }

        DrawingType.HIGHLIGHT_RECTANGLE -> {
            if (drawing.points.size < 2) return
            val (x1, y1) = toScreenPoint(drawing.points[0], xCalc, yCalc, barTimes, current)
            val (x2, y2) = toScreenPoint(drawing.points[1], xCalc, yCalc, barTimes, current)
            val x0 = minOf(x1, x2)
            val x1Final = maxOf(x1, x2)
            val y0 = minOf(y1, y2)
            val y1Final = maxOf(y1, y2)
            if (isSelected) {
                ctx.strokeRect(x0, y0, x1Final, y1Final, linePaint)
            }
            if (isSelected && progress0 >= 1f) {
                drawHandle(ctx, x0, y1Final, scale)
                drawHandle(ctx, x1Final, y0, scale)
            }
        }

        DrawingType.BUBBLE -> {
            // Пузыри здесь не рисуются.
        }

        else -> {
            if (drawing.points.size < 2) return
            val (x1, y1) = toScreenPoint(drawing.points[0], xCalc, yCalc, barTimes, current)
            val (x2, y2) = toScreenPoint(drawing.points[1], xCalc, yCalc, barTimes, current)
            val px2 = x1 + (x2 - x1) * progress0
            val py2 = y1 + (y2 - y1) * progress0
            ctx.strokeLine(x1, y1, px2, py2, linePaint)
        }
    }
}
