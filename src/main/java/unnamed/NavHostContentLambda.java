/*
 * Holds every argument for NavHostKt.b except the Composer and the flags. On invoke it supplies
 * those two and makes the call with the stored values in declaration order. The builder and the
 * four transition fields are Function1 values handed over unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavHostContentLambda implements Function2 {
    public final NavHostController navController;
    public final Object friends;
    public final Modifier modifier;
    public final Alignment alignment;
    public final Map typeMap;
    public final Function1 builder;
    public final Function1 enterTransition;
    public final Function1 exitTransition;
    public final Function1 popEnterTransition;
    public final Function1 popExitTransition;
    /**
     * Mask recorded at construction; invoke sets its bit 0 before use.
     */
    public final int changedFlags;

    /**
     * Each argument is stored by reference with no validation, so a Map passed as typeMap is read
     * at invoke time in whatever state it is in then.
     */
    public NavHostContentLambda(final NavHostController navController, final Object friends, final Modifier modifier, final Alignment alignment, final Map typeMap, final Function1 builder, final Function1 enterTransition, final Function1 exitTransition, final Function1 popEnterTransition, final Function1 popExitTransition, final int changedFlags) {
        this.navController = navController;
        this.friends = friends;
        this.modifier = modifier;
        this.alignment = alignment;
        this.typeMap = typeMap;
        this.builder = builder;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.popEnterTransition = popEnterTransition;
        this.popExitTransition = popExitTransition;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // For example, a changedFlags of 6 becomes 7 before it reaches updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        NavHostKt.b(this.navController, this.friends, this.modifier, this.alignment, this.typeMap, this.builder, this.enterTransition, this.exitTransition, this.popEnterTransition, this.popExitTransition, composer, flags);
        return Unit.INSTANCE;
    }
}
