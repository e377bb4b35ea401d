/*
 * Serves as several four-argument lambdas chosen by id. ids 0 to 4 take an AnimatedContentScope, a
 * NavBackStackEntry, a Composer and an Integer and compose destination content: 0 shows
 * LearnOnboardingScreen, 1 and 2 compose nothing, 3 shows LearnIndicatorScreen and 4 shows the
 * text CALENDAR. Any other id treats its arguments as a coroutine context, Android context,
 * selected text type and locale list and returns a new PlatformSelectionBehaviorsImpl built from
 * them. invoke only forwards to j.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;
import androidx.compose.foundation.text.selection.SelectedTextType;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.navigation.NavBackStackEntry;

import com.callevik.course.impl.presentation.screens.learn.LearnIndicatorScreenKt;
import com.callevik.course.impl.presentation.screens.onboarding.LearnOnboardingScreenKt;
import com.callevik.uniqunits.presentation.navigation.AppNavigationKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function4;

public final class TransitionLambda
implements Function4 {
    public final int id;

    /**
     * id is the sole state, so the same instance always takes the same branch.
     */
    public TransitionLambda(int n) {
        this.id = n;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        return this.j(object, object2, object3, object4);
    }

    public final Object j(Object object, Object object2, Object object3, Object object4) {
        switch (this.id) {
            case 0: {
                // Each content branch null-checks the scope, the entry and the Integer, so a null
                // in any of them throws before anything is composed.
                AnimatedContentScope animatedContentScope = (AnimatedContentScope)object;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry)object2;
                Composer composer = (Composer)object3;
                ((Integer)object4).getClass();
                animatedContentScope.getClass();
                navBackStackEntry.getClass();
                // The screen's first parameter receives null and its flags are 0.
                LearnOnboardingScreenKt.LearnOnboardingScreen(null, composer, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                AnimatedContentScope animatedContentScope = (AnimatedContentScope)object;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry)object2;
                Composer composer = (Composer)object3;
                ((Integer)object4).intValue();
                animatedContentScope.getClass();
                navBackStackEntry.getClass();
                // Ids 1 and 2 only validate their arguments and return Unit, composing nothing.
                return Unit.INSTANCE;
            }
            case 2: {
                AnimatedContentScope animatedContentScope = (AnimatedContentScope)object;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry)object2;
                Composer composer = (Composer)object3;
                ((Integer)object4).intValue();
                animatedContentScope.getClass();
                navBackStackEntry.getClass();
                return Unit.INSTANCE;
            }
            case 3: {
                AnimatedContentScope animatedContentScope = (AnimatedContentScope)object;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry)object2;
                Composer composer = (Composer)object3;
                ((Integer)object4).getClass();
                animatedContentScope.getClass();
                navBackStackEntry.getClass();
                ArrayList arrayList = AppNavigationKt.bannerRouteNames;
                LearnIndicatorScreenKt.LearnIndicatorScreen(composer, 0);
                return Unit.INSTANCE;
            }
            case 4: {
                AnimatedContentScope animatedContentScope = (AnimatedContentScope)object;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry)object2;
                Composer composer = (Composer)object3;
                ((Integer)object4).getClass();
                animatedContentScope.getClass();
                navBackStackEntry.getClass();
                // Apart from the text and the Composer, every argument is a default such as null,
                // 0 or false; the trailing three ints are passed as given.
                TextKt.b("CALENDAR", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                return Unit.INSTANCE;
            }
        }
        // Arguments reach this branch in the same slots as the composable ones but must be of
        // these four types, or the casts throw ClassCastException.
        CoroutineContext coroutineContext = (CoroutineContext)object;
        Context context = (Context)object2;
        SelectedTextType selectedTextType = (SelectedTextType)object3;
        LocaleList localeList = (LocaleList)object4;
        StaticProvidableCompositionLocal compositionLocal = PlatformSelectionBehaviors_androidKt.a;
        // Returns the new behaviors object instead of Unit.
        return new PlatformSelectionBehaviorsImpl(coroutineContext, context, selectedTextType, localeList);
    }
}
