/*
 * Draw callback over a LayoutNodeDrawScope: kinds 0 and 1 both call CanvasKt.a with the stored
 * scope, and any other kind calls its m2(). The DrawScope argument is only cast, never used, so an
 * argument of the wrong type fails with ClassCastException.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.node.LayoutNodeDrawScope;

import dev.chrisbanes.haze.CanvasKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawScopeAction implements Function1 {
    public final int kind;
    public final LayoutNodeDrawScope drawScope;

    public DrawScopeAction(LayoutNodeDrawScope drawScope, GraphicsLayer layer) {
        this.kind = 1;
        this.drawScope = drawScope;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (kind) {
            case 0:
                ((DrawScope) scope).getClass();
                CanvasKt.a(drawScope);
            break;
            case 1:
                ((DrawScope) scope).getClass();
                CanvasKt.a(drawScope);
            break;
            default:
                drawScope.m2();
        }
        return Unit.INSTANCE;
    }

    /**
     * kind selects the branch in invoke; any value other than 0 and 1 takes the m2 path.
     */
    public DrawScopeAction(LayoutNodeDrawScope drawScope, int kind) {
        this.kind = kind;
        this.drawScope = drawScope;
    }
}
