/*
 * Registers the app's navigation graph when the navigation library calls this Function1 with a
 * NavGraphBuilder, and the kind field picks which level gets filled. Kind 0 registers four nested
 * graphs, each keyed by a NavGraph class and opened on a NavScreen start object. For the Main
 * graph it supplies a new instance of this class with kind 1 as the nested body. Any other kind
 * registers the Main graph's destinations one after another, each keyed by a NavScreen class and
 * paired with content. The constructor's controller and callback flow from the top-level instance
 * into that nested instance, and from there into the content objects.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

/**
 * Implements Function1 so the caller can pass the NavGraphBuilder as the single argument; invoke
 * returns Unit on both paths.
 */
public final class AppNavGraphBuilder implements Function1 {
    /**
     * Chooses the branch in invoke: 0 fills the top-level graphs and any other value fills the
     * Main graph. The kind 0 branch creates the kind 1 instance itself.
     */
    public final int kind;
    /**
     * Passed unchanged into NavGraphRegistrar, NavOrLazyItemContent and NavDestinationContent, so
     * the content objects created in both branches share this one controller.
     */
    public final NavHostController navController;
    /**
     * Passed only to the nested kind 1 builder, and from there only to the MainScreen content; no
     * other destination registered here receives it.
     */
    public final Function0 callback;

    /**
     * The argument order differs from the field order: the kind comes last, after the controller
     * and callback.
     */
    public AppNavGraphBuilder(NavHostController navHostController, Function0 function0, int kind) {
        this.kind = kind;
        this.navController = navHostController;
        this.callback = function0;
    }

