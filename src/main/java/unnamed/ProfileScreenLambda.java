/*
 * Replays one of the ProfileScreenKt composables h, d or m with the same captured UI state and
 * action callback, chosen by kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callevik.profile.impl.presentation.ProfileScreenKt;
import com.callevik.profile.impl.presentation.ProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProfileScreenLambda implements Function2 {
    public final int kind;
    public final Function1 onAction;
    public final ProfileViewModel.UiState state;

    /**
     * Kind 0 selects h and kind 1 selects d; every other value selects m.
     */
    public ProfileScreenLambda(ProfileViewModel.UiState uiState, Function1 onAction, int changed, int kind) {
        this.kind = kind;
        this.state = uiState;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Function1 onAction = this.onAction;
        ProfileViewModel.UiState uiState = this.state;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The Integer cast runs once, before the switch, so a null or non-Integer second argument
        // fails before any composable is called.
        switch (kind) {
            case 0:
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ProfileScreenKt.h(uiState, onAction, composer, changed);
                return Unit.INSTANCE;
            case 1:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ProfileScreenKt.d(uiState, onAction, composer, changed2);
                return Unit.INSTANCE;
            default:
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(1);
                ProfileScreenKt.m(uiState, onAction, composer, changed3);
                return Unit.INSTANCE;
        }
    }
}
