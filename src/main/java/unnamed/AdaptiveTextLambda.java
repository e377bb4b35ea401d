/*
 * Holds every argument of AdaptiveTextKt.AdaptiveText in final fields and, when invoked with a
 * Composer, calls that composable again with exactly those values. The constructor takes the
 * values in the order the call passes them on, with the Composer inserted just before changed. No
 * field is reassigned, so each invocation repeats the same call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import com.callevik.design.uikit.AdaptiveTextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdaptiveTextLambda implements Function2 {
    public final long color;
    public final long fontSize;
    public final FontFamily fontFamily;
    public final FontWeight fontWeight;
    public final int changed;
    public final long letterSpacing;
    public final Modifier modifier;
    public final long lineHeight;
    public final String text;
    public final int textOverflow;
    public final long textShadowColor;
    public final int defaults;

    public AdaptiveTextLambda(String text, long fontSize, long lineHeight, FontFamily fontFamily, FontWeight fontWeight, long letterSpacing, int textOverflow, Modifier modifier, long color, long textShadowColor, int changed, int defaults) {
        this.text = text;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.textOverflow = textOverflow;
        this.modifier = modifier;
        this.color = color;
        this.textShadowColor = textShadowColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a non-null Integer, otherwise the
        // cast or unboxing throws; the Integer's value is read and discarded.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of changed is always set before it is passed on, e.g. 6 becomes 7 and 7
        // stays 7; defaults goes through unchanged as the last argument.
        AdaptiveTextKt.AdaptiveText(this.text, this.fontSize, this.lineHeight, this.fontFamily, this.fontWeight, this.letterSpacing, this.textOverflow, this.modifier, this.color, this.textShadowColor, composer, RecomposeScopeImplKt.a(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
