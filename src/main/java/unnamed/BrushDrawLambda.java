/*
 * Draw callback that takes a ContentDrawScope, calls its m2 and then passes the stored brush,
 * top-left, size and style to DrawScope.l1 on that same scope.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BrushDrawLambda implements Function1 {
    public final Brush brush;
    public final long topLeft;
    public final long size;
    public final DrawStyle style;

    /**
     * Only a SolidColor is accepted here, but it is stored under the wider Brush type that
     * DrawScope.l1 receives.
     */
    public BrushDrawLambda(SolidColor solidColor, long topLeft, long size, DrawStyle drawStyle) {
        this.brush = solidColor;
        this.topLeft = topLeft;
        this.size = size;
        this.style = drawStyle;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentDrawScope onDrawWithContent = (ContentDrawScope) obj;
        // m2 is called before DrawScope.l1, so whatever it produces comes first on the scope.
        onDrawWithContent.m2();
        DrawScope.l1(onDrawWithContent, this.brush, this.topLeft, this.size, 0.0f, this.style, null, 0, 104);
        return Unit.INSTANCE;
    }
}
