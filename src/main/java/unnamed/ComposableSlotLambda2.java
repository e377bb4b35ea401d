/*
 * Re-runs one of four composables that each take a Modifier, a float and one more captured value.
 * The first constructor always builds variant 0 from a List. The second takes the variant from its
 * caller along with any Function, and invoke casts content to the type that variant expects. Every
 * branch passes a fixed mask through updateChangedFlags rather than one captured from the caller.
 */
package unnamed;

import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.callevik.chart.impl.presentation.screens.chart.components.InstrumentsConsoleOverlayKt;
import com.callevik.course.impl.presentation.screens.guidebook.GuidebookWelcomeCardKt;
import com.callevik.uniqunits.presentation.screens.onboarding.cases.CasesOnboardingScreenKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableSlotLambda2 implements Function2 {
    public final int variant;
    public final Modifier modifier;
    /**
     * Passed to every target in the same position, right after the modifier (before it in variant
     * 0's list form).
     */
    public final float size;
    /**
     * A List for variant 0, a Function0 for 1, a Function1 for 2, and a ComposableLambdaImpl for
     * any other value; a mismatch throws ClassCastException in invoke.
     */
    public final Object content;

    /**
     * Always builds variant 0, so content is a List.
     */
    public ComposableSlotLambda2(List content, Modifier modifier, float size, int unusedFlags) {
        this.variant = 0;
        this.content = content;
        this.modifier = modifier;
        this.size = size;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Object content = this.content;
        float size = this.size;
        Modifier modifier = this.modifier;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (variant) {
            case 0:
                List list = (List) content;
                int flags = RecomposeScopeImplKt.updateChangedFlags(385);
                // Unlike the other targets, the list comes before the modifier and the float.
                CasesOnboardingScreenKt.CasesCardList(list, modifier, size, composer, flags);
                return Unit.INSTANCE;
            case 1:
                Function0 function0 = (Function0) content;
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                GuidebookWelcomeCardKt.GuidebookWelcomeCard(modifier, size, function0, composer, flags2);
                return Unit.INSTANCE;
            case 2:
                Function1 function1 = (Function1) content;
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(1);
                InstrumentsConsoleOverlayKt.InstrumentsConsoleOverlay(modifier, size, function1, composer, flags3);
                return Unit.INSTANCE;
            // Covers variant 3 and any other value, so content must then be a
            // ComposableLambdaImpl.
            default:
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) content;
                int flags4 = RecomposeScopeImplKt.updateChangedFlags(433);
                TimePickerKt.a(modifier, size, composableLambdaImpl, composer, flags4);
                return Unit.INSTANCE;
        }
    }

    /**
     * The caller picks the variant and must pass a content type that matches it.
     */
    public ComposableSlotLambda2(Modifier modifier, float size, Function content, int unusedFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.size = size;
        this.content = content;
    }
}
