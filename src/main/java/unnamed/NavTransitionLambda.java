/*
 * Bank of single-argument callbacks for the app's navigation setup, one object per use, with type
 * picking the body. Type 0 fills a NavOptionsBuilder with the NavGraph.Auth route and pop-up
 * settings. Type 1 hands the NavScreen.Calendar class and its content to NavGraphBuilderKt.a. Type
 * 18 divides an integer by 4. Every other type returns an enter or exit transition for an
 * AnimatedContentTransitionScope. No state is kept besides type, so one instance can be called any
 * number of times.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingFunctionsKt;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;

import com.callevik.uniqunits.presentation.navigation.AppNavigationKt;
import com.callevik.uniqunits.presentation.navigation.ComposableSingletons$AppNavigationKt;
import com.callevik.uniqunits.presentation.navigation.NavGraph;
import com.callevik.uniqunits.presentation.navigation.NavScreen;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public final class NavTransitionLambda implements Function1 {
    // Selects which of the navigation lambdas invoke runs.
    public final int type;

    /**
     * type is fixed at construction; callers choose the body once, and it never changes
     * afterwards.
     */
    public NavTransitionLambda(int type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int type = this.type;
        // Unit is what the two builder cases return, since they work only by changing their
        // argument.
        Object unit = Unit.INSTANCE;
        // The switch looks only at type; nothing checks that obj matches the case, so callers must
        // pair each type with the class its case casts to, or a ClassCastException follows.
        switch (type) {
            case 0: {
                NavOptionsBuilder navOptions = (NavOptionsBuilder) obj;
                // Each case first reads AppNavigationKt.navItems, which makes the JVM initialise
                // AppNavigationKt before the case body runs.
                ArrayList navItems = AppNavigationKt.navItems;
                navOptions.getClass();
                NavGraph.Auth route = NavGraph.Auth.INSTANCE;
                // The route object is stored in g and e is cleared before a(-1) runs; e is
                // overwritten again below.
                navOptions.g = route;
                navOptions.e = false;
                navOptions.a(-1);
                // A fresh PopUpToBuilder gets a = true, and its a and b are then copied into the
                // options, so e ends true and f holds whatever b the constructor left.
                PopUpToBuilder popUpToBuilder = new PopUpToBuilder();
                ArrayList popUpNavItems = AppNavigationKt.navItems;
                popUpToBuilder.a = true;
                navOptions.e = popUpToBuilder.a;
                navOptions.f = popUpToBuilder.b;
                return unit;
            }
            case 1: {
                NavGraphBuilder navHost = (NavGraphBuilder) obj;
                ArrayList navItems = AppNavigationKt.navItems;
                Map typeMap = MapsKt.b();
                List deepLinks = CollectionsKt.emptyList();
                // Passes, in order, the graph builder, the Kotlin class of NavScreen.Calendar, an
                // empty map, an empty deep-link list, four nulls and the calendarContent
                // composable.
                NavGraphBuilderKt.a(navHost, Reflection.a(NavScreen.Calendar.class), typeMap, deepLinks, null, null, null, null, ComposableSingletons$AppNavigationKt.calendarContent);
                return unit;
            }
            // Cases 2, 4, 8, 12, 21 and 25 and the default share one body: each ignores the scope
            // and returns the shared EnterTransition.a, so no new object is built per call.
            case 2: {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) obj;
                ArrayList navItems = AppNavigationKt.navItems;
                return EnterTransition.a;
            }
            // Cases 3, 5, 7, 11, 20, 24 and 28 likewise ignore the scope and return the shared
            // ExitTransition.a.
            case 3: {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) obj;
                ArrayList navItems = AppNavigationKt.navItems;
                return ExitTransition.a;
            }
            case 4: {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) obj;
                ArrayList navItems = AppNavigationKt.navItems;
                return EnterTransition.a;
            }
            case 5: {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) obj;
                ArrayList navItems = AppNavigationKt.navItems;
                return ExitTransition.a;
            }
            case 6: {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) obj;
                ArrayList navItems = AppNavigationKt.navItems;
                // This is the only case that uses 300 as the first spec argument. It is also the
                // only transition built from a single EnterExitTransitionKt call, with no .b
                // combining step.
                return EnterExitTransitionKt.c(AnimationSpecKt.d(300, 0, null, 6), 2);
            }
            case 7: {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) obj;
                ArrayList navItems = AppNavigationKt.navItems;
                return ExitTransition.a;
            }
            case 8: {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) obj;
                ArrayList navItems = AppNavigationKt.navItems;
                return EnterTransition.a;
            }
            case 9: {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) obj;
                ArrayList navItems = AppNavigationKt.navItems;
                // Cases 9, 13, 22 and 26 share one shape. Each builds EnterExitTransitionKt.l from
                // a 170 spec with EasingFunctionsKt.b and a SlideOffsetLambda, then joins it
                // through .b to EnterExitTransitionKt.d on a 170 spec. They differ only in the
                // SlideOffsetLambda argument: 22, 9, 26 and 17.
                return EnterExitTransitionKt.l(AnimationSpecKt.d(170, 0, EasingFunctionsKt.b, 2), new SlideOffsetLambda(22)).b(EnterExitTransitionKt.d(AnimationSpecKt.d(170, 0, null, 6), 2));
            }
            case 10: {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) obj;
                ArrayList navItems = AppNavigationKt.navItems;
                // Cases 10, 19, 23 and 27 pair EnterExitTransitionKt.j, built from a 170 spec with
                // EasingFunctionsKt.a and a SlideOffsetLambda, with EnterExitTransitionKt.c on a
                // 170 spec. Their SlideOffsetLambda arguments are 28, 16, 19 and 14.
                return EnterExitTransitionKt.j(AnimationSpecKt.d(170, 0, EasingFunctionsKt.a, 2), new SlideOffsetLambda(28)).b(EnterExitTransitionKt.c(AnimationSpecKt.d(170, 0, null, 6), 2));
            }
            case 11: {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) obj;
                ArrayList navItems = AppNavigationKt.navItems;
                return ExitTransition.a;
            }
            case 12: {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) obj;
                ArrayList navItems = AppNavigationKt.navItems;
                return EnterTransition.a;
            }
            case 13: {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) obj;
                ArrayList navItems = AppNavigationKt.navItems;
                return EnterExitTransitionKt.l(AnimationSpecKt.d(170, 0, EasingFunctionsKt.b, 2), new SlideOffsetLambda(9)).b(EnterExitTransitionKt.d(AnimationSpecKt.d(170, 0, null, 6), 2));
            }
            case 14: {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) obj;
                ArrayList navItems = AppNavigationKt.navItems;
                // Cases 14 and 16 follow the case 10 shape but use k instead of j and 350 for both
                // specs, with SlideOffsetLambda arguments 15 and 18.
                return EnterExitTransitionKt.k(AnimationSpecKt.d(350, 0, EasingFunctionsKt.a, 2), new SlideOffsetLambda(15)).b(EnterExitTransitionKt.c(AnimationSpecKt.d(350, 0, null, 6), 2));
            }
            case 15: {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) obj;
                ArrayList navItems = AppNavigationKt.navItems;
                // Cases 15 and 17 follow the case 9 shape but use m instead of l and 280 for both
                // specs, with SlideOffsetLambda arguments 23 and 13.
                return EnterExitTransitionKt.m(AnimationSpecKt.d(280, 0, EasingFunctionsKt.b, 2), new SlideOffsetLambda(23)).b(EnterExitTransitionKt.d(AnimationSpecKt.d(280, 0, null, 6), 2));
            }
            case 16: {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) obj;
                ArrayList navItems = AppNavigationKt.navItems;
                return EnterExitTransitionKt.k(AnimationSpecKt.d(350, 0, EasingFunctionsKt.a, 2), new SlideOffsetLambda(18)).b(EnterExitTransitionKt.c(AnimationSpecKt.d(350, 0, null, 6), 2));
            }
            case 17: {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) obj;
                ArrayList navItems = AppNavigationKt.navItems;
                return EnterExitTransitionKt.m(AnimationSpecKt.d(280, 0, EasingFunctionsKt.b, 2), new SlideOffsetLambda(13)).b(EnterExitTransitionKt.d(AnimationSpecKt.d(280, 0, null, 6), 2));
            }
            case 18: {
                // The argument must be a non-null Integer; unboxing null throws
                // NullPointerException.
                int value = ((Integer) obj).intValue();
                ArrayList navItems = AppNavigationKt.navItems;
                // Java integer division truncates toward zero, so 1080 gives 270, 7 gives 1 and -7
                // gives -1; the result is boxed again.
                return Integer.valueOf(value / 4);
            }
            case 19: {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) obj;
                ArrayList navItems = AppNavigationKt.navItems;
                return EnterExitTransitionKt.j(AnimationSpecKt.d(170, 0, EasingFunctionsKt.a, 2), new SlideOffsetLambda(16)).b(EnterExitTransitionKt.c(AnimationSpecKt.d(170, 0, null, 6), 2));
            }
            case 20: {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) obj;
                ArrayList navItems = AppNavigationKt.navItems;
                return ExitTransition.a;
            }
            case 21: {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) obj;
                ArrayList navItems = AppNavigationKt.navItems;
                return EnterTransition.a;
            }
            case 22: {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) obj;
                ArrayList navItems = AppNavigationKt.navItems;
                return EnterExitTransitionKt.l(AnimationSpecKt.d(170, 0, EasingFunctionsKt.b, 2), new SlideOffsetLambda(26)).b(EnterExitTransitionKt.d(AnimationSpecKt.d(170, 0, null, 6), 2));
            }
            case 23: {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) obj;
                ArrayList navItems = AppNavigationKt.navItems;
                return EnterExitTransitionKt.j(AnimationSpecKt.d(170, 0, EasingFunctionsKt.a, 2), new SlideOffsetLambda(19)).b(EnterExitTransitionKt.c(AnimationSpecKt.d(170, 0, null, 6), 2));
            }
            case 24: {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) obj;
                ArrayList navItems = AppNavigationKt.navItems;
                return ExitTransition.a;
            }
            case 25: {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) obj;
                ArrayList navItems = AppNavigationKt.navItems;
                return EnterTransition.a;
            }
            case 26: {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) obj;
                ArrayList navItems = AppNavigationKt.navItems;
                return EnterExitTransitionKt.l(AnimationSpecKt.d(170, 0, EasingFunctionsKt.b, 2), new SlideOffsetLambda(17)).b(EnterExitTransitionKt.d(AnimationSpecKt.d(170, 0, null, 6), 2));
            }
            case 27: {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) obj;
                ArrayList navItems = AppNavigationKt.navItems;
                return EnterExitTransitionKt.j(AnimationSpecKt.d(170, 0, EasingFunctionsKt.a, 2), new SlideOffsetLambda(14)).b(EnterExitTransitionKt.c(AnimationSpecKt.d(170, 0, null, 6), 2));
            }
            case 28: {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) obj;
                ArrayList navItems = AppNavigationKt.navItems;
                return ExitTransition.a;
            }
            // Any type outside 0 to 28, negatives included, lands here and returns
            // EnterTransition.a like the other plain enter cases.
            default: {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) obj;
                ArrayList navItems = AppNavigationKt.navItems;
                return EnterTransition.a;
            }
        }
    }
}
