/*
 * Forwards an error text and a retry callback to one of four composables chosen by classId: 0 goes
 * to ShowToastEffect, 1 to ErrorMenu, 2 to missionButton, and any other value to
 * RichTextStyleButton. Each call also gets a RecomposeScopeImplKt.a result built from a constant
 * specific to its branch, plus the composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callevik.auth.impl.presentation.screens.AuthUiCommonAndroidKt;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.MissionCallevikContentKt;
import com.callevik.course.impl.presentation.screens.guidebook.kit.richtext.RichTextStyleButtonKt;
import com.callevik.uniqunits.presentation.screens.error.ErrorScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda2 implements Function2 {
    public final int classId;
    public final String $errorText;
    public final Function0 $onRetry;

    /**
     * Always selects the RichTextStyleButton branch; the other constructor is needed to reach the
     * rest.
     */
    public ScreenContentLambda2(Function0 onRetry, String errorText, int i) {
        this.classId = 3;
        this.$onRetry = onRetry;
        this.$errorText = errorText;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int classId = this.classId;
        String errorText = this.$errorText;
        Function0 onRetry = this.$onRetry;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (classId) {
            case 0:
                AuthUiCommonAndroidKt.ShowToastEffect(RecomposeScopeImplKt.a(49), composer, errorText, onRetry);
                return Unit.INSTANCE;
            case 1:
                ErrorScreenKt.ErrorMenu(RecomposeScopeImplKt.a(1), composer, errorText, onRetry);
                return Unit.INSTANCE;
            case 2:
                MissionCallevikContentKt.missionButton(RecomposeScopeImplKt.a(1), composer, errorText, onRetry);
                return Unit.INSTANCE;
            default:
                RichTextStyleButtonKt.RichTextStyleButton(RecomposeScopeImplKt.a(433), composer, errorText, onRetry);
                return Unit.INSTANCE;
        }
    }

    /**
     * classId values 0 to 2 pick their own composable; 3 or any other value falls to the default.
     */
    public ScreenContentLambda2(String errorText, Function0 onRetry, int i, int classId) {
        this.classId = classId;
        this.$errorText = errorText;
        this.$onRetry = onRetry;
    }
}
