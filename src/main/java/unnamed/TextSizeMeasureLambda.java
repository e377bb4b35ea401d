/*
 * Picks a font size at which every string in texts fits the width offered by a BoxWithConstraints
 * scope, then passes text to TextKt.c with that size and a scaled line height. The search starts
 * at minSize and drops in steps of 0.5 while the size stays above maxSize, measuring each string
 * with textMeasurer. The chosen size never falls below maxSize. The line height keeps the ratio of
 * lineHeight to minSize. All of this runs only when composer.C accepts the flags; otherwise
 * composer.v is called.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TextSizeMeasureLambda implements Function3 {
    public final Density density;
    public final long minSize;
    public final long maxSize;
    public final List texts;
    public final TextMeasurer textMeasurer;
    public final FontWeight fontWeight;
    public final FontListFontFamily fontFamily;
    public final long lineHeight;
    public final AnnotatedString text;
    public final long color;
    public final long letterSpacing;

    public TextSizeMeasureLambda(final Density density, final long n, final long n2, final List texts, final TextMeasurer textMeasurer, final FontWeight fontWeight, final FontListFontFamily fontFamily, final long n3, final AnnotatedString text, final long color, final long letterSpacing) {
        this.density = density;
        this.minSize = n;
        this.maxSize = n2;
        this.texts = texts;
        this.textMeasurer = textMeasurer;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.lineHeight = n3;
        this.text = text;
        this.color = color;
        this.letterSpacing = letterSpacing;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) o;
        final Composer composer = (Composer) o2;
        int intValue = (Integer) o3;
        boxWithConstraintsScope.getClass();
        // When bits 1 and 2 are both clear, 4 or 2 is OR-ed in according to composer.J for the
        // scope.
        if ((intValue & 0x6) == 0x0) {
            intValue |= composer.J(boxWithConstraintsScope) ? 4 : 2;
        }
        if (composer.C(intValue & 1, (intValue & 0x13) != 0x12)) {
            final float constraintWidth = boxWithConstraintsScope.b();
            final float maxWidth = this.density.z1(constraintWidth);
            final long minSize = this.minSize;
            final FontWeight fontWeight = this.fontWeight;
            final FontListFontFamily fontFamily = this.fontFamily;
            long fittedSize;
            // A width of zero or less skips measuring and uses minSize unchanged.
            if (maxWidth > 0.0f) {
                float size = TextUnit.c(minSize);
                long floorSize;
                // Shrink the font size in half steps until every text fits the available width.
                shrink: while (true) {
                    floorSize = this.maxSize;
                    // Example: with a start of 20 and a floor of 14, if the texts first fit at
                    // 18.5, the sizes tried are 20, 19.5, 19 and 18.5. If nothing fits, the loop
                    // ends once size reaches 14.
                    if (!(size > TextUnit.c(floorSize))) {
                        break;
                    }
                    // An empty texts list ends the search at the starting size, because the inner
                    // loop never runs.
                    for (final String s : (List<String>) this.texts) {
                        final long candidateSize = TextUnitKt.f(size, 4294967296L);
                        final TextStyle textStyle = new TextStyle(0L, candidateSize, fontWeight, null, fontFamily, this.letterSpacing, null, 0, 0, 0L, null, null, 16777049);
                        // A single string exceeding maxWidth, judged by the upper 32 bits of the
                        // result's c field, rejects the size and restarts the whole list 0.5
                        // smaller.
                        if ((int) (TextMeasurer.a(this.textMeasurer, s, textStyle, 0, 0L, 1020).c >> 32) > maxWidth) {
                            size -= 0.5f;
                            continue shrink;
                        }
                    }
                    break;
                }
                final float floor = TextUnit.c(floorSize);
                // The clamp matters when a step skips past the floor. Starting at 20.3 with a
                // floor of 14, 14.3 fails and drops to 13.8, which is raised back to 14.
                fittedSize = TextUnitKt.f(size < floor ? floor : size, 4294967296L);
            }
            else {
                fittedSize = minSize;
            }
            // Example: a lineHeight of 24 and a minSize of 20 give a ratio of 1.2, so a fitted
            // size of 18.5 yields 22.2.
            final float ratio = TextUnit.c(this.lineHeight) / TextUnit.c(minSize);
            TextUnitKt.a(fittedSize);
            final long fittedLineHeight = TextUnitKt.f(TextUnit.c(fittedSize) * ratio, 0xFF00000000L & fittedSize);
            final TextStyle textStyle2 = new TextStyle(0L, 0L, null, null, fontFamily, 0L, null, 0, 0, 0L, null, null, 16777183);
            final Modifier modifier = SizeKt.f(Modifier.Companion.c, 1.0f);
            final TextAlign textAlign = new TextAlign(5);
            TextKt.c(this.text, modifier, this.color, fittedSize, fontWeight, null, this.letterSpacing, textAlign, fittedLineHeight, 0, false, 0, 0, null, null, textStyle2, composer, 48, 0, 258728);
        }
        else {
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
