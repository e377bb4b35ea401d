/*
 * Acts as a predicate over navigation destinations wherever a Function1 returning Boolean is
 * expected.
 */
package unnamed;

import androidx.navigation.NavDestination;
import androidx.navigation.internal.NavControllerImpl;

import kotlin.jvm.functions.Function1;

public final class NavBackStackFilter implements Function1 {
    public final int variant;
    public final NavControllerImpl navController;

    public NavBackStackFilter(NavControllerImpl navControllerImpl, int i) {
        this.variant = i;
        this.navController = navControllerImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                NavDestination dest = (NavDestination) obj;
                dest.getClass();
                // Yields true when dest.f_2.d is not a key of navController.m; every variant runs
                // the same test, and a null destination throws NullPointerException at getClass.
                return Boolean.valueOf(!this.navController.m.containsKey(dest.f_2.d));
            default:
                NavDestination dest2 = (NavDestination) obj;
                dest2.getClass();
                return Boolean.valueOf(!this.navController.m.containsKey(dest2.f_2.d));
        }
    }
}
