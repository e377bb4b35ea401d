/*
 * Renders the main screen's tab body for the NavItem selected in uiState, as a composable lambda
 * that takes a Composer and an int of flags. The constructor captures every value the branches
 * need. invoke then switches on the item's ordinal and emits one screen: markets content, an
 * effect holding the NavController, the calendar, the guidebook, or the profile. Callback objects
 * passed down are kept in the composer and rebuilt only when the fields they close over report a
 * change.
 */
package com.callevik.uniqunits.presentation.screens.main;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.core.os.LocaleListCompat;
import androidx.navigation.NavController;

import com.callevik.calendar.impl.presentation.CalendarScreenKt;
import com.callevik.course.impl.presentation.screens.guidebook.GuidebookScreenKt;
import com.callevik.markets.impl.presentation.markets.MarketsScreenContentKt;
import com.callevik.profile.impl.presentation.ProfileScreenKt;

import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ComposeGuard;
import unnamed.LambdaDispatcher;
import unnamed.MixedActionHandler;
import unnamed.NavigationHandler;
import unnamed.StateUpdater;

public final class MainNavContent implements Function2 {
    public final MainViewModel.MainUiState uiState;
    public final NavController navController;
    public final boolean marketsEnabled;
    public final Function0 onMarketsAction;
    public final Function1 onMarketSelected;
    public final Function1 onMarketSearch;
    public final boolean marketsLoading;
    public final Function0 onMarketsRetry;
    public final SharedTransitionScope sharedTransitionScope;
    public final AnimatedContentScope animatedContentScope;
    public final LazyListState listState;
    public final boolean showProfile;
    /**
     * guidebookState goes only into the guidebook LambdaDispatcher and profileState only into the
     * profile StateUpdater; invoke never reads either directly.
     */
    public final MutableState guidebookState;
    public final MutableState profileState;

