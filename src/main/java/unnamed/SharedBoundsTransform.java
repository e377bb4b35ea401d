/*
 * Picks an animation spec for a shared-bounds transition by kind alone; both Rect arguments are
 * ignored, so the spec never depends on the start or end bounds.
 */
package unnamed;

import androidx.compose.animation.BoundsTransform;
import androidx.compose.animation.SharedTransitionScopeKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingFunctionsKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.VisibilityThresholdsKt;
import androidx.compose.ui.geometry.Rect;

public final class SharedBoundsTransform implements BoundsTransform {
    public final int kind;

    public SharedBoundsTransform(int i) {
        this.kind = i;
    }

    @Override
    public final FiniteAnimationSpec a(Rect rect, Rect rect2) {
        // Kinds 0 and 1 build identical specs from AnimationSpecKt.d, kind 2 builds one from
        // AnimationSpecKt.c with VisibilityThresholdsKt.a, and any other value returns the single
        // SharedTransitionScopeKt.a object; kinds 0 to 2 build a new spec on each call.
        switch (this.kind) {
            case 0:
                return AnimationSpecKt.d(360, 0, EasingFunctionsKt.d, 2);
            case 1:
                return AnimationSpecKt.d(360, 0, EasingFunctionsKt.d, 2);
            case 2:
                return AnimationSpecKt.c(0.0f, 0.0f, VisibilityThresholdsKt.a, 3);
            default:
                return SharedTransitionScopeKt.a;
        }
    }
}
