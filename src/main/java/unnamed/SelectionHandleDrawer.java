/*
 * Prepares a text selection handle for drawing. The handle image and a colour filter are built in
 * the cache scope. Both are then passed, together with the image provider and the visibility flag,
 * to SelectionHandleDrawer$invoke$1, and that callback is what cacheDrawScope.g receives.
 */
package unnamed;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionHandleDrawer implements Function1 {
    public final Function0 imageProvider;
    public final long color;
    public final boolean visible;

    public SelectionHandleDrawer(long color, Function0 imageProvider, boolean visible) {
        this.color = color;
        this.imageProvider = imageProvider;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object obj) {
        CacheDrawScope cacheDrawScope = (CacheDrawScope) obj;
        // The image is requested at half the high-half value of cacheDrawScope.c.d(); for example,
        // 48 gives 24.
        ImageBitmap handleImage = AndroidSelectionHandles_androidKt.d(cacheDrawScope, Float.intBitsToFloat((int) (cacheDrawScope.c.d() >> 32)) / 2.0f);
        // The filter is built once per invoke from color and handed to the callback, rather than
        // created inside it.
        BlendModeColorFilter colorFilter = ColorFilter.Companion.a(this.color);
        return cacheDrawScope.g(new SelectionHandleDrawer$invoke$1(this.imageProvider, this.visible, handleImage, colorFilter, 0));
    }
}
