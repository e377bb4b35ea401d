/*
 * Renders one text at a size chosen to fit the available width. It starts from fontSize, measures
 * every string in texts, and lowers the size in half steps until all of them fit or minFontSize is
 * reached, then draws text at that size. The width comes from box.b() converted by density.z1. A
 * second size value is scaled by the ratio of baseFontSize to fontSize, and both sizes go to
 * TextKt.b. Nothing is kept between calls, so each invocation measures again.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class AutoSizeTextContent implements Function3 {
    public final Density density;
    public final long fontSize;
    public final long minFontSize;
    /**
     * Every string measured to pick one shared size; text itself is drawn, but it is measured only
     * if it also appears in this list.
     */
    public final List texts;
    public final TextMeasurer measurer;
    public final FontWeight fontWeight;
    public final FontFamily fontFamily;
    /**
     * Read only as the numerator of the ratio against fontSize, so both must be in the same unit;
     * a zero fontSize would make that ratio infinite or NaN.
     */
    public final long baseFontSize;
    public final String text;
    public final long color;
    public final long letterSpacing;
    public final int textAlignment;

    public AutoSizeTextContent(Density density, long fontSize, long minFontSize, List texts, TextMeasurer measurer, FontWeight fontWeight, FontFamily fontFamily, long baseFontSize, String text, long color, long letterSpacing, int textAlignment) {
        this.density = density;
        this.fontSize = fontSize;
        this.minFontSize = minFontSize;
        this.texts = texts;
        this.measurer = measurer;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.baseFontSize = baseFontSize;
        this.text = text;
        this.color = color;
        this.letterSpacing = letterSpacing;
        this.textAlignment = textAlignment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope box = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // The flag bits take composer.J(box)'s answer only when the caller left the bits in 6
        // clear; composer.C then decides between running the body and calling composer.v.
        if ((intValue & 6) == 0) {
            intValue |= composer.J(box) ? 4 : 2;
        }
        if (composer.C(intValue & 1, (intValue & 0x13) != 18)) {
            float b = box.b();
            float z1 = this.density.z1(b);
            long j = this.fontSize;
            // A width that is zero or negative skips measurement, and fontSize is used unchanged.
            if (z1 > 0.0f) {
                float c = TextUnit.c(j);
                long j2 = this.minFontSize;
                // Shrink in 0.5 steps until every text fits the available width or the minimum is reached
                l1: while (true) {
                    if (!(c > TextUnit.c(j2))) {
                        break;
                    }
                    for (String str : (List<String>) this.texts) {
                        TextStyle textStyle = new TextStyle(0L, TextUnitKt.f(c, 4294967296L), this.fontWeight, null, this.fontFamily, this.letterSpacing, null, 0, 0, 0L, null, null, 16777049);
                        TextMeasurer textMeasurer = this.measurer;
                        // Any string wider than z1 lowers c by 0.5 and restarts the scan from the
                        // first string; e.g. starting at 20 with a minimum below 19 and a text
                        // that fits only at 19, the loop tries 20, then 19.5, and settles on 19.
                        if (((int) (TextMeasurer.a(textMeasurer, str, textStyle, 0, 0L, 1020).c >> 32)) > z1) {
                            c -= 0.5f;
                            continue l1;
                        }
                    }
                    // Reached only when every string fit at c, or at once if texts is empty, which
                    // keeps the starting size.
                    break;
                }
                // The clamp is needed because the last half step can undershoot: with a minimum of
                // 12.3, c goes from 12.5 to 12.0, the loop exits, and the clamp restores 12.3.
                float c3 = TextUnit.c(j2);
                j = TextUnitKt.f(c < c3 ? c3 : c, 4294967296L);
            }
            // E.g. baseFontSize 24 and fontSize 20 give 1.2, so a size shrunk to 15 yields an f of
            // 18, keeping the same proportion.
            float c4 = TextUnit.c(this.baseFontSize) / TextUnit.c(this.fontSize);
            TextUnitKt.a(j);
            long f = TextUnitKt.f(TextUnit.c(j) * c4, 1095216660480L & j);
            TextKt.b(this.text, SizeKt.f(Modifier.Companion.c, 1.0f), this.color, j, null, this.fontWeight, null, this.letterSpacing, null, new TextAlign(this.textAlignment), f, 0, false, 0, 0, null, new TextStyle(0L, 0L, null, null, this.fontFamily, 0L, null, 0, 0, 0L, null, null, 16777183), composer, 48, 0, 127656);
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
