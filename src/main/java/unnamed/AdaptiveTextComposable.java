/*
 * Captures the arguments of an adaptive annotated-text call so that the call can be replayed later
 * as a composable lambda taking a Composer and an int. The constructor stores each value except
 * the trailing int. invoke forwards the stored values, together with the Composer it receives, to
 * AdaptiveAnnotatedText and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;

import com.callevik.design.uikit.AdaptiveTextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdaptiveTextComposable implements Function2 {
    /**
     * minFontSize and fontSizeStep pass straight through as longs, and AdaptiveAnnotatedText
     * decides how they limit the shrinking.
     */
    public final long minFontSize;
    public final long fontSizeStep;
    public final AnnotatedString text;
    public final long color;
    public final long fontSize;
    public final FontListFontFamily fontFamily;
    public final FontWeight fontWeight;
    public final long lineHeight;
    public final Modifier modifier;

    public AdaptiveTextComposable(AnnotatedString text, long color, long fontSize, FontListFontFamily fontFamily, FontWeight fontWeight, long lineHeight, Modifier modifier, long minFontSize, long fontSizeStep, int flags) {
        this.text = text;
        this.color = color;
        this.fontSize = fontSize;
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.lineHeight = lineHeight;
        this.modifier = modifier;
        this.minFontSize = minFontSize;
        this.fontSizeStep = fontSizeStep;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        AnnotatedString text = this.text;
        Modifier modifier = this.modifier;
        long minFontSize = this.minFontSize;
        long fontSizeStep = this.fontSizeStep;
        // The last argument comes from a fixed constant rather than from the incoming int, so
        // every replay passes the same flag value.
        AdaptiveTextKt.AdaptiveAnnotatedText(text, this.color, this.fontSize, this.fontFamily, this.fontWeight, this.lineHeight, modifier, minFontSize, fontSizeStep, composer, RecomposeScopeImplKt.a(100884913));
        return Unit.INSTANCE;
    }
}
