/*
 * Lists the drawing kinds, each with a label string; the hit tester handles every kind except
 * BUBBLE, which never registers a hit.
 */
package com.callevik.chart.drawing.model

enum class DrawingType(val label: String) {
    TREND_LINE("TrendLine"),
    RAY("Ray"),
    HORIZONTAL_RAY("HorizontalRay"),
    VERTICAL_LINE("VerticalLine"),
    ARROW("Arrow"),
    ARROW_UP("ArrowUp"),
    ARROW_DOWN("ArrowDown"),
    RECTANGLE("Rectangle"),
    HIGHLIGHT_RECTANGLE("HighlightRectangle"),
    TEXT("Text"),
    TRAJECTORY("Trajectory"),
    BUBBLE("Bubble")
}
