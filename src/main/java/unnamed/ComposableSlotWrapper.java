/*
 * Holds a width, a height and one payload, and when invoked with a composer and change flags
 * forwards them to one of three composables. Each constructor fixes kind, and kind in turn fixes
 * the payload's runtime type. invoke casts the payload according to kind, so kind and payload must
 * always come from the same constructor.
 */
package unnamed;

import androidx.compose.material3.AlertDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.callevik.course.impl.presentation.screens.guidebook.GuidebookProgressBarKt;
import com.callevik.uniqunits.presentation.screens.onboarding.app.AppOnboardingStartScreenRootKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSlotWrapper implements Function2 {
    public final int kind;
    public final float width;
    public final float height;
    public final Object payload;

    /**
     * Sets kind 0; the changed argument is not stored, and invoke does not use the change flags
     * for this kind.
     */
    public ComposableSlotWrapper(float width, float height, ComposableLambdaImpl content, int changed) {
        this.kind = 0;
        this.width = width;
        this.height = height;
        this.payload = content;
    }

    public ComposableSlotWrapper(float width, float height, MutableFloatState state) {
        this.kind = 1;
        this.width = width;
        this.height = height;
        this.payload = state;
    }

    public ComposableSlotWrapper(Modifier modifier, float width, float height, int changed) {
        this.kind = 2;
        this.payload = modifier;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        float height = this.height;
        float width = this.width;
        Object payload = this.payload;
        // Kind 0 and the default branch pass a fixed value from RecomposeScopeImplKt.a instead of
        // the incoming flags; only kind 1 uses the flags.
        switch (kind) {
            case 0:
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) payload;
                AlertDialogKt.b(width, height, composableLambdaImpl, (Composer) composerArg, RecomposeScopeImplKt.a(439));
                return Unit.INSTANCE;
            case 1:
                FloatState floatState = (MutableFloatState) payload;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Map map = AppOnboardingStartScreenRootKt.slideIndexMap;
                // The second argument is true unless the two low bits of the flags equal 2, so
                // flags 2 give false and flags 3 give true. When composer.C returns false,
                // composer.v runs instead of Carousel.
                if (composer.C(intValue & 1, (intValue & 3) != 2)) {
                    AppOnboardingStartScreenRootKt.Carousel(width, height, floatState.c(), composer, 0);
                } else {
                    composer.v();
                }
                return Unit.INSTANCE;
            // Reached for kind 2, the only other value any constructor sets.
            default:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                Modifier modifier = (Modifier) payload;
                GuidebookProgressBarKt.ProgressBar(modifier, width, height, composer2, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
        }
    }
}
