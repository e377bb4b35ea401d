/*
 * Renders one piece of the onboarding start screen from captured arguments, using the composer
 * passed in. Kind 0 draws an image row from a list, and any other kind draws a single image item
 * from a string. Both use the same three float measurements.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callevik.uniqunits.presentation.screens.onboarding.app.AppOnboardingStartScreenRootKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OnboardingComposable implements Function2 {
    public final int kind;

    /**
     * Must be a List when kind is 0 and a String otherwise, or invoke throws ClassCastException.
     */
    public final Object content;
    public final float topOffset;
    public final float middleOffset;
    public final float spacing;

    /**
     * flags is not stored; only kind and the four values reach invoke.
     */
    public OnboardingComposable(Object obj, float topOffset, float middleOffset, float spacing, int flags, int kind) {
        this.kind = kind;
        this.content = obj;
        this.topOffset = topOffset;
        this.middleOffset = middleOffset;
        this.spacing = spacing;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                int rowChanged = RecomposeScopeImplKt.a(1);
                AppOnboardingStartScreenRootKt.ImageRow((List) this.content, this.topOffset, this.middleOffset, this.spacing, composer, rowChanged);
                return Unit.INSTANCE;
            default:
                int itemChanged = RecomposeScopeImplKt.a(1);
                AppOnboardingStartScreenRootKt.ImageItem((String) this.content, this.topOffset, this.middleOffset, this.spacing, composer, itemChanged);
                return Unit.INSTANCE;
        }
    }
}
