/*
 * Replays one of five composable calls, chosen by kind: AlertDialogKt.a,
 * ChapterScreen3ComponentsKt.b, ColorPalettePickerKt.a, OhlcvOverlayKt.c or TimePickerDialogKt.b.
 * All kinds share two untyped slots and a color, and invoke casts the slots back to the types its
 * case needs. Each constructor must therefore put its values in the slots that its case reads.
 */
package unnamed;

import androidx.compose.material3.AlertDialogKt;
import androidx.compose.material3.TimePickerDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.callevik.chart.impl.presentation.screens.chart.ColorPalettePickerKt;
import com.callevik.chart.impl.presentation.screens.chart.components.OhlcvOverlayKt;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.ChapterScreen3ComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogPickerLambda implements Function2 {
    public final long $color;
    public final Object $formButtons;
    public final Object $modifier;
    public final int kind;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Object first = this.$modifier;
        Object second = this.$formButtons;
        Composer composer = (Composer) composerArg;
        // Every case casts the second argument, so it must be a non-null Integer. The flags handed
        // on come from a per-case constant passed through updateChangedFlags, not from that
        // argument.
        switch (kind) {
            case 0:
                ((Integer) changedArg).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                AlertDialogKt.a((ComposableLambdaImpl) first, (Modifier) second, this.$color, composer, changed);
                return Unit.INSTANCE;
            case 1:
                ((Integer) changedArg).getClass();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ChapterScreen3ComponentsKt.b((String) first, this.$color, (Function0) second, composer, changed2);
                return Unit.INSTANCE;
            // Kind 2 reads the callback from $modifier and the Modifier from $formButtons, and the
            // kind-2 constructor stores them crosswise to match.
            case 2:
                ((Integer) changedArg).getClass();
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(7);
                ColorPalettePickerKt.a((Modifier) second, this.$color, (Function0) first, composer, changed3);
                return Unit.INSTANCE;
            case 3:
                ((Integer) changedArg).getClass();
                int changed4 = RecomposeScopeImplKt.updateChangedFlags(391);
                OhlcvOverlayKt.c((String) first, (String) second, this.$color, composer, changed4);
                return Unit.INSTANCE;
            // Every kind other than 0 to 3 lands here, including the 4 set by the Modifier and
            // Shape constructor.
            default:
                ((Integer) changedArg).getClass();
                int changed5 = RecomposeScopeImplKt.updateChangedFlags(1);
                TimePickerDialogKt.b((Modifier) second, (Shape) first, this.$color, composer, changed5);
                return Unit.INSTANCE;
        }
    }

    /**
     * The generic constructor puts first in $modifier and second in $formButtons. The caller must
     * choose a kind whose casts in invoke match these values, and kinds 0 and 3 can only be built
     * this way.
     */
    public DialogPickerLambda(Object first, Object second, long color, int changed, int kind) {
        this.kind = kind;
        this.$modifier = first;
        this.$formButtons = second;
        this.$color = color;
    }

    /**
     * Kind 1 keeps the text in $modifier and the callback in $formButtons, which case 1 reads back
     * as a String and a Function0.
     */
    public DialogPickerLambda(String text, long color, Function0 onClick, int changed) {
        this.kind = 1;
        this.$modifier = text;
        this.$color = color;
        this.$formButtons = onClick;
    }

    public DialogPickerLambda(Modifier modifier, long color, Function0 onClick, int changed) {
        this.kind = 2;
        this.$formButtons = modifier;
        this.$color = color;
        this.$modifier = onClick;
    }

    /**
     * Kind 4 is read by the default case, which casts $formButtons to Modifier and $modifier to
     * Shape.
     */
    public DialogPickerLambda(Modifier modifier, Shape shape, long color, int changed) {
        this.kind = 4;
        this.$formButtons = modifier;
        this.$modifier = shape;
        this.$color = color;
    }
}
