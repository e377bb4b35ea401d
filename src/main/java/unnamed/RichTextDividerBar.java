/*
 * Content for a BoxWithConstraints that draws one rounded bar with size 3 and corner radius 1.5,
 * in the theme's indicator colour. The bar length is $fraction of the value
 * boxWithConstraintsScope.b() returns, and its offset is $startFraction of the space left over.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.callevik.course.impl.presentation.screens.guidebook.kit.richtext.RichTextStyleRowKt;
import com.callevik.design.theme.UniqUnitsTheme;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class RichTextDividerBar implements Function3 {
    public final float $fraction;
    public final float $startFraction;

    public RichTextDividerBar(float f, float f2) {
        this.$fraction = f;
        this.$startFraction = f2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) obj;
        List list = RichTextStyleRowKt.fontSizes;
        boxWithConstraintsScope.getClass();
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // When neither bit of mask 6 is set, composer.J(scope) decides whether 4 or 2 is added.
        // Starting from 0 with J false gives 2, and 2 & 19 is 2, not 18, so composer.C is called
        // with true as its second argument.
        if ((intValue & 6) == 0) {
            intValue |= composer.J(boxWithConstraintsScope) ? 4 : 2;
        }
        if (composer.C(intValue & 1, (intValue & 19) != 18)) {
            float b = boxWithConstraintsScope.b();
            float f = this.$fraction;
            // Example: b 200 and $fraction 0.25 give a bar of 50; the remaining 150 times
            // $startFraction 0.5 places it at offset 75.
            float f2 = b * f;
            float f3 = (b - f2) * this.$startFraction;
            Modifier.Companion companion = Modifier.Companion.c;
            float f4 = (float) 3;
            BoxKt.a(BackgroundKt.b(OffsetKt.c(SizeKt.h(SizeKt.u(companion, f2), f4), f3, (float) 0, 2), UniqUnitsTheme.colors(composer).indicator, RoundedCornerShapeKt.b(f4 / ((float) 2))), composer, 0);
        } else {
            // When composer.C returns false, composer.v() is called and no bar is drawn.
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
