/*
 * Replays a NavHost call with a captured controller, graph, modifier, alignment and four
 * transition functions, for a Composer supplied later. invoke switches on variant, but all three
 * branches run identical steps. Each branch casts the Composer, builds the flag value from
 * changedFlags with bit 0 set, and calls NavHostKt.a with the stored fields in constructor order.
 * Because of this, variant 0, variant 1 and any other integer that falls to default all produce
 * the same call. Nothing here mutates the captured objects; they are handed over unchanged on
 * every invocation.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavHostContent implements Function2 {
    /**
     * This value only selects a switch branch in invoke. Since the branches match, it has no
     * observable effect on the call made.
     */
    public final int variant;
    public final Alignment contentAlignment;
    public final Modifier modifier;
    public final NavGraph graph;
    /**
     * The four transition functions are stored and passed on to NavHost unchanged. They are never
     * called from this class.
     */
    public final Function1 enterTransition;
    public final NavHostController navController;
    public final Function1 exitTransition;
    public final Function1 popEnterTransition;
    public final Function1 popExitTransition;
    /**
     * This is the changed bitmask captured from the caller. invoke ORs in bit 0 before using it,
     * and the stored value itself never changes.
     */
    public final int changedFlags;

    public NavHostContent(NavHostController navController, NavGraph graph, Modifier modifier, Alignment contentAlignment, Function1 enterTransition, Function1 exitTransition, Function1 popEnterTransition, Function1 popExitTransition, int changedFlags, int variant) {
        this.variant = variant;
        this.navController = navController;
        this.graph = graph;
        this.modifier = modifier;
        this.contentAlignment = contentAlignment;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.popEnterTransition = popEnterTransition;
        this.popExitTransition = popExitTransition;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The value handed to RecomposeScopeImplKt.a always has bit 0 set. For example, a
                // stored changedFlags of 6 goes in as 7, and 7 stays 7.
                int flags = RecomposeScopeImplKt.a(this.changedFlags | 1);
                NavHostController navController = this.navController;
                NavGraph graph = this.graph;
                Modifier modifier = this.modifier;
                Alignment contentAlignment = this.contentAlignment;
                Function1 enterTransition = this.enterTransition;
                Function1 exitTransition = this.exitTransition;
                Function1 popEnterTransition = this.popEnterTransition;
                Function1 popExitTransition = this.popExitTransition;
                // The arguments follow the constructor's order, with the composer and the derived
                // flag value appended last.
                NavHostKt.a(navController, graph, modifier, contentAlignment, enterTransition, exitTransition, popEnterTransition, popExitTransition, composer, flags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // This branch repeats branch 0 step for step.
                int flags2 = RecomposeScopeImplKt.a(this.changedFlags | 1);
                NavHostController navController2 = this.navController;
                NavGraph graph2 = this.graph;
                Modifier modifier2 = this.modifier;
                Alignment contentAlignment2 = this.contentAlignment;
                Function1 enterTransition2 = this.enterTransition;
                Function1 exitTransition2 = this.exitTransition;
                Function1 popEnterTransition2 = this.popEnterTransition;
                Function1 popExitTransition2 = this.popExitTransition;
                NavHostKt.a(navController2, graph2, modifier2, contentAlignment2, enterTransition2, exitTransition2, popEnterTransition2, popExitTransition2, composer2, flags2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Any variant other than 0 or 1 arrives here, including negative values, and still
                // makes the same NavHost call.
                int flags3 = RecomposeScopeImplKt.a(this.changedFlags | 1);
                NavHostController navController3 = this.navController;
                NavGraph graph3 = this.graph;
                Modifier modifier3 = this.modifier;
                Alignment contentAlignment3 = this.contentAlignment;
                Function1 enterTransition3 = this.enterTransition;
                Function1 exitTransition3 = this.exitTransition;
                Function1 popEnterTransition3 = this.popEnterTransition;
                Function1 popExitTransition3 = this.popExitTransition;
                NavHostKt.a(navController3, graph3, modifier3, contentAlignment3, enterTransition3, exitTransition3, popEnterTransition3, popExitTransition3, composer3, flags3);
                return Unit.INSTANCE;
        }
    }
}
