/*
 * A callback that takes a GraphicsLayer. It sets two properties on the layer from the effect's
 * node and records drawing into it through a ComposableWrapper built from the stored offset,
 * scale, effect and context. It then passes the scope and the layer to GraphicsLayerKt.a.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.GraphicsLayerKt
import androidx.compose.ui.node.LayoutNodeDrawScope
import androidx.compose.ui.unit.IntSizeKt
import dev.chrisbanes.haze.RenderScriptBlurEffect
import kotlin.jvm.internal.Ref

class HazeBlurLayerBlock(
    val effect: RenderScriptBlurEffect,
    val drawScope: LayoutNodeDrawScope,
    val offset: Long,
    val scaleRef: Ref.FloatRef,
    val context: Context
) : (GraphicsLayer) -> Unit {
  override fun invoke(graphicsLayer: GraphicsLayer) {
    val node = effect.a
    graphicsLayer.f(node.J)
    graphicsLayer.g(node.O != null)
    drawScope.g(IntSizeKt.c(drawScope.c.d()), graphicsLayer, ComposableWrapper(offset, scaleRef, effect, context, 2))
    GraphicsLayerKt.a(drawScope, graphicsLayer)
  }
}
