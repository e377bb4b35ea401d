/*
 * Turns a numeric kind into one navigation action on the held controller. Ten kinds call d()
 * alone. Kinds 5, 7, 10 and 15 first set Boolean.TRUE under a string key in the state of the entry
 * returned by a(), then call d(). Kinds 8 and 17 call b() with a graph object and a lambda, and
 * the rest call NavController.c with a screen object. The kind is fixed at construction, so one
 * instance always performs the same action.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.callevik.uniqunits.presentation.navigation.AppNavigationKt;
import com.callevik.uniqunits.presentation.navigation.NavGraph;
import com.callevik.uniqunits.presentation.navigation.NavScreen;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationActionCallback implements Function0 {
    /**
     * Values 0 to 22 pick their own case; any other value, 23 or negative included, opens the
     * Feedback screen.
     */
    public final int kind;
    public final NavHostController navController;

    /**
     * Neither argument is checked; every int reaches some branch of invoke.
     */
    public NavigationActionCallback(NavHostController navHostController, int i) {
        this.kind = i;
        this.navController = navHostController;
    }

    @Override
    public final Object invoke() {
        int it = this.kind;
        NavController navController = this.navController;
        switch (it) {
            case 0: {
                ArrayList arrayList = AppNavigationKt.bannerRouteNames;
                navController.d();
                return Unit.INSTANCE;
            }
            case 1: {
                ArrayList arrayList = AppNavigationKt.bannerRouteNames;
                navController.d();
                return Unit.INSTANCE;
            }
            case 2: {
                ArrayList arrayList = AppNavigationKt.bannerRouteNames;
                navController.d();
                return Unit.INSTANCE;
            }
            case 3: {
                ArrayList arrayList = AppNavigationKt.bannerRouteNames;
                navController.d();
                return Unit.INSTANCE;
            }
            case 4: {
                ArrayList arrayList = AppNavigationKt.bannerRouteNames;
                navController.d();
                return Unit.INSTANCE;
            }
            // Kind 5 sets "username_updated" before calling d(), so the write goes to the entry
            // a() returns at that moment; if that entry or its state handle is null, the flag is
            // skipped but d() still runs.
            case 5: {
                ArrayList arrayList = AppNavigationKt.bannerRouteNames;
                NavBackStackEntry navBackStackEntry = navController.a();
                if (navBackStackEntry != null) {
                    SavedStateHandle savedStateHandle = navBackStackEntry.a();
                    if (savedStateHandle != null) {
                        savedStateHandle.c(Boolean.TRUE, "username_updated");
                    }
                }
                navController.d();
                return Unit.INSTANCE;
            }
            case 6: {
                ArrayList arrayList = AppNavigationKt.bannerRouteNames;
                navController.d();
                return Unit.INSTANCE;
            }
            // Same pattern as kind 5, with the key "subscription_popup_closed".
            case 7: {
                ArrayList arrayList = AppNavigationKt.bannerRouteNames;
                NavBackStackEntry navBackStackEntry = navController.a();
                if (navBackStackEntry != null) {
                    SavedStateHandle savedStateHandle = navBackStackEntry.a();
                    if (savedStateHandle != null) {
                        savedStateHandle.c(Boolean.TRUE, "subscription_popup_closed");
                    }
                }
                navController.d();
                return Unit.INSTANCE;
            }
            case 8: {
                ArrayList arrayList = AppNavigationKt.bannerRouteNames;
                // Kind 8 does not go through d(); it hands the Main graph and a
                // NavTransitionLambda built with 0 to b().
                navController.b(NavGraph.Main.INSTANCE, new NavTransitionLambda(0));
                return Unit.INSTANCE;
            }
            case 9: {
                ArrayList arrayList = AppNavigationKt.bannerRouteNames;
                navController.d();
                return Unit.INSTANCE;
            }
            // Kind 10 writes "password_updated" the same way before d().
            case 10: {
                ArrayList arrayList = AppNavigationKt.bannerRouteNames;
                NavBackStackEntry navBackStackEntry = navController.a();
                if (navBackStackEntry != null) {
                    SavedStateHandle savedStateHandle = navBackStackEntry.a();
                    if (savedStateHandle != null) {
                        savedStateHandle.c(Boolean.TRUE, "password_updated");
                    }
                }
                navController.d();
                return Unit.INSTANCE;
            }
            case 11: {
                ArrayList arrayList = AppNavigationKt.bannerRouteNames;
                navController.d();
                return Unit.INSTANCE;
            }
            case 12: {
                ArrayList arrayList = AppNavigationKt.bannerRouteNames;
                navController.d();
                return Unit.INSTANCE;
            }
            case 13: {
                ArrayList arrayList = AppNavigationKt.bannerRouteNames;
                // Kinds 13 and 18 both open the Error screen; kinds 14, 19 to 22 and the default
                // each open a different screen through the same call.
                NavController.c(navController, NavScreen.Error.INSTANCE);
                return Unit.INSTANCE;
            }
            case 14: {
                ArrayList arrayList = AppNavigationKt.bannerRouteNames;
                NavController.c(navController, NavScreen.Cases.INSTANCE);
                return Unit.INSTANCE;
            }
            // Kind 15 writes "open_profile_tab" before d(), with the same null checks.
            case 15: {
                ArrayList arrayList = AppNavigationKt.bannerRouteNames;
                NavBackStackEntry navBackStackEntry = navController.a();
                if (navBackStackEntry != null) {
                    SavedStateHandle savedStateHandle = navBackStackEntry.a();
                    if (savedStateHandle != null) {
                        savedStateHandle.c(Boolean.TRUE, "open_profile_tab");
                    }
                }
                navController.d();
                return Unit.INSTANCE;
            }
            case 16: {
                ArrayList arrayList = AppNavigationKt.bannerRouteNames;
                navController.d();
                return Unit.INSTANCE;
            }
            case 17:
                // Kind 17 hands the Auth graph and a NavigationLambda built with 5 to b().
                navController.b(NavGraph.Auth.INSTANCE, new NavigationLambda(5));
                return Unit.INSTANCE;
            case 18:
                NavController.c(navController, NavScreen.Error.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                NavController.c(navController, NavScreen.DebugSettings.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                NavController.c(navController, NavScreen.LanguageSettings.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                NavController.c(navController, NavScreen.ChangePassword.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                NavController.c(navController, NavScreen.ChangeUsername.INSTANCE);
                return Unit.INSTANCE;
            default:
                NavController.c(navController, NavScreen.Feedback.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
