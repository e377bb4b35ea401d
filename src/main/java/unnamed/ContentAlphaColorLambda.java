/*
 * Composable body that provides a content color and then a content alpha around the given content.
 * The color-first constructor makes variant 0, which provides Color(color) through
 * ContentColorKt.a. It wraps a new variant-1 instance, built with the alpha-first constructor, as
 * the inner composable lambda. Variant 1 provides the given alpha through ContentAlphaKt.a, or the
 * value Color.d derives from the color when alpha is null, and then composes the content.
 */
package unnamed;

import androidx.compose.material.ContentAlphaKt;
import androidx.compose.material.ContentColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentAlphaColorLambda implements Function2 {
    public final int variant;
    public final Function2 content;
    public final long color;
    public final Float alpha;

    /**
     * Both constructors take the same three values. Only the parameter order differs, and that
     * order alone decides the variant.
     */
    public ContentAlphaColorLambda(long color, Float alpha, Function2 content) {
        this.variant = 0;
        this.color = color;
        this.alpha = alpha;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        long color = this.color;
        Function2 content = this.content;
        Float alpha = this.alpha;
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        switch (variant) {
            case 0:
                // When composer.C returns false, neither local is provided and composer.v is
                // called instead, so the content is not composed on that pass.
                if (composer.C(changed & 1, (changed & 3) != 2)) {
                    CompositionLocalKt.a(ContentColorKt.a.b(new Color(color)), ComposableLambdaKt.b(-1624601445, new ContentAlphaColorLambda(alpha, content, color), composer), composer, 56);
                } else {
                    composer.v();
                }
                break;
            default:
                if (composer.C(changed & 1, (changed & 3) != 2)) {
                    // A non-null alpha takes precedence over the color. Each path is opened by K
                    // with its own key and closed by D.
                    if (alpha != null) {
                        composer.K(1484860324);
                        CompositionLocalKt.a(ContentAlphaKt.a.b(alpha), content, composer, 8);
                        composer.D();
                    } else {
                        composer.K(1485059902);
                        CompositionLocalKt.a(ContentAlphaKt.a.b(Color.d(color)), content, composer, 8);
                        composer.D();
                    }
                } else {
                    composer.v();
                }
                break;
        }
        return Unit.INSTANCE;
    }

    public ContentAlphaColorLambda(Float alpha, Function2 content, long color) {
        this.variant = 1;
        this.alpha = alpha;
        this.content = content;
        this.color = color;
    }
}
