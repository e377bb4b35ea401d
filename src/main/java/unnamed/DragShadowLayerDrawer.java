/*
 * Draws the GraphicsLayer stored in a CacheDrawScopeDragShadowCallback into the scope it is given.
 * Variant 0 draws into a ContentDrawScope; any other variant draws into a DrawScope and first
 * checks for a missing layer. Either way, the layer must be stored in the callback before this
 * runs.
 */
package unnamed;

import androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.graphics.layer.GraphicsLayerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DragShadowLayerDrawer implements Function1 {
    // Selects which of the grouped lambda bodies runs.
    public final int variant;
    public final CacheDrawScopeDragShadowCallback callback;

    public DragShadowLayerDrawer(CacheDrawScopeDragShadowCallback cacheDrawScopeDragShadowCallback, int variant) {
        this.variant = variant;
        this.callback = cacheDrawScopeDragShadowCallback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int variant = this.variant;
        CacheDrawScopeDragShadowCallback cacheDrawScopeDragShadowCallback = this.callback;
        switch (variant) {
            case 0:
                ContentDrawScope contentDrawScope = (ContentDrawScope) obj;
                GraphicsLayer graphicsLayer = cacheDrawScopeDragShadowCallback.a;
                // getClass() makes a null layer fail here with NullPointerException rather than
                // reaching GraphicsLayerKt.a.
                graphicsLayer.getClass();
                GraphicsLayerKt.a(contentDrawScope, graphicsLayer);
                return Unit.INSTANCE;
            default:
                DrawScope drawScope = (DrawScope) obj;
                GraphicsLayer cachedLayer = cacheDrawScopeDragShadowCallback.a;
                if (cachedLayer != null) {
                    GraphicsLayerKt.a(drawScope, cachedLayer);
                    return Unit.INSTANCE;
                }
                // Reached only when the cached layer is null; the message states the required
                // order, which is that the drag source is rendered first.
                SwitchedFunctions.throwIllegalArgument("No cached drag shadow. Check if the drag source node was rendered first");
                return null;
        }
    }
}
