/*
 * Supplies the composable body for the main activity's update handling, as a two-argument function
 * of a Composer and an Integer of changed flags. The kind field picks the branch. Kind 0 wraps a
 * new instance of this class with kind 1 in a composable lambda and hands it to
 * MainActivityKt.ContentScaffold, so the kind-1 branch renders inside the scaffold. The kind-1
 * branch shows ForceUpdateScreen when a forced-update state is present. Otherwise it shows an
 * AnimatedContent keyed on the loading flag, whose content receives the remaining captured values.
 * Both branches return Unit.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavHostController;

import com.callevik.uniqunits.domain.AppUpdateState;
import com.callevik.uniqunits.presentation.activities.main.MainActivity;
import com.callevik.uniqunits.presentation.activities.main.MainActivityKt;
import com.callevik.uniqunits.presentation.screens.update.ForceUpdateScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AppUpdateContentLambda implements Function2 {
    /**
     * Is 0 for the outer scaffold branch; any other value selects the inner content branch. Kind 0
     * always builds its inner instance with kind 1.
     */
    public final int kind;
    /**
     * Is null when no forced update applies. A non-null value makes the inner branch show the
     * forced-update screen instead of the animated content.
     */
    public final AppUpdateState.Forced forced;
    public final Function1 onDismiss;
    public final boolean loading;
    public final MutableState loadingState;
    public final MainActivity activity;
    public final AppUpdateState.Recommended recommended;
    public final NavHostController navController;

    public AppUpdateContentLambda(AppUpdateState.Forced forced, Function1 function1, boolean z, MutableState mutableState, MainActivity mainActivity, AppUpdateState.Recommended recommended, NavHostController navHostController, int i) {
        this.kind = i;
        this.forced = forced;
        this.onDismiss = function1;
        this.loading = z;
        this.loadingState = mutableState;
        this.activity = mainActivity;
        this.recommended = recommended;
        this.navController = navHostController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        int i2;
        int i3 = this.kind;
        boolean z = false;
        switch (i3) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                i2 = MainActivity.defaultFlags;
                // (intValue & 3) != 2 is true unless the two low bits are exactly 2: intValue 2
                // gives false and 3 gives true. When C returns false, v is called and no content
                // is emitted.
                if (composer.C(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    // Every captured value is forwarded unchanged to the kind-1 instance, so both
                    // branches see the same forced, recommended and loading state.
                    MainActivityKt.ContentScaffold(ComposableLambdaKt.b(-1915850495, new AppUpdateContentLambda(this.forced, this.onDismiss, this.loading, this.loadingState, this.activity, this.recommended, this.navController, 1), composer), composer, 6);
                } else {
                    composer.v();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                i = MainActivity.defaultFlags;
                if (composer2.C(intValue2 & 1, (intValue2 & 3) != 2)) {
                    AppUpdateState.Forced forced = this.forced;
                    Function1 function1 = this.onDismiss;
                    // This sentinel is compared with the value returned by g to tell whether the
                    // slot holds no stored object yet.
                    Composer$Companion$Empty$1 composer$Companion$Empty$1 = Composer.Companion.a;
                    if (forced != null) {
                        composer2.K(718348981);
                        // The non-short-circuit | makes J run for both onDismiss and forced. The
                        // handler is rebuilt when either call reports true or the slot holds the
                        // sentinel; otherwise the stored handler is reused.
                        boolean J = composer2.J(function1) | composer2.J(forced);
                        Object g = composer2.g();
                        if (J || g == composer$Companion$Empty$1) {
                            // TypeClickHandler with selector 27 captures onDismiss and the forced
                            // state, and becomes the screen's Function0.
                            g = new TypeClickHandler(27, function1, forced);
                            composer2.E(g);
                        }
                        ForceUpdateScreenKt.ForceUpdateScreen((Function0) g, composer2, 0);
                        composer2.D();
                    } else {
                        // With no forced update, the K/D pair closes at once and the content comes
                        // from AnimatedContent keyed on the loading flag.
                        composer2.K(718545025);
                        composer2.D();
                        Boolean valueOf = Boolean.valueOf(this.loading);
                        Object g2 = composer2.g();
                        // The transition-spec function captures nothing from this instance, so it
                        // is created only when the slot holds the sentinel and reused afterwards.
                        if (g2 == composer$Companion$Empty$1) {
                            g2 = new FunctionSwitchLambda(25);
                            composer2.E(g2);
                        }
                        // The content lambda receives loadingState, activity, recommended,
                        // onDismiss and navController. A change in the loading flag changes the
                        // target state, and the content animates between the two states.
                        AnimatedContentKt.b(valueOf, null, (Function1) g2, null, "loadingCrossfade", null, ComposableLambdaKt.b(-1682213922, new ComposableContentLambda2(this.loadingState, this.activity, this.recommended, function1, this.navController, 1), composer2), composer2, 1597824, 42);
                    }
                } else {
                    composer2.v();
                }
                return Unit.INSTANCE;
        }
    }
}