    public MainNavContent(MainViewModel.MainUiState uiState, NavController navController, boolean marketsEnabled, Function0 onMarketsAction, Function1 onMarketSelected, Function1 onMarketSearch, boolean marketsLoading, Function0 onMarketsRetry, SharedTransitionScope sharedTransitionScope, AnimatedContentScope animatedContentScope, LazyListState listState, boolean showProfile, MutableState guidebookState, MutableState profileState) {
        this.uiState = uiState;
        this.navController = navController;
        this.marketsEnabled = marketsEnabled;
        this.onMarketsAction = onMarketsAction;
        this.onMarketSelected = onMarketSelected;
        this.onMarketSearch = onMarketSearch;
        this.marketsLoading = marketsLoading;
        this.onMarketsRetry = onMarketsRetry;
        this.sharedTransitionScope = sharedTransitionScope;
        this.animatedContentScope = animatedContentScope;
        this.listState = listState;
        this.showProfile = showProfile;
        this.guidebookState = guidebookState;
        this.profileState = profileState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String language;
        Composer composer = (Composer) obj;
        int flags = ((Number) obj2).intValue();
        // The low two bits of flags feed this check. When it returns false, composer.v() runs and
        // no screen is emitted on this pass.
        if (!composer.C(flags & 1, (flags & 3) != 2)) {
            composer.v();
            return Unit.INSTANCE;
        }
        NavItem navItem = this.uiState.selectedItem;
        NavController navController = this.navController;
        // Only ordinals 0 to 4 have a branch, so reordering or adding NavItem entries changes
        // which screen each item gets.
        switch (navItem.ordinal()) {
            case 0:
                composer.K(334693329);
                boolean navChanged = composer.l(navController);
                Object navigationHandler = composer.g();
                // The stored NavigationHandler is reused unless navChanged is true or the stored
                // value is Composer.Companion.a, as on the first pass.
                if (navChanged || navigationHandler == Composer.Companion.a) {
                    navigationHandler = new NavigationHandler(navController);
                    composer.E(navigationHandler);
                }
                Function2 onNavigate = (Function2) navigationHandler;
                boolean enabledChanged = composer.d(this.marketsEnabled);
                // Using | rather than || makes every composer.J and composer.d call run on each
                // pass, even after one returns true. Any true result rebuilds the
                // MixedActionHandler.
                boolean actionsChanged = composer.J(this.onMarketsAction) | enabledChanged | composer.J(this.onMarketSelected) | composer.J(this.onMarketSearch);
                Object onMarketAction = composer.g();
                if (actionsChanged || onMarketAction == Composer.Companion.a) {
                    // The handler takes the flag, three callbacks and the constant 1.
                    // marketsLoading and onMarketsRetry go straight to the screen and never cause
                    // a rebuild.
                    onMarketAction = new MixedActionHandler(this.marketsEnabled, this.onMarketsAction, this.onMarketSelected, this.onMarketSearch, 1);
                    composer.E(onMarketAction);
                }
                MarketsScreenContentKt.MarketsScreenContent(onNavigate, (Function1) onMarketAction, this.marketsLoading, this.onMarketsRetry, null, composer, 0);
                composer.D();
                break;
            case 1:
                composer.K(1793063027);
                Unit unit = Unit.INSTANCE;
                boolean routeChanged = composer.l(navController);
                Object redirectEffect = composer.g();
                if (routeChanged || redirectEffect == Composer.Companion.a) {
                    // Rebuilt only when navController changes. Unit is the key passed with it to
                    // EffectsKt.e, so that key never varies between passes.
                    redirectEffect = new MainScreenKt$MainScreenContent$6$1$2$1$1$1$5$1(navController, null);
                    composer.E(redirectEffect);
                }
                EffectsKt.e(composer, unit, (Function2) redirectEffect);
                composer.D();
                break;
            case 2:
                composer.K(334815263);
                CalendarScreenKt.CalendarScreen(composer, 0);
                composer.D();
                break;
            case 3:
                composer.K(1789510954);
                // Until learn onboarding is completed, this tab shows only a bare Box, and no
                // language or dispatcher is computed.
                if (this.uiState.isLearnOnboardingCompleted) {
                    composer.K(1789582564);
                    // Use the app-selected locale; otherwise the system language if supported, falling back to English
                    LocaleListCompat appLocales = AppCompatDelegate.getApplicationLocales();
                    // Worked cases: with no app locales, a system language of "ru" gives "ru". A
                    // system language of "de" is not in the list, becomes null, then "en". An app
                    // locale list starting with "ru" gives "ru" whatever the system uses.
                    if (appLocales.isEmpty()) {
                        language = Locale.getDefault().getLanguage();
                        if (!ArraysKt.U(new String[]{"en", "ru"}).contains(language)) {
                            language = null;
                        }
                        if (language == null) {
                            language = "en";
                        }
                    } else {
                        Locale locale = appLocales.get(0);
                        // A null first entry falls back to "en". The check below covers
                        // getLanguage returning null.
                        language = locale != null ? locale.getLanguage() : "en";
                        if (language == null) {
                            language = "en";
                        }
                    }
                    // Only uiState and navController feed guidebookChanged, so a new
                    // guidebookState alone does not rebuild the LambdaDispatcher.
                    boolean guidebookChanged = composer.J(this.uiState) | composer.l(navController);
                    Object onGuidebookAction = composer.g();
                    if (guidebookChanged || onGuidebookAction == Composer.Companion.a) {
                        onGuidebookAction = new LambdaDispatcher(this.uiState, navController, this.guidebookState, 14);
                        composer.E(onGuidebookAction);
                    }
                    GuidebookScreenKt.GuidebookScreen(language, null, (Function1) onGuidebookAction, this.sharedTransitionScope, this.animatedContentScope, this.listState, composer, 0);
                    composer.D();
                } else {
                    composer.K(1792528277);
                    BoxKt.a(SizeKt.c, composer, 6);
                    composer.D();
                }
                composer.D();
                break;
            case 4:
                composer.K(334925347);
                Object onProfileAction = composer.g();
                // Nothing is checked here besides the stored value. The StateUpdater is built once
                // around the first profileState and reused on later passes.
                if (onProfileAction == Composer.Companion.a) {
                    onProfileAction = new StateUpdater(this.profileState, 8);
                    composer.E(onProfileAction);
                }
                boolean showProfile = this.showProfile;
                ProfileScreenKt.ProfileScreen(null, (Function1) onProfileAction, showProfile, composer, 48);
                composer.D();
                break;
            default:
                // An ordinal outside 0 to 4 reaches ComposeGuard and yields null instead of Unit.
                composer.K(334695346);
                composer.D();
                ComposeGuard.throwNoWhenBranchMatched();
                return null;
        }
        return Unit.INSTANCE;
    }
}
