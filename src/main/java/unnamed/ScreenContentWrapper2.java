/*
 * Composable content lambda that renders one of five clickable items from the same label, boolean
 * and click callback. The variant chooses the composable: a toolbar text button, a quiz answer
 * option, a language item, a page edit button, or a profile option for any variant above 3.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callevik.chart.impl.presentation.screens.chart.EditInstrumentBarKt;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.PageEditComponentsKt;
import com.callevik.course.impl.presentation.screens.guidebook.finaltest.FinalTestQuizContentKt;
import com.callevik.profile.impl.presentation.ProfileScreenKt;
import com.callevik.profile.impl.presentation.language.LanguageScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentWrapper2 implements Function2 {
    public final int variant;
    public final String label;
    public final boolean enabled;
    public final Function0 onClick;

    /**
     * i becomes variant, and values above 3 fall to the profile option branch.
     */
    public ScreenContentWrapper2(String nativeName, boolean isCurrent, Function0 action, int param, int i) {
        this.variant = i;
        this.label = nativeName;
        this.enabled = isCurrent;
        this.onClick = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed;
        Composer composer;
        composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Each branch passes a different constant to RecomposeScopeImplKt.a (385, 1, 1, 49 and 7).
        // The incoming flags in obj2 are dropped after unboxing, so the value depends only on
        // variant.
        switch (variant) {
            case 0:
                changed = RecomposeScopeImplKt.a(385);
                EditInstrumentBarKt.TextToolbarButton(this.label, this.enabled, this.onClick, composer, changed);
                break;
            case 1:
                changed = RecomposeScopeImplKt.a(1);
                FinalTestQuizContentKt.AnswerOption(this.label, this.enabled, this.onClick, composer, changed);
                break;
            case 2:
                changed = RecomposeScopeImplKt.a(1);
                LanguageScreenKt.LanguageItem(this.label, this.enabled, this.onClick, composer, changed);
                break;
            case 3:
                changed = RecomposeScopeImplKt.a(49);
                PageEditComponentsKt.PageEditButton(this.label, this.enabled, this.onClick, composer, changed);
                break;
            default:
                changed = RecomposeScopeImplKt.a(7);
                ProfileScreenKt.ProfileOptionItem(this.label, this.enabled, this.onClick, composer, changed);
                break;
        }
        // Unit is returned because the Kotlin Function2 interface requires a result.
        return Unit.INSTANCE;
    }
}
