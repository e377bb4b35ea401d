/*
 * Bundles many small one-argument functions into one Function1, where the kind passed to the
 * constructor picks the branch that invoke runs. Some branches return a constant: Unit, TRUE, NaN
 * or EnterTransition.a. Others transform the argument: half of a float, a quarter or a twelfth of
 * an int, the base of a ContextWrapper, or a type test on an annotation. Kinds 11 and 12 build
 * transitions and pass new instances of this class, kinds 29 and 27, as their int mappers. No
 * state is shared between calls, and kind never changes after construction.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingFunctionsKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.gestures.AnchoredDraggableDefaults;
import androidx.compose.foundation.gestures.AnchoredDraggableKt;
import androidx.compose.material3.internal.AccessibilityUtilKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.AnnotatedStringKt;
import androidx.compose.ui.text.ParagraphStyle;

import com.callevik.uniqunits.presentation.navigation.AppNavigationKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavigationMiscLambda implements Function1 {
    /**
     * Picks the branch of invoke; 27 and above, and any negative value, run the default branch.
     */
    public final int kind;

    public NavigationMiscLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Modifier modifier = AccessibilityUtilKt.a;
                return Unit.INSTANCE;
            case 1:
                Modifier modifier2 = AccessibilityUtilKt.a;
                return Unit.INSTANCE;
            case 2:
                Context context = (Context) obj;
                // Unwraps exactly one layer: a ContextWrapper gives its base context and any other
                // Context gives null. A null obj also gives null, because instanceof is false for
                // null.
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
            case 3:
                TweenSpec tweenSpec = AnchoredDraggableDefaults.a;
                // Halves any Number as a float through floatValue, e.g. 300 gives 150.0.
                return Float.valueOf(((Number) obj).floatValue() / 2.0f);
            case 4:
                NavigationMiscLambda lambda = AnchoredDraggableKt.a;
                // Ignores its argument and always answers true.
                return Boolean.TRUE;
            case 5:
                NavigationMiscLambda lambda2 = AnchoredDraggableKt.a;
                // Ignores its argument and returns NaN, so any ordered comparison against the
                // result is false.
                return Float.valueOf(Float.NaN);
            case 6:
                ((Number) obj).longValue();
                // The argument must be a Number or the cast throws; its value is discarded and
                // Unit is returned.
                return Unit.INSTANCE;
            case 7:
                ((Number) obj).longValue();
                return Unit.INSTANCE;
            case 8:
                AnnotatedString annotatedString = AnnotatedStringKt.a;
                // Gives true for every annotation except a ParagraphStyle. A null obj passes the
                // cast and also gives true.
                return Boolean.valueOf(!(((AnnotatedString.Annotation) obj) instanceof ParagraphStyle));
            case 9: {
                ArrayList destinations = AppNavigationKt.destinations;
                // Integer division truncates toward zero: 100 gives 25, 3 gives 0 and -10 gives
                // -2. The int result is boxed to Integer.
                return ((Number) obj).intValue() / 4;
            }
            case 10: {
                ArrayList destinations = AppNavigationKt.destinations;
                ((AnimatedContentTransitionScope) obj).getClass();
                // The cast only checks the argument's type; the same transition object comes back
                // whatever the scope holds.
                return EnterTransition.a;
            }
            case 11: {
                ArrayList destinations = AppNavigationKt.destinations;
                ((AnimatedContentTransitionScope) obj).getClass();
                // Joins two transitions with b. The first gets a spec built with 170 and new
                // NavigationMiscLambda(29). Kind 29 lands in the default branch, so that mapper
                // turns an int x into x / 4, e.g. 400 into 100.
                return EnterExitTransitionKt.l(AnimationSpecKt.d(170, 0, EasingFunctionsKt.b, 2), new NavigationMiscLambda(29)).b(EnterExitTransitionKt.d(AnimationSpecKt.d(170, 0, null, 6), 2));
            }
            case 12: {
                ArrayList destinations = AppNavigationKt.destinations;
                ((AnimatedContentTransitionScope) obj).getClass();
                // Mirrors kind 11 with the other builders and easing. Kind 27 also falls to the
                // default branch and gives the same quarter mapping.
                return EnterExitTransitionKt.j(AnimationSpecKt.d(170, 0, EasingFunctionsKt.a, 2), new NavigationMiscLambda(27)).b(EnterExitTransitionKt.c(AnimationSpecKt.d(170, 0, null, 6), 2));
            }
            case 13: {
                ArrayList destinations = AppNavigationKt.destinations;
                return ((Number) obj).intValue() / 4;
            }
            case 14: {
                ArrayList destinations = AppNavigationKt.destinations;
                return ((Number) obj).intValue() / 4;
            }
            case 15: {
                ArrayList destinations = AppNavigationKt.destinations;
                // Divides by 12 instead of 4: 120 gives 10 and 11 gives 0.
                return ((Number) obj).intValue() / 12;
            }
            case 16: {
                ArrayList destinations = AppNavigationKt.destinations;
                return ((Number) obj).intValue() / 4;
            }
            case 17: {
                ArrayList destinations = AppNavigationKt.destinations;
                return ((Number) obj).intValue() / 4;
            }
            case 18: {
                ArrayList destinations = AppNavigationKt.destinations;
                return ((Number) obj).intValue() / 12;
            }
            case 19: {
                ArrayList destinations = AppNavigationKt.destinations;
                return ((Number) obj).intValue() / 4;
            }
            case 20: {
                ArrayList destinations = AppNavigationKt.destinations;
                return ((Number) obj).intValue() / 4;
            }
            case 21: {
                ArrayList destinations = AppNavigationKt.destinations;
                return ((Number) obj).intValue() / 4;
            }
            case 22: {
                ArrayList destinations = AppNavigationKt.destinations;
                return ((Number) obj).intValue() / 4;
            }
            case 23: {
                ArrayList destinations = AppNavigationKt.destinations;
                return ((Number) obj).intValue() / 4;
            }
            case 24: {
                ArrayList destinations = AppNavigationKt.destinations;
                return ((Number) obj).intValue() / 4;
            }
            case 25: {
                ArrayList destinations = AppNavigationKt.destinations;
                return ((Number) obj).intValue() / 4;
            }
            case 26: {
                ArrayList destinations = AppNavigationKt.destinations;
                return ((Number) obj).intValue() / 4;
            }
            default: {
                ArrayList destinations = AppNavigationKt.destinations;
                // Serves kinds 27 and up, as used by kinds 11 and 12, plus any negative kind, with
                // the same quarter division as kind 9.
                return ((Number) obj).intValue() / 4;
            }
        }
    }
}
