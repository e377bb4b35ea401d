/*
 * Opens the trading-cases guidebook: it passes appPreferences and imageManager to a
 * CasesOnboardingScreenRoot coroutine body through BuildersKt.c on the scope, then asks
 * navController.b for NavScreen.GuidebookTradingCases with a DispatchingFunction. Both steps run
 * on every invoke, in this order.
 */
package com.callevik.uniqunits.presentation.screens.onboarding.cases;

import androidx.navigation.NavController;

import com.callevik.course.impl.data.GuidebookImageManagerImpl;
import com.callevik.uniqunits.presentation.navigation.NavScreen;
import com.callevik.uniqunits.util.preferences.AppPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import unnamed.DispatchingFunction;

public final class OpenTradingCasesAction implements Function0 {

    public final CoroutineScope scope;
    public final NavController navController;
    public final AppPreferences appPreferences;
    public final GuidebookImageManagerImpl imageManager;

    public OpenTradingCasesAction(CoroutineScope scope, NavController navController, AppPreferences appPreferences, GuidebookImageManagerImpl imageManager) {
        this.scope = scope;
        this.navController = navController;
        this.appPreferences = appPreferences;
        this.imageManager = imageManager;
    }

    @Override
    public final Object invoke() {
        // The value is not used; only the read itself remains
        Class<?> marker = CasesOnboardingScreenKt.class;

        // The returned value is dropped, and invoke goes straight on to the navigation call below
        // without waiting on it.
        BuildersKt.c(this.scope, null, null, new CasesOnboardingScreenKt$CasesOnboardingScreenRoot$3$1$1(this.appPreferences, this.imageManager, null), 3);
        this.navController.b(NavScreen.GuidebookTradingCases.INSTANCE, new DispatchingFunction(16));
        return Unit.INSTANCE;
    }
}
