/*
 * Registers navigation destinations on a NavGraphBuilder. Kind 0 adds the Auth screen, and any
 * other kind adds the two app-onboarding screens. Each destination is keyed by a screen class,
 * gets an empty argument map and no deep links, and has as its content a ComposableLambdaImpl
 * wrapping a NavDestinationContent built from the shared NavHostController and a distinct number.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavGraphBuilderKt;

import com.callevik.uniqunits.presentation.navigation.AppNavigationKt;
import com.callevik.uniqunits.presentation.navigation.NavScreen;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public final class NavGraphRegistrar implements Function1 {
    public final int kind;
    /**
     * Passed to every NavDestinationContent this instance builds.
     */
    public final NavHostController navController;

    public NavGraphRegistrar(NavHostController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object builderArg) {
        int kind = this.kind;
        NavHostController navHostController = this.navController;
        switch (kind) {
            case 0: {
                NavGraphBuilder navGraphBuilder = (NavGraphBuilder) builderArg;
                ArrayList bannerRoutes = AppNavigationKt.bannerRouteNames;
                // Calling getClass throws a NullPointerException when the builder is null, before
                // anything is registered.
                navGraphBuilder.getClass();
                // The number passed with the controller is 1 here and 2 and 3 for the onboarding
                // routes, so each route gets a differently constructed NavDestinationContent, each
                // with its own fixed lambda key.
                ComposableLambdaImpl authContent = new ComposableLambdaImpl(new NavDestinationContent(navHostController, 1), true, 1794674303);
                Map arguments = MapsKt.b();
                List deepLinks = CollectionsKt.emptyList();
                // The four nulls are passed for the optional parameters of NavGraphBuilderKt.a;
                // only the route class, arguments, deep links and content are supplied.
                NavGraphBuilderKt.a(navGraphBuilder, Reflection.a(NavScreen.Auth.class), arguments, deepLinks, null, null, null, null, authContent);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 takes this branch, so onboarding start and cards are always
            // registered together, with start registered first.
            default: {
                NavGraphBuilder navGraphBuilder = (NavGraphBuilder) builderArg;
                ArrayList bannerRoutes = AppNavigationKt.bannerRouteNames;
                navGraphBuilder.getClass();
                ComposableLambdaImpl startContent = new ComposableLambdaImpl(new NavDestinationContent(navHostController, 2), true, 996553202);
                Map startArguments = MapsKt.b();
                List startDeepLinks = CollectionsKt.emptyList();
                NavGraphBuilderKt.a(navGraphBuilder, Reflection.a(NavScreen.AppOnboardingStart.class), startArguments, startDeepLinks, null, null, null, null, startContent);
                ComposableLambdaImpl cardsContent = new ComposableLambdaImpl(new NavDestinationContent(navHostController, 3), true, -765015717);
                Map cardsArguments = MapsKt.b();
                List cardsDeepLinks = CollectionsKt.emptyList();
                NavGraphBuilderKt.a(navGraphBuilder, Reflection.a(NavScreen.AppOnboardingCards.class), cardsArguments, cardsDeepLinks, null, null, null, null, cardsContent);
                return Unit.INSTANCE;
            }
        }
    }
}
