/*
 * Supplies a kotlinx.serialization ArrayListSerializer whose elements use the generated PointDto
 * serializer; each invoke creates a new list serializer instance.
 */
package com.callevik.chart.drawing.serialization;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;

// Supplies the list serializer for drawing points.
public final class PointListSerializerProvider implements Function0 {
    @Override
    public final Object invoke() {
        DrawingSerializer.DrawingDto.Companion companion = DrawingSerializer.DrawingDto.Companion;
        return new ArrayListSerializer<>(DrawingSerializer.PointDto.$serializer.INSTANCE);
    }
}
