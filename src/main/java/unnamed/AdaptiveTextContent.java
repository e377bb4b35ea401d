/*
 * Re-runs the AdaptiveText composable with the text, size, font family, weight, letter spacing,
 * modifier and color captured at construction, when called with a Composer and an Integer. The
 * stored values go to AdaptiveText unchanged and in constructor order, so an instance can replay
 * the same call later.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;

import com.callevik.design.uikit.AdaptiveTextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdaptiveTextContent implements Function2 {
    public final long color;
    public final long fontSize;
    public final FontListFontFamily fontFamily;
    public final FontWeight fontWeight;
    public final long letterSpacing;
    public final Modifier modifier;
    public final String text;

    public AdaptiveTextContent(String text, long fontSize, FontListFontFamily fontFamily, FontWeight fontWeight,
                               long letterSpacing, Modifier modifier, long color, int flags) {
        this.text = text;
        this.fontSize = fontSize;
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.modifier = modifier;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags come from a fixed literal run through updateChangedFlags, not from the
        // incoming Integer. That Integer is only cast above, so a null or a non-Integer fails
        // before the call.
        int a = RecomposeScopeImplKt.updateChangedFlags(1575937);
        AdaptiveTextKt.AdaptiveText(this.text, this.fontSize, this.fontFamily, this.fontWeight, this.letterSpacing, this.modifier, this.color, composer, a);
        return Unit.INSTANCE;
    }
}
