/*
 * Turns minimum and maximum line counts into a height-constrained Modifier. It measures the text
 * style at one line and at two lines, takes the difference as the height of each extra line, and
 * passes the resulting bounds through the current density. Each derived value is read back with
 * composer.g(). It is rebuilt and stored with composer.E only when an input changed or the slot
 * holds the Empty sentinel. The blocks run in a fixed sequence.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.HeightInLinesModifierKt;
import androidx.compose.foundation.text.TextFieldDelegateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function3;

public final class TextFieldHeightModifier implements Function3 {
    public final int minLines;
    public final int maxLines;
    public final TextStyle textStyle;

    public TextFieldHeightModifier(int i, int i2, TextStyle textStyle) {
        this.minLines = i;
        this.maxLines = i2;
        this.textStyle = textStyle;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Integer) obj3).intValue();
        // This K call is matched by exactly one D call on each return path, including the early
        // return below.
        composer.K(408240218);
        int minLines = this.minLines;
        int maxLines = this.maxLines;
        HeightInLinesModifierKt.a(minLines, maxLines);
        Modifier.Companion companion = Modifier.Companion.c;
        // The default range of one line to unbounded needs no measuring, so the bare Modifier
        // companion is returned without reading any locals or slots.
        if (minLines == 1 && maxLines == Integer.MAX_VALUE) {
            composer.D();
            return companion;
        }
        Density density = (Density) composer.w(CompositionLocalsKt.h);
        FontFamily.Resolver resolver = (FontFamily.Resolver) composer.w(CompositionLocalsKt.k);
        LayoutDirection layoutDirection = (LayoutDirection) composer.w(CompositionLocalsKt.n);
        TextStyle textStyle = this.textStyle;
        // The resolved style depends on the raw style and on the layout direction, which is
        // compared through its ordinal.
        boolean styleChanged = composer.J(textStyle) | composer.i(layoutDirection.ordinal());
        Object rememberedStyle = composer.g();
        Composer$Companion$Empty$1 empty = Composer.Companion.a;
        if (styleChanged || rememberedStyle == empty) {
            rememberedStyle = TextStyleKt.b(textStyle, layoutDirection);
            composer.E(rememberedStyle);
        }
        TextStyle resolvedStyle = (TextStyle) rememberedStyle;
        boolean fontChanged = composer.J(resolver) | composer.J(resolvedStyle);
        Object rememberedTypeface = composer.g();
        // When the style leaves font fields unset, weight falls back to FontWeight.l, style to 0
        // and synthesis to 65535 before the resolver is called.
        if (fontChanged || rememberedTypeface == empty) {
            SpanStyle spanStyle = resolvedStyle.a;
            FontFamily fontFamily = spanStyle.f;
            FontWeight styleWeight = spanStyle.c;
            FontWeight weight = styleWeight == null ? FontWeight.l : styleWeight;
            FontStyle fontStyle = spanStyle.d;
            int style = fontStyle != null ? fontStyle.a : 0;
            FontSynthesis fontSynthesis = spanStyle.e;
            rememberedTypeface = resolver.a(fontFamily, weight, style, fontSynthesis != null ? fontSynthesis.a : 65535);
            composer.E(rememberedTypeface);
        }
        State state = (State) rememberedTypeface;
        // The typeface is read from the State here and again below, and each read feeds the change
        // checks of one measurement block, so a new typeface value triggers both measurements
        // again.
        Object typeface = state.getValue();
        boolean layoutChanged = composer.J(density) | composer.J(resolver) | composer.J(textStyle) | composer.i(layoutDirection.ordinal());
        boolean oneLineChanged = composer.J(typeface) | layoutChanged;
        Object rememberedOneLine = composer.g();
        if (oneLineChanged || rememberedOneLine == empty) {
            // Only the low 32 bits of the packed measurement are kept as the one-line value.
            rememberedOneLine = (int) (TextFieldDelegateKt.a(resolvedStyle, density, resolver, TextFieldDelegateKt.a, 1) & 4294967295L);
            composer.E(rememberedOneLine);
        }
        int firstLineHeight = ((Number) rememberedOneLine).intValue();
        Object typeface2 = state.getValue();
        boolean densityChanged = composer.J(density) | composer.J(resolver);
        boolean twoLinesChanged = composer.J(textStyle) | densityChanged | composer.i(layoutDirection.ordinal()) | composer.J(typeface2);
        Object rememberedTwoLines = composer.g();
        if (twoLinesChanged || rememberedTwoLines == empty) {
            String sampleText = TextFieldDelegateKt.a;
            // The sample text doubled across a newline is measured with line count 2. With 20 for
            // one line and 36 for two, lineHeight below is 16.
            rememberedTwoLines = (int) (TextFieldDelegateKt.a(resolvedStyle, density, resolver, sampleText + "\n" + sampleText, 2) & 4294967295L);
            composer.E(rememberedTwoLines);
        }
        // Height added by each line after the first one
        int lineHeight = ((Number) rememberedTwoLines).intValue() - firstLineHeight;
        Integer maxHeight = null;
        Integer minHeight;
        // A bound is (lines - 1) steps plus the first line. With the numbers above, minLines 3
        // gives 2 * 16 + 20 = 52 and maxLines 5 gives 4 * 16 + 20 = 84. One minimum line leaves
        // the minimum unset.
        if (minLines == 1) {
            minHeight = null;
        } else {
            minHeight = ((minLines - 1) * lineHeight) + firstLineHeight;
        }
        if (maxLines != Integer.MAX_VALUE) {
            maxHeight = ((maxLines - 1) * lineHeight) + firstLineHeight;
        }
        // An unset bound is passed to SizeKt.i as NaN, and each set bound goes through density.Z0
        // first.
        Modifier sizedModifier = SizeKt.i(companion, minHeight != null ? density.Z0(minHeight.intValue()) : Float.NaN,
                maxHeight != null ? density.Z0(maxHeight.intValue()) : Float.NaN);
        composer.D();
        return sizedModifier;
    }
}
