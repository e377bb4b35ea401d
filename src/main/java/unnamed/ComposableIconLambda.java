/*
 * Two-argument callback that repeats one of three composable calls with values captured at
 * construction, taking the Composer as the first argument. Index 0 calls ColorPalettePicker with
 * two Function1 callbacks, index 1 calls IconKt.b with an ImageVector, and every other index calls
 * IconKt.a with a Painter. All three paths receive modifier, tint, flags with the low bit set, and
 * mask. The fields first and second are untyped and cast per path, so the constructor and index
 * must agree.
 */
package unnamed;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.callevik.chart.impl.presentation.screens.chart.ColorPalettePickerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableIconLambda implements Function2 {
    public final int caseIndex;
    public final Modifier modifier;
    public final long tint;
    public final Object first;
    public final Object second;
    public final int flags;
    public final int mask;

    @Override
    public final Object invoke(Object p1, Object p2) {
        final int i = this.caseIndex;
        Object p$0 = this.first;
        // Any index besides 0 and 1, such as 2 or -1, takes this Painter path.
        if (i != 0 && i != 1) {
            Painter painter = (Painter) p$0;
            String contentDescription = (String) this.second;
            Composer $composer = (Composer) p1;
            int $dirty = this.flags;
            // Setting bit 0 means flags 4 is sent as a(5), and the other two paths do the same.
            int $changed = RecomposeScopeImplKt.a($dirty | 1);
            IconKt.a(painter, contentDescription, this.modifier, this.tint, $composer, $changed, this.mask);
            return Unit.INSTANCE;
        } else if (i != 1) {
            Function1 onFirst = (Function1) p$0;
            Function1 onSecond = (Function1) this.second;
            Composer $composer2 = (Composer) p1;
            int $dirty2 = this.flags;
            int $changed2 = RecomposeScopeImplKt.a($dirty2 | 1);
            ColorPalettePickerKt.ColorPalettePicker(this.modifier, this.tint, onFirst, onSecond, $composer2, $changed2, this.mask);
            return Unit.INSTANCE;
        } else {
            ImageVector imageVector = (ImageVector) p$0;
            String contentDescription = (String) this.second;
            Composer $composer3 = (Composer) p1;
            int $dirty3 = this.flags;
            int $changed3 = RecomposeScopeImplKt.a($dirty3 | 1);
            IconKt.b(imageVector, contentDescription, this.modifier, this.tint, $composer3, $changed3, this.mask);
            return Unit.INSTANCE;
        }
    }

    /**
     * Fixes index 0 and stores the two callbacks in first and second.
     */
    public ComposableIconLambda(Modifier modifier, long tint, Function1 onFirst, Function1 onSecond, int flags, int mask) {
        this.caseIndex = 0;
        this.modifier = modifier;
        this.tint = tint;
        this.first = onFirst;
        this.second = onSecond;
        this.flags = flags;
        this.mask = mask;
    }

    /**
     * The icon must be an ImageVector for index 1 and a Painter for any other non-zero index. With
     * index 0, the picker path casts the String in second to Function1, which succeeds only if
     * that string is null.
     */
    public ComposableIconLambda(Object icon, String str, Modifier modifier, long tint, int flags, int mask, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = icon;
        this.second = str;
        this.modifier = modifier;
        this.tint = tint;
        this.flags = flags;
        this.mask = mask;
    }
}
