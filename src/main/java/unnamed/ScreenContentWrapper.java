/*
 * Re-runs one of two composables with a stored enabled flag: variant 0 draws AuthCommonContent,
 * and any other variant calls PopupSubscriptionScreenRootKt.accessChangedTitle. Both pass
 * changedFlags with bit 0 set through updateChangedFlags; for example, 4 becomes
 * updateChangedFlags(5).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callevik.auth.impl.presentation.screens.AuthUiCommonAndroidKt;
import com.callevik.profile.impl.presentation.subscription.PopupSubscriptionScreenRootKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentWrapper implements Function2 {
    public final int variant;
    public final boolean enabled;
    public final int changedFlags;

    /**
     * The arguments come in the order changedFlags, enabled, variant, unlike the field order, so
     * swapping the two ints silently picks the wrong branch.
     */
    public ScreenContentWrapper(int changedFlags, boolean enabled, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        boolean enabled = this.enabled;
        int changedFlags = this.changedFlags;
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (variant) {
            case 0:
                AuthUiCommonAndroidKt.AuthCommonContent(enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                // Only this branch checks the incoming changed value, throwing if it is null; its
                // value is otherwise unused.
                changed.getClass();
                PopupSubscriptionScreenRootKt.accessChangedTitle(enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
