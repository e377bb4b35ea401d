/*
 * Replays one of three composable calls chosen by kind: AppNavigationKt.a, AuthResetPasswordKt.b
 * or MarketsScreenContentKt.d. The single constructor stores four untyped values and one boolean,
 * and invoke casts them to the types the chosen call needs. A value of the wrong type for its kind
 * therefore fails with ClassCastException only when the lambda runs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.navigation.NavHostController;

import com.callevik.auth.impl.presentation.screens.AuthResetPasswordKt;
import com.callevik.markets.impl.presentation.markets.MarketsScreenContentKt;
import com.callevik.markets.impl.presentation.markets.MarketsScreenViewModel;
import com.callevik.uniqunits.presentation.navigation.AppNavigationKt;
import com.callevik.uniqunits.presentation.navigation.NavGraph;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavigationScreenLambda implements Function2 {
    public final boolean $content;
    public final Object $focusRequester;
    public final Object $listState;
    public final Object $onDismiss;
    public final Object $parser;
    public final int kind;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Object onDismiss = this.$onDismiss;
        Object listState = this.$listState;
        Object focusRequester = this.$focusRequester;
        Object parser = this.$parser;
        Composer composer = (Composer) composerArg;
        // Each case passes the stored boolean as the third argument. Kind 1 feeds the constant
        // 3073 to updateChangedFlags, while the other kinds feed 1.
        switch (kind) {
            case 0:
                ((Integer) changedArg).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Kind 0 expects a NavHostController, a NavGraph, a Function0 and a Modifier in
                // the first to fourth slots.
                AppNavigationKt.a((NavHostController) onDismiss, (NavGraph) listState, this.$content, (Function0) focusRequester, (Modifier) parser, composer, changed);
                return Unit.INSTANCE;
            case 1:
                ((Integer) changedArg).getClass();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(3073);
                AuthResetPasswordKt.b((String) onDismiss, (String) listState, this.$content, (FocusRequester) focusRequester, (Function1) parser, composer, changed2);
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 lands here and expects a Function2, a Function1, a
            // Function0 and a MarketsScreenViewModel in the first to fourth slots.
            default:
                ((Integer) changedArg).getClass();
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(1);
                MarketsScreenContentKt.d((Function2) onDismiss, (Function1) listState, this.$content, (Function0) focusRequester, (MarketsScreenViewModel) parser, composer, changed3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Field names do not describe their contents. The four untyped values are read back as the
     * first, second, fourth and fifth call arguments, in that order.
     */
    public NavigationScreenLambda(Object first, Object second, boolean flag, Object third, Object fourth, int changed, int kind) {
        this.kind = kind;
        this.$onDismiss = first;
        this.$listState = second;
        this.$content = flag;
        this.$focusRequester = third;
        this.$parser = fourth;
    }
}
