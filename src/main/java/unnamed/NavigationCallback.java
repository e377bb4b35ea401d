/*
 * Runs one of four navigation actions on a single NavController, chosen by the id given at
 * construction. id 0 passes the AppOnboardingCards screen to NavController.c, id 1 calls the
 * controller's d(), and id 2 enables or disables the controller's back-press callback from the
 * back stack contents. Any other id returns a new NavInflater instead of Unit.
 */
package unnamed;

import android.content.Context;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.NavigatorProvider;

import com.callevik.uniqunits.presentation.navigation.NavScreen;
import com.callevik.uniqunits.presentation.screens.onboarding.app.AppOnboardingStartScreenRootKt;
import com.callevik.uniqunits.presentation.screens.onboarding.cases.CasesOnboardingScreenKt;

import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class NavigationCallback
implements Function0 {
    public final int id;
    public final NavController controller;

    public NavigationCallback(NavController navController, int n) {
        this.id = n;
        this.controller = navController;
    }

    @Override
    public final Object invoke() {
        // Stays false unless the controller's g flag is set and the count below exceeds one.
        boolean onBack = false;
        switch (this.id) {
            case 0: {
                Map map = AppOnboardingStartScreenRootKt.slideIndexMap;
                NavController.c(this.controller, NavScreen.AppOnboardingCards.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                int startIndex = CasesOnboardingScreenKt.startIndex;
                this.controller.d();
                return Unit.INSTANCE;
            }
            case 2: {
                OnBackPressedCallback onBackPressedCallback = this.controller.f_2;
                if (this.controller.g) {
                    ArrayDeque navBackStack = this.controller.b.f_2;
                    // counts the back stack entries whose destination is not a graph
                    int graph = 0;
                    // An empty back stack skips the loop, leaving the count at 0 and the callback
                    // disabled.
                    if (navBackStack == null || !navBackStack.isEmpty()) {
                        Iterator<NavBackStackEntry> iterator = navBackStack.iterator();
                        while (iterator.hasNext()) {
                            // The ++graph < 0 test only fires if the count overflows int, in which
                            // case CollectionsKt.o0 is called and the method throws.
                            if (!(iterator.next().f instanceof NavGraph) && ++graph < 0) {
                                CollectionsKt.o0();
                                throw null;
                            }
                        }
                    }
                    // Example: entries [graph, home, details] count 2 and enable the callback;
                    // [graph, home] counts 1 and disables it.
                    if (graph > 1) {
                        onBack = true;
                    }
                }
                onBackPressedCallback.f(onBack);
                return Unit.INSTANCE;
            }
            default: {
                // Context and navigator provider are read and null-checked, throwing if either is
                // null, before the inflater is created.
                Context context = this.controller.a;
                NavigatorProvider navigatorProvider = this.controller.b.t;
                context.getClass();
                navigatorProvider.getClass();
                return new NavInflater();
            }
        }
    }
}
