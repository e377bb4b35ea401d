/*
 * Stores the arguments of an ImageKt.a call and replays that call when invoked with a Composer.
 * The painter, description, modifier, alignment, content scale, alpha and color filter are passed
 * unchanged.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Лямбда перекомпоновки, повторно вызывающая Image с сохранёнными аргументами.
 */
public final class ImageLambda implements Function2 {
    public final Painter $painter;
    public final String $contentDescription;
    public final Modifier $modifier;
    public final Alignment $alignment;
    public final ContentScale $contentScale;
    public final float $alpha;
    public final ColorFilter $colorFilter;
    public final int $changed;
    public final int $defaultFlags;

    public ImageLambda(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, int changed, int defaultFlags) {
        this.$painter = painter;
        this.$contentDescription = contentDescription;
        this.$modifier = modifier;
        this.$alignment = alignment;
        this.$contentScale = contentScale;
        this.$alpha = alpha;
        this.$colorFilter = colorFilter;
        this.$changed = changed;
        this.$defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // obj2 is only checked to be a non-null Integer; the flags sent come from the stored
        // $changed with bit 1 forced on, so stored 6 becomes 7 and 7 stays 7. $defaultFlags goes
        // through untouched as the last argument.
        int updatedChanged = RecomposeScopeImplKt.a($changed | 1);
        ImageKt.a($painter, $contentDescription, $modifier, $alignment, $contentScale, $alpha, $colorFilter, composer, updatedChanged, $defaultFlags);
        return Unit.INSTANCE;
    }
}
