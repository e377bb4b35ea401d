/*
 * Composes a text field's inner content with a style built from two MaterialTheme values and
 * lineHeight, optionally carrying contentColor, and hands it with containerColor and
 * innerTextField to TextFieldImplKt.a.
 */
package unnamed;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextFieldImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldStyleContent implements Function2 {
    public final long containerColor;
    public final Function2 innerTextField;
    public final float lineHeight;
    public final boolean applyStyle;
    public final long contentColor;

    public TextFieldStyleContent(float lineHeight, long containerColor, Function2 innerTextField, boolean applyStyle, long contentColor) {
        this.lineHeight = lineHeight;
        this.containerColor = containerColor;
        this.innerTextField = innerTextField;
        this.applyStyle = applyStyle;
        this.contentColor = contentColor;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        int changed = ((Number) o2).intValue();
        // The first argument is bit 0 of the changed word and the second is true unless its low
        // two bits equal 2; when the check fails, composer.v() runs instead of any content.
        if (composer.C(changed & 1, (changed & 3) != 2)) {
            TextStyle style = TextStyleKt.a(MaterialTheme.c(composer).g, MaterialTheme.c(composer).l, this.lineHeight);
            // With applyStyle false the base style is passed on as built; only when it is true
            // does contentColor reach TextStyle.a.
            TextStyle resolvedStyle = this.applyStyle ? TextStyle.a(style, this.contentColor, 0L, null, null, 0L, null, 0L, null, null, 16777214) : style;
            TextFieldImplKt.a(this.containerColor, resolvedStyle, this.innerTextField, composer, 384, 0);
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
