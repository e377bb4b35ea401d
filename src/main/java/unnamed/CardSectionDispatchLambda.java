/*
 * Packs three unrelated composable calls into one Function2. The constructor used fixes
 * $switch_field at 0, 1 or 2, and invoke dispatches on it, casting the shared Object fields back
 * to the types that branch expects. The fields change meaning from branch to branch, so a new case
 * must keep its constructor and its branch in step.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callevik.chart.impl.presentation.screens.chart.components.ChartSettingsOverlayKt;
import com.callevik.course.api.model.CardElement;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.CardContentKt;
import com.callevik.course.impl.presentation.screens.guidebook.kit.richtext.RichTextStyleRowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CardSectionDispatchLambda implements Function2 {
    public final Object $firstArg;
    public final int $flags;
    public final int $secondArg;
    public final Object $thirdArg;
    public final int $switch_field;

    /**
     * Case 2: $firstArg holds the String and $thirdArg the Function1, and the default branch reads
     * them.
     */
    public CardSectionDispatchLambda(int i, int i2, String str, Function1 function1) {
        this.$switch_field = 2;
        this.$firstArg = str;
        this.$flags = i;
        this.$thirdArg = function1;
        this.$secondArg = i2;
    }

    /**
     * Case 1: here $firstArg holds a Modifier, not a String.
     */
    public CardSectionDispatchLambda(int i, Function1 function1, Modifier modifier, int i2) {
        this.$switch_field = 1;
        this.$flags = i;
        this.$thirdArg = function1;
        this.$firstArg = modifier;
        this.$secondArg = i2;
    }

    public CardSectionDispatchLambda(CardElement.Features features, String str, int i, int i2) {
        this.$switch_field = 0;
        this.$thirdArg = features;
        this.$firstArg = str;
        this.$flags = i;
        this.$secondArg = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The default branch serves value 2; no constructor sets a value outside 0 to 2.
        switch (this.$switch_field) {
            case 0:
                CardElement.Features features = (CardElement.Features) this.$thirdArg;
                String str = (String) this.$firstArg;
                int i = this.$flags;
                int i2 = this.$secondArg;
                // The stored int gets bit 0 set before RecomposeScopeImplKt.a, so 0 becomes 1 and
                // 4 becomes 5; the Composer is the first invoke argument and the second is not
                // read.
                CardContentKt.d(features, str, i, (Composer) obj, RecomposeScopeImplKt.a(i2 | 1));
                return Unit.INSTANCE;
            case 1:
                Modifier modifier = (Modifier) this.$firstArg;
                int i3 = this.$secondArg;
                ChartSettingsOverlayKt.g(this.$flags, (Function1) this.$thirdArg, modifier, (Composer) obj, RecomposeScopeImplKt.a(i3 | 1));
                return Unit.INSTANCE;
            default:
                String str2 = (String) this.$firstArg;
                int i4 = this.$secondArg;
                RichTextStyleRowKt.b(str2, this.$flags, (Function1) this.$thirdArg, (Composer) obj, RecomposeScopeImplKt.a(i4 | 1));
                return Unit.INSTANCE;
        }
    }
}
