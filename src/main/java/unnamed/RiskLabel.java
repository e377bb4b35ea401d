/*
 * Composable content that shows the word "Risk" in the theme's text color and font family, passing
 * the stored color as the fourth argument of TextKt.b.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontListFontFamily;

import com.callevik.design.theme.UniqUnitsTheme;
import com.callevik.design.theme.UniqUnitsTypographyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RiskLabel implements Function2 {
    public final long color;

    public RiskLabel(long j) {
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int flags = ((Number) obj2).intValue();
        Composer composer = (Composer) obj;
        // C decides from the change flags whether to emit; flags 2, for example, make its second
        // argument false. When C returns false, v() runs instead of the text.
        if (composer.C(flags & 1, (flags & 3) != 2)) {
            FontListFontFamily family = UniqUnitsTypographyKt.fontFamily(composer);
            TextKt.b("Risk", null, UniqUnitsTheme.getColors(composer).text, this.color, null, null, family, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 261994);
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