    @Override
    public final Object invoke(Object receiver) {
        int kind = this.kind;
        Function0 function0 = this.callback;
        NavHostController navHostController = this.navController;
        switch (kind) {
            case 0:
                // Top level: nested graphs for onboarding, auth, main and global screens.
                NavGraphBuilder navGraphBuilder = (NavGraphBuilder) receiver;
                ArrayList bannerRoutes = AppNavigationKt.bannerRouteNames;
                NavScreen.AppOnboardingStart appOnboardingStart = NavScreen.AppOnboardingStart.INSTANCE;
                // NavGraphRegistrar kind 1 supplies the body of the Onboarding graph; the Auth
                // graph below uses kind 0 of the same class, both built around the shared
                // controller.
                NavGraphRegistrar navGraphRegistrar = new NavGraphRegistrar(navHostController, 1);
                // Registers the Onboarding graph keyed by its NavGraph class, starting at
                // AppOnboardingStart, with an empty list and the four optional lambda slots before
                // the body left null.
                NavGraphBuilderKt.b(navGraphBuilder, appOnboardingStart, Reflection.a(NavGraph.Onboarding.class), MapsKt.b(), CollectionsKt.emptyList(), null, null, null, null, navGraphRegistrar);
                NavScreen.Auth auth = NavScreen.Auth.INSTANCE;
                NavGraphRegistrar navGraphRegistrar2 = new NavGraphRegistrar(navHostController, 0);
                NavGraphBuilderKt.b(navGraphBuilder, auth, Reflection.a(NavGraph.Auth.class), MapsKt.b(), CollectionsKt.emptyList(), null, null, null, null, navGraphRegistrar2);
                NavScreen.MainScreen mainScreen = NavScreen.MainScreen.INSTANCE;
                // These four NavTransitionLambda objects, kinds 2 to 5, fill the optional slots of
                // the Main graph, the only one of the four top-level graphs that sets them.
                NavTransitionLambda navTransitionLambda = new NavTransitionLambda(2);
                NavTransitionLambda navTransitionLambda2 = new NavTransitionLambda(3);
                NavTransitionLambda navTransitionLambda3 = new NavTransitionLambda(4);
                NavTransitionLambda navTransitionLambda4 = new NavTransitionLambda(5);
                // A kind 1 copy of this builder becomes the Main graph's body, so the default
                // branch below runs with this same controller and callback when that body is
                // invoked.
                AppNavGraphBuilder appNavGraphBuilder = new AppNavGraphBuilder(navHostController, function0, 1);
                NavGraphBuilderKt.b(navGraphBuilder, mainScreen, Reflection.a(NavGraph.Main.class), MapsKt.b(), CollectionsKt.emptyList(), navTransitionLambda, navTransitionLambda2, navTransitionLambda3, navTransitionLambda4, appNavGraphBuilder);
                NavScreen.Calendar calendar = NavScreen.Calendar.INSTANCE;
                NavTransitionLambda navTransitionLambda5 = new NavTransitionLambda(1);
                // The Global graph opens on Calendar, and its body comes from NavTransitionLambda
                // kind 1 instead of a NavGraphRegistrar. Its destinations therefore depend on that
                // class, not on this file.
                NavGraphBuilderKt.b(navGraphBuilder, calendar, Reflection.a(NavGraph.Global.class), MapsKt.b(), CollectionsKt.emptyList(), null, null, null, null, navTransitionLambda5);
                // Returns Unit because the Kotlin caller treats this builder as a Unit-returning
                // function.
                return Unit.INSTANCE;
            default:
                // Destinations of the main graph.
                NavGraphBuilder navGraphBuilder2 = (NavGraphBuilder) receiver;
                ArrayList bannerRoutes2 = AppNavigationKt.bannerRouteNames;
                NavTransitionLambda navTransitionLambda6 = new NavTransitionLambda(6);
                // MainScreen's content is the only one here built with the callback as well as the
                // controller. NavTransitionLambda kind 6 fills its third optional slot; the other
                // three stay null.
                NavOrLazyItemContent navOrLazyItemContent = new NavOrLazyItemContent(0, navHostController, function0);
                // Each destination is keyed by its NavScreen class, with the argument order type
                // map, empty list, four optional lambda slots and content. Content objects are
                // wrapped in ComposableLambdaImpl with the flag true and a constant int that
                // differs on each call.
                NavGraphBuilderKt.a(navGraphBuilder2, Reflection.a(NavScreen.MainScreen.class), MapsKt.b(), CollectionsKt.emptyList(), null, null, navTransitionLambda6, null, new ComposableLambdaImpl(navOrLazyItemContent, true, -1228148348));
                // The int given to NavDestinationContent selects a branch of that class and does
                // not follow screen order. For example, Chart uses 9, Cases uses 12 and
                // CasesOnboarding uses 0, so look up the number instead of counting screens.
                NavDestinationContent navDestinationContent = new NavDestinationContent(navHostController, 9);
                NavGraphBuilderKt.a(navGraphBuilder2, Reflection.a(NavScreen.Chart.class), MapsKt.b(), CollectionsKt.emptyList(), null, null, null, null, new ComposableLambdaImpl(navDestinationContent, true, 594586733));
                NavDestinationContent navDestinationContent2 = new NavDestinationContent(navHostController, 12);
                NavGraphBuilderKt.a(navGraphBuilder2, Reflection.a(NavScreen.Cases.class), MapsKt.b(), CollectionsKt.emptyList(), null, null, null, null, new ComposableLambdaImpl(navDestinationContent2, true, 1744419020));
                // CasesOnboarding fills all four slots by mixing two AppSwitchLambda kinds (9, 10)
                // with two NavigationMiscLambda kinds (10, 11). Each kind of these shared classes
                // selects a separate branch.
                AppSwitchLambda appSwitchLambda = new AppSwitchLambda(9);
                AppSwitchLambda appSwitchLambda2 = new AppSwitchLambda(10);
                NavigationMiscLambda navigationMiscLambda = new NavigationMiscLambda(10);
                NavigationMiscLambda navigationMiscLambda2 = new NavigationMiscLambda(11);
                NavDestinationContent navDestinationContent3 = new NavDestinationContent(navHostController, 0);
                NavGraphBuilderKt.a(navGraphBuilder2, Reflection.a(NavScreen.CasesOnboarding.class), MapsKt.b(), CollectionsKt.emptyList(), appSwitchLambda, appSwitchLambda2, navigationMiscLambda, navigationMiscLambda2, new ComposableLambdaImpl(navDestinationContent3, true, -1400715989));
                // GuidebookTradingCases takes its first slot from NavigationMiscLambda kind 12 and
                // the remaining three from NavTransitionLambda kinds 7 to 9.
                NavigationMiscLambda navigationMiscLambda3 = new NavigationMiscLambda(12);
                NavTransitionLambda navTransitionLambda7 = new NavTransitionLambda(7);
                NavTransitionLambda navTransitionLambda8 = new NavTransitionLambda(8);
                NavTransitionLambda navTransitionLambda9 = new NavTransitionLambda(9);
                NavDestinationContent navDestinationContent4 = new NavDestinationContent(navHostController, 4);
                NavGraphBuilderKt.a(navGraphBuilder2, Reflection.a(NavScreen.GuidebookTradingCases.class), MapsKt.b(), CollectionsKt.emptyList(), navigationMiscLambda3, navTransitionLambda7, navTransitionLambda8, navTransitionLambda9, new ComposableLambdaImpl(navDestinationContent4, true, -250883702));
                // GuidebookFinalTest fills its four slots with NavTransitionLambda kinds 10 to 13,
                // in slot order.
                NavTransitionLambda navTransitionLambda10 = new NavTransitionLambda(10);
                NavTransitionLambda navTransitionLambda11 = new NavTransitionLambda(11);
                NavTransitionLambda navTransitionLambda12 = new NavTransitionLambda(12);
                NavTransitionLambda navTransitionLambda13 = new NavTransitionLambda(13);
                NavDestinationContent navDestinationContent5 = new NavDestinationContent(navHostController, 5);
                NavGraphBuilderKt.a(navGraphBuilder2, Reflection.a(NavScreen.GuidebookFinalTest.class), MapsKt.b(), CollectionsKt.emptyList(), navTransitionLambda10, navTransitionLambda11, navTransitionLambda12, navTransitionLambda13, new ComposableLambdaImpl(navDestinationContent5, true, 898948585));
                // LearnOnboarding, Settings, Examples and LearnIndicatorScreen use prebuilt
                // content from ComposableSingletons$AppNavigationKt. This builder therefore hands
                // them neither the controller nor the callback, and all their slots stay null.
                NavGraphBuilderKt.a(navGraphBuilder2, Reflection.a(NavScreen.LearnOnboarding.class), MapsKt.b(), CollectionsKt.emptyList(), null, null, null, null, ComposableSingletons$AppNavigationKt.learnOnboardingContent);
                NavDestinationContent navDestinationContent6 = new NavDestinationContent(navHostController, 6);
                NavGraphBuilderKt.a(navGraphBuilder2, Reflection.a(NavScreen.Learn.class), MapsKt.b(), CollectionsKt.emptyList(), null, null, null, null, new ComposableLambdaImpl(navDestinationContent6, true, -1096354137));
                NavGraphBuilderKt.a(navGraphBuilder2, Reflection.a(NavScreen.Settings.class), MapsKt.b(), CollectionsKt.emptyList(), null, null, null, null, ComposableSingletons$AppNavigationKt.settingsContent);
                NavGraphBuilderKt.a(navGraphBuilder2, Reflection.a(NavScreen.Examples.class), MapsKt.b(), CollectionsKt.emptyList(), null, null, null, null, ComposableSingletons$AppNavigationKt.examplesContent);
                NavGraphBuilderKt.a(navGraphBuilder2, Reflection.a(NavScreen.LearnIndicatorScreen.class), MapsKt.b(), CollectionsKt.emptyList(), null, null, null, null, ComposableSingletons$AppNavigationKt.learnIndicatorContent);
                NavDestinationContent navDestinationContent7 = new NavDestinationContent(navHostController, 7);
                NavGraphBuilderKt.a(navGraphBuilder2, Reflection.a(NavScreen.Error.class), MapsKt.b(), CollectionsKt.emptyList(), null, null, null, null, new ComposableLambdaImpl(navDestinationContent7, true, 345560502));
                // Subscription's four slots take NavTransitionLambda kinds 14 to 17 in order.
                NavTransitionLambda navTransitionLambda14 = new NavTransitionLambda(14);
                NavTransitionLambda navTransitionLambda15 = new NavTransitionLambda(15);
                NavTransitionLambda navTransitionLambda16 = new NavTransitionLambda(16);
                NavTransitionLambda navTransitionLambda17 = new NavTransitionLambda(17);
                NavDestinationContent navDestinationContent8 = new NavDestinationContent(navHostController, 8);
                NavGraphBuilderKt.a(navGraphBuilder2, Reflection.a(NavScreen.Subscription.class), MapsKt.b(), CollectionsKt.emptyList(), navTransitionLambda14, navTransitionLambda15, navTransitionLambda16, navTransitionLambda17, new ComposableLambdaImpl(navDestinationContent8, true, 1495392789));
                // DebugSettings's four slots take NavTransitionLambda kinds 19 to 22 in order.
                NavTransitionLambda navTransitionLambda18 = new NavTransitionLambda(19);
                NavTransitionLambda navTransitionLambda19 = new NavTransitionLambda(20);
                NavTransitionLambda navTransitionLambda20 = new NavTransitionLambda(21);
                NavTransitionLambda navTransitionLambda21 = new NavTransitionLambda(22);
                NavDestinationContent navDestinationContent9 = new NavDestinationContent(navHostController, 10);
                NavGraphBuilderKt.a(navGraphBuilder2, Reflection.a(NavScreen.DebugSettings.class), MapsKt.b(), CollectionsKt.emptyList(), navTransitionLambda18, navTransitionLambda19, navTransitionLambda20, navTransitionLambda21, new ComposableLambdaImpl(navDestinationContent9, true, -1649742220));
                // LanguageSettings's four slots take NavTransitionLambda kinds 23 to 26 in order.
                NavTransitionLambda navTransitionLambda22 = new NavTransitionLambda(23);
                NavTransitionLambda navTransitionLambda23 = new NavTransitionLambda(24);
                NavTransitionLambda navTransitionLambda24 = new NavTransitionLambda(25);
                NavTransitionLambda navTransitionLambda25 = new NavTransitionLambda(26);
                NavDestinationContent navDestinationContent10 = new NavDestinationContent(navHostController, 11);
                NavGraphBuilderKt.a(navGraphBuilder2, Reflection.a(NavScreen.LanguageSettings.class), MapsKt.b(), CollectionsKt.emptyList(), navTransitionLambda22, navTransitionLambda23, navTransitionLambda24, navTransitionLambda25, new ComposableLambdaImpl(navDestinationContent10, true, -499909933));
                NavTransitionLambda navTransitionLambda26 = new NavTransitionLambda(27);
                NavTransitionLambda navTransitionLambda27 = new NavTransitionLambda(28);
                NavTransitionLambda navTransitionLambda28 = new NavTransitionLambda(29);
                // ChangePassword takes NavTransitionLambda kinds 27 to 29 for its first three
                // slots and AppSwitchLambda kind 0 for the fourth.
                AppSwitchLambda appSwitchLambda3 = new AppSwitchLambda(0);
                NavDestinationContent navDestinationContent11 = new NavDestinationContent(navHostController, 13);
                NavGraphBuilderKt.a(navGraphBuilder2, Reflection.a(NavScreen.ChangePassword.class), MapsKt.b(), CollectionsKt.emptyList(), navTransitionLambda26, navTransitionLambda27, navTransitionLambda28, appSwitchLambda3, new ComposableLambdaImpl(navDestinationContent11, true, 649922354));
                // ChangeUsername's slots take AppSwitchLambda kinds 1 to 4, and Feedback's below
                // take kinds 5 to 8. Consecutive kinds line up with one screen's slot order.
                AppSwitchLambda appSwitchLambda4 = new AppSwitchLambda(1);
                AppSwitchLambda appSwitchLambda5 = new AppSwitchLambda(2);
                AppSwitchLambda appSwitchLambda6 = new AppSwitchLambda(3);
                AppSwitchLambda appSwitchLambda7 = new AppSwitchLambda(4);
                NavDestinationContent navDestinationContent12 = new NavDestinationContent(navHostController, 14);
                NavGraphBuilderKt.a(navGraphBuilder2, Reflection.a(NavScreen.ChangeUsername.class), MapsKt.b(), CollectionsKt.emptyList(), appSwitchLambda4, appSwitchLambda5, appSwitchLambda6, appSwitchLambda7, new ComposableLambdaImpl(navDestinationContent12, true, 1799754641));
                AppSwitchLambda appSwitchLambda8 = new AppSwitchLambda(5);
                AppSwitchLambda appSwitchLambda9 = new AppSwitchLambda(6);
                AppSwitchLambda appSwitchLambda10 = new AppSwitchLambda(7);
                AppSwitchLambda appSwitchLambda11 = new AppSwitchLambda(8);
                NavDestinationContent navDestinationContent13 = new NavDestinationContent(navHostController, 15);
                NavGraphBuilderKt.a(navGraphBuilder2, Reflection.a(NavScreen.Feedback.class), MapsKt.b(), CollectionsKt.emptyList(), appSwitchLambda8, appSwitchLambda9, appSwitchLambda10, appSwitchLambda11, new ComposableLambdaImpl(navDestinationContent13, true, -1345380368));
                return Unit.INSTANCE;
        }
    }
}
