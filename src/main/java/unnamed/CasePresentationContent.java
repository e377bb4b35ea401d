/*
 * Captures every argument of a case composable so that Compose can run the same call again on
 * recomposition. invoke replays the stored call with the Composer it is handed. Variants 0 and 1
 * both call casePresentationOverlay with lastArgument as a Modifier. Any other variant calls
 * tradingCaseItem with lastArgument as a Function0. All fields are final, so each replay gets the
 * first call's arguments, with only bit 0 of the change flags forced on.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callevik.course.api.model.LearnCase;
import com.callevik.course.impl.presentation.screens.guidebook.tradingcases.CasePresentationOverlayKt;
import com.callevik.course.impl.presentation.screens.guidebook.tradingcases.GuidebookTradingCasesScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CasePresentationContent implements Function2 {
    // Selects which of the grouped lambda bodies runs.
    public final int variant;
    public final LearnCase learnCase;
    public final String text;
    public final int index;
    public final int count;
    public final boolean flag;
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    public final Function0 thirdCallback;
    public final Function0 fourthCallback;
    // A Modifier for variants 0 and 1, a Function0 otherwise.
    public final Object lastArgument;
    /**
     * Change flags captured from the original call; they are reused on every replay in place of
     * the Integer that invoke receives.
     */
    public final int changed;

    public CasePresentationContent(LearnCase learnCase, String text, int index, int count, boolean flag, Function0 firstCallback, Function0 secondCallback, Function0 thirdCallback, Function0 fourthCallback, Object lastArgument, int changed, int variant) {
        this.variant = variant;
        this.learnCase = learnCase;
        this.text = text;
        this.index = index;
        this.count = count;
        this.flag = flag;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.lastArgument = lastArgument;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        int variant = this.variant;
        int changed = this.changed;
        Object lastArgument = this.lastArgument;
        switch (variant) {
            case 0: {
                Modifier modifier = (Modifier) lastArgument;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // The incoming Integer is only checked for type, not read. changed | 1 forces bit
                // 0 before RecomposeScopeImplKt.a; e.g. a captured 6 becomes 7.
                int updatedChanged = RecomposeScopeImplKt.a(changed | 1);
                CasePresentationOverlayKt.casePresentationOverlay(this.learnCase, this.text, this.index, this.count, this.flag, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, modifier, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            // This branch makes exactly the same call as variant 0, so the two variant values
            // behave identically.
            case 1: {
                Modifier modifier = (Modifier) lastArgument;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int updatedChanged = RecomposeScopeImplKt.a(changed | 1);
                CasePresentationOverlayKt.casePresentationOverlay(this.learnCase, this.text, this.index, this.count, this.flag, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, modifier, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                // Here the last slot must hold a Function0, so a Modifier stored with this variant
                // fails the cast.
                Function0 function0 = (Function0) lastArgument;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int updatedChanged = RecomposeScopeImplKt.a(changed | 1);
                GuidebookTradingCasesScreenKt.tradingCaseItem(this.learnCase, this.text, this.index, this.count, this.flag, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, function0, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
