/*
 * Supplies three draw callbacks behind one Function1, and kind picks the branch. Kind 0 paints a
 * HazeEffectNode's backdrop from its HazeArea layers. Kind 1 hands DrawScope.L start and end
 * points for the four edges and for one vertical per float in an array. Any other kind paints a
 * checkerboard, then a gradient, then a border. Each constructor fixes kind, dimension,
 * packedValue and target, and invoke casts target and its argument to what that branch expects, so
 * a mismatched pair fails with a ClassCastException. Offsets and sizes are longs holding one
 * float's raw bits in each 32-bit half, with x or width high and y or height low.
 */
package unnamed;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.LinearGradient;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScopeKt$asDrawTransform$1;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.graphics.layer.GraphicsLayerKt;

import com.callevik.chart.impl.presentation.screens.chart.ChartBottomBarKt;
import com.callevik.chart.impl.presentation.screens.chart.ColorPalettePickerKt;

import dev.chrisbanes.haze.HazeArea;
import dev.chrisbanes.haze.HazeEffectNode;
import dev.chrisbanes.haze.HazeEffectNodeKt;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class BackdropDrawer implements Function1 {
    /**
     * Selects the invoke branch: 0, 1, or any other value.
     */
    public final int kind;
    /**
     * For kind 0 it is both float arguments of transform.g, for kind 1 the stroke width, and for
     * other kinds the checkerboard cell size.
     */
    public final float dimension;
    /**
     * For kind 0 it is combined with node.y through Offset.f; for the other kinds it is used as a
     * color.
     */
    public final long packedValue;
    /**
     * A HazeEffectNode for kind 0, a float[] of line positions for kind 1, and a MutableFloatState
     * for any other kind.
     */
    public final Object target;

    /**
     * kind is stored as given, and nothing checks it against the runtime type of obj.
     */
    public BackdropDrawer(float f, long j, Object obj, int i) {
        this.kind = i;
        this.dimension = f;
        this.packedValue = j;
        this.target = obj;
    }

    /**
     * Always builds kind 0, with the node as target.
     */
    public BackdropDrawer(HazeEffectNode hazeEffectNode, float f, long j) {
        this.kind = 0;
        this.target = hazeEffectNode;
        this.dimension = f;
        this.packedValue = j;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: {
                HazeEffectNode node = (HazeEffectNode) this.target;
                long position = this.packedValue;
                DrawScope drawScope = (DrawScope) p0;
                Lazy lazy = HazeEffectNodeKt.a;
                // 16L is the unspecified color: fall back through the node's colors
                long backgroundColor = node.G;
                if (backgroundColor == 16L) {
                    backgroundColor = node.x.a;
                }
                // The chain takes the first of node.G, node.x.a and node.w.a that is not 16L. When
                // all three are 16L, fillColor stays 16L and the s1 fill is skipped.
                long fillColor = backgroundColor == 16L ? node.w.a : backgroundColor;
                if (fillColor != 16L) {
                    DrawScope.s1(drawScope, fillColor, 0L, 0L, 0.0F, null, null, 0, 126);
                }
                CanvasDrawScope$drawContext$1 drawContext = drawScope.D1();
                // This value and drawContext go to DrawContextRestorer.restore in the outer
                // finally on every exit, including an exception thrown while handling an area.
                long previousSize = drawContext.d();
                drawContext.a().k();
                try {
                    CanvasDrawScopeKt$asDrawTransform$1 transform = drawContext.a;
                    long areaOffset = 0L;
                    // dimension goes in as both float arguments before any area is handled, so
                    // every area below is drawn after this call.
                    transform.g(this.dimension, this.dimension, 0L);
                    long offset = Offset.f(position, node.y);
                    // both coordinates finite and the offset non-zero
                    long result = (offset & 0x7f8000007f800000L ^ 0x7f8000007f800000L) - 4294967297L & 0x8000000080000000L;
                    // A zero or non-finite offset goes to the else branch, which runs the same
                    // per-area steps without the outer h pair.
                    if (result == 0L && !Offset.c(offset, 0L)) {
                        float x = Float.intBitsToFloat((int) (offset >> 32));
                        float y = Float.intBitsToFloat((int) (offset & 0xffffffffL));
                        // Each h call here is matched by a call with negated arguments in a
                        // finally, so the pair stays balanced even when an area throws.
                        drawScope.D1().a.h(x, y);
                        try {
                            // Areas are handled in node.L order. A HazeArea with g set throws
                            // before any later area is handled, and the enclosing finally blocks
                            // still run.
                            for (HazeArea area : (List<HazeArea>) node.L) {
                                if (area.g) {
                                    throw new IllegalArgumentException("Modifier.haze nodes can not draw Modifier.hazeChild nodes. This should not happen if you are providing correct values for zIndex on Modifier.haze. Alternatively you can use can `canDrawArea` to to filter out parent areas.");
                                }
                                // area.b() is read between Snapshot.Companion.b and
                                // Snapshot.Companion.e. e receives the global snapshot, the
                                // snapshot b returned and the read observer, and it runs both
                                // after a normal read and before a failure is rethrown.
                                Snapshot globalSnapshot = Snapshot.Companion.a();
                                Function1 readObserver = globalSnapshot == null ? null : globalSnapshot.e();
                                Snapshot snapshot = Snapshot.Companion.b(globalSnapshot);
                                long areaPosition;
                                try {
                                    areaPosition = area.b();
                                } catch (Throwable e) {
                                    Snapshot.Companion.e(globalSnapshot, snapshot, readObserver);
                                    throw e;
                                }
                                // an unspecified offset counts as zero
                                if ((areaPosition & 0x7fffffff7fffffffL) != 9205357640488583168L) {
                                    // areaOffset keeps 0L unless a usable position is read. The
                                    // reset at the end of the loop body stops one area's offset
                                    // from carrying into the next area.
                                    areaOffset = areaPosition;
                                }
                                Snapshot.Companion.e(globalSnapshot, snapshot, readObserver);
                                if (((areaOffset & 0x7f8000007f800000L ^ 0x7f8000007f800000L) - 4294967297L & 0x8000000080000000L) == 0L && !Offset.c(areaOffset, 0L)) {
                                    float areaX = Float.intBitsToFloat((int) (areaOffset >> 32));
                                    float areaY = Float.intBitsToFloat((int) (areaOffset & 0xffffffffL));
                                    drawScope.D1().a.h(areaX, areaY);
                                    try {
                                        GraphicsLayer graphicsLayer = area.a();
                                        // A layer is drawn only if it is non-null, its s flag is
                                        // false and both 32-bit halves of u are positive. For
                                        // example, halves 0 and 50 drop the layer.
                                        GraphicsLayer layer = graphicsLayer == null ? null : (!graphicsLayer.s ? graphicsLayer : null);
                                        if (layer != null) {
                                            if ((int) (layer.u >> 32) <= 0 || (int) (layer.u & 0xffffffffL) <= 0) {
                                                layer = null;
                                            }
                                        }
                                        if (layer != null) {
                                            GraphicsLayerKt.a(drawScope, layer);
                                        }
                                    } finally {
                                        drawScope.D1().a.h(-areaX, -areaY);
                                    }
                                } else {
                                    // An area whose own offset is zero or non-finite has its layer
                                    // drawn with no h pair of its own.
                                    GraphicsLayer graphicsLayer = area.a();
                                    GraphicsLayer layer = graphicsLayer == null ? null : (!graphicsLayer.s ? graphicsLayer : null);
                                    if (layer != null) {
                                        if ((int) (layer.u >> 32) <= 0 || (int) (layer.u & 0xffffffffL) <= 0) {
                                            layer = null;
                                        }
                                    }
                                    if (layer != null) {
                                        GraphicsLayerKt.a(drawScope, layer);
                                    }
                                }
                                areaOffset = 0L;
                            }
                        } finally {
                            drawScope.D1().a.h(-x, -y);
                        }
                    } else {
                        // Same per-area steps as the branch above, run when the outer offset is
                        // zero or non-finite, so no outer h pair wraps the loop.
                        for (HazeArea area : (List<HazeArea>) node.L) {
                            if (area.g) {
                                throw new IllegalArgumentException("Modifier.haze nodes can not draw Modifier.hazeChild nodes. This should not happen if you are providing correct values for zIndex on Modifier.haze. Alternatively you can use can `canDrawArea` to to filter out parent areas.");
                            }
                            Snapshot globalSnapshot = Snapshot.Companion.a();
                            Function1 readObserver = globalSnapshot == null ? null : globalSnapshot.e();
                            Snapshot snapshot = Snapshot.Companion.b(globalSnapshot);
                            long areaPosition;
                            try {
                                areaPosition = area.b();
                            } catch (Throwable e) {
                                Snapshot.Companion.e(globalSnapshot, snapshot, readObserver);
                                throw e;
                            }
                            // an unspecified offset counts as zero
                            if ((areaPosition & 0x7fffffff7fffffffL) == 9205357640488583168L) {
                                areaPosition = 0L;
                            }
                            Snapshot.Companion.e(globalSnapshot, snapshot, readObserver);
                            if (((areaPosition & 0x7f8000007f800000L ^ 0x7f8000007f800000L) - 4294967297L & 0x8000000080000000L) == 0L && !Offset.c(areaPosition, 0L)) {
                                float areaX = Float.intBitsToFloat((int) (areaPosition >> 32));
                                float areaY = Float.intBitsToFloat((int) (areaPosition & 0xffffffffL));
                                drawScope.D1().a.h(areaX, areaY);
                                try {
                                    GraphicsLayer graphicsLayer = area.a();
                                    GraphicsLayer layer = graphicsLayer == null ? null : (!graphicsLayer.s ? graphicsLayer : null);
                                    if (layer != null) {
                                        if ((int) (layer.u >> 32) <= 0 || (int) (layer.u & 0xffffffffL) <= 0) {
                                            layer = null;
                                        }
                                    }
                                    if (layer != null) {
                                        GraphicsLayerKt.a(drawScope, layer);
                                    }
                                } finally {
                                    drawScope.D1().a.h(-areaX, -areaY);
                                }
                                // continue skips the untranslated drawing below, so each area's
                                // layer is drawn at most once.
                                continue;
                            }
                            GraphicsLayer graphicsLayer = area.a();
                            GraphicsLayer layer = graphicsLayer == null ? null : (!graphicsLayer.s ? graphicsLayer : null);
                            if (layer != null) {
                                if ((int) (layer.u >> 32) <= 0 || (int) (layer.u & 0xffffffffL) <= 0) {
                                    layer = null;
                                }
                            }
                            if (layer != null) {
                                GraphicsLayerKt.a(drawScope, layer);
                            }
                        }
                    }
                } finally {
                    DrawContextRestorer.restore(drawContext, previousSize);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Holds the x positions of the inner verticals. An empty array leaves only the
                // four edge calls.
                float[] lineOffsets = (float[]) this.target;
                ContentDrawScope drawScope = (ContentDrawScope) p0;
                DynamicProvidableCompositionLocal bottomBarLocal = ChartBottomBarKt.LocalBottomBarTextSize;
                drawScope.m2();
                float strokeWidth = this.dimension;
                // Edges are inset by halfStroke. With strokeWidth 4, the top sits at y = 2, the
                // bottom at the low-half float of d() minus 2, the left at x = 2, and the right at
                // the high-half float minus 2.
                float halfStroke = strokeWidth / 2.0F;
                // top edge
                long topStart = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
                long topEnd = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.d() >> 32))) << 32
                        | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
                long color = this.packedValue;
                DrawScope.L(drawScope, color, topStart, topEnd, strokeWidth, 0, null, 496);
                // bottom edge
                float bottomY = Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL)) - halfStroke;
                long bottomStart = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(bottomY) & 0xffffffffL;
                float width = Float.intBitsToFloat((int) (drawScope.d() >> 32));
                float bottomEndY = Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL)) - halfStroke;
                DrawScope.L(drawScope, color, bottomStart,
                        (long) Float.floatToRawIntBits(width) << 32
                        | Float.floatToRawIntBits(bottomEndY) & 0xffffffffL, strokeWidth, 0, null, 496);
                // left edge
                long leftStart = (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                float height = Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL));
                DrawScope.L(drawScope, color, leftStart,
                        (long) Float.floatToRawIntBits(halfStroke) << 32
                        | Float.floatToRawIntBits(height) & 0xffffffffL, strokeWidth, 0, null, 496);
                // right edge
                long rightStart = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.d() >> 32)) - halfStroke) << 32
                        | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                float rightX = Float.intBitsToFloat((int) (drawScope.d() >> 32)) - halfStroke;
                float rightHeight = Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL));
                DrawScope.L(drawScope, color, rightStart,
                        (long) Float.floatToRawIntBits(rightX) << 32
                        | Float.floatToRawIntBits(rightHeight) & 0xffffffffL, strokeWidth, 0, null, 496);
                // vertical lines at each offset
                for (float lineOffset : lineOffsets) {
                    // Each offset is floored before the half-stroke shift. For example, 10.7 with
                    // strokeWidth 2 gives 10 + 1 = 11.0, and the line runs from y = 0 to the
                    // low-half float of d().
                    float lineX = (float) Math.floor(lineOffset) + halfStroke;
                    long lineXBits = Float.floatToRawIntBits(lineX);
                    // Same packing with the operands swapped: x goes in the high half and y = 0 in
                    // the low half.
                    long lineStart = Float.floatToRawIntBits(0.0F) & 0xffffffffL | lineXBits << 32;
                    float lineHeight = Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL));
                    DrawScope.L(drawScope, color, lineStart,
                            (long) Float.floatToRawIntBits(lineX) << 32
                            | Float.floatToRawIntBits(lineHeight) & 0xffffffffL, strokeWidth, 0, null, 496);
                }
                return Unit.INSTANCE;
            }
            default: {
                MutableFloatState widthState = (MutableFloatState) this.target;
                DrawScope drawScope = (DrawScope) p0;
                List paletteColors = ColorPalettePickerKt.paletteColors;
                // widthState.k receives the high-half float of d() before anything is painted.
                widthState.k(Float.intBitsToFloat((int) (drawScope.d() >> 32)));
                long lightCellColor = ColorKt.d(4293914607L);
                long darkCellColor = ColorKt.d(4291611852L);
                float cellSize = this.dimension;
                // Each count is truncated and bumped by one, and the loops run inclusively from 0.
                // A 100 by 30 scope with cellSize 12 gives columns 9 and rows 3, so 10 by 4 cells
                // reaching 120 by 48, past both edges.
                int columns = (int) (Float.intBitsToFloat((int) (drawScope.d() >> 32)) / cellSize) + 1;
                int rows = (int) (Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL)) / cellSize) + 1;
                // checkerboard background
                if (0 <= rows) {
                    for (int row = 0; true; ++row) {
                        if (0 <= columns) {
                            int column = 0;
                            while (true) {
                                float cellX = column * cellSize;
                                float cellY = row * cellSize;
                                // Cells alternate by the parity of row + column, so cell (0,0)
                                // takes lightCellColor and its direct neighbours take
                                // darkCellColor.
                                long cellColor = (row + column) % 2 == 0 ? lightCellColor : darkCellColor;
                                long cellXBits = Float.floatToRawIntBits(cellX);
                                long cellOffset = Float.floatToRawIntBits(cellY) & 0xffffffffL | cellXBits << 32;
                                long cellSizeBits = Float.floatToRawIntBits(cellSize);
                                DrawScope.s1(drawScope, cellColor, cellOffset, Float.floatToRawIntBits(cellSize) & 0xffffffffL | cellSizeBits << 32,
                                        0.0F, null, null, 0, 120);
                                if (column == columns) {
                                    break;
                                }

                                ++column;
                            }
                        }

                        if (row == rows) {
                            break;
                        }
                    }
                }

                // Both gradient stops are derived from packedValue via Color.b, with 0.0F for the
                // first stop and 1.0F for the second.
                Color[] colors = new Color[2];
                long color = this.packedValue;
                colors[0] = new Color(Color.b(0.0F, color));
                colors[1] = new Color(Color.b(1.0F, color));
                LinearGradient gradient = Brush.Companion.a(CollectionsKt.listOf(colors));
                float width = Float.intBitsToFloat((int) (drawScope.d() >> 32));
                float height = Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL));
                // The gradient covers offset 0L through the full width and height from d(),
                // painted over the cells drawn before it.
                DrawScope.l1(drawScope, gradient, 0L,
                        (long) Float.floatToRawIntBits(width) << 32
                        | Float.floatToRawIntBits(height) & 0xffffffffL, 0.0F, null, null, 0, 120);
                float borderWidth = drawScope.z1(1.0F);
                float halfBorder = borderWidth / 2.0F;
                float cornerRadius = drawScope.z1(8.0F);
                // The border outline is inset by half its width on each side. With width 200 and
                // borderWidth 3, it starts at 1.5 and is 197 wide, so a width-3 stroke centred on
                // it covers 0 to 200.
                long borderOffset = (long) Float.floatToRawIntBits(halfBorder) << 32 | Float.floatToRawIntBits(halfBorder) & 0xffffffffL;
                float borderWidthSize = Float.intBitsToFloat((int) (drawScope.d() >> 32)) - borderWidth;
                float borderHeightSize = Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL)) - borderWidth;
                long borderWidthBits = Float.floatToRawIntBits(borderWidthSize);
                long borderSize = Float.floatToRawIntBits(borderHeightSize) & 0xffffffffL | borderWidthBits << 32;
                long cornerBits = Float.floatToRawIntBits(cornerRadius);
                // packedValue is reused as the border color, and cornerRadius fills both halves of
                // the corner long.
                DrawScope.k2(drawScope, color, borderOffset, borderSize, Float.floatToRawIntBits(cornerRadius) & 0xffffffffL | cornerBits << 32,
                        new Stroke(borderWidth, 0.0F, 0, 0, null, 30), 224);
                return Unit.INSTANCE;
            }
        }
    }
}
