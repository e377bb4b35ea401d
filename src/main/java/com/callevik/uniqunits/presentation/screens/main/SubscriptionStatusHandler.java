/*
 * Maps a subscription status string to an optional illustration and opens the Subscription screen
 * for that status. A status without an illustration navigates at once. The others launch a
 * coroutine on the captured scope, which receives the context, media address, controller and
 * screen.
 */
package com.callevik.uniqunits.presentation.screens.main;

import android.content.Context;

import androidx.navigation.NavController;

import com.callevik.uniqunits.presentation.navigation.NavScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import unnamed.FunctionSwitchLambda;

public final class SubscriptionStatusHandler implements Function1 {
    public final NavController navController;
    public final CoroutineScope coroutineScope;
    public final Context context;

    public SubscriptionStatusHandler(NavController navController, CoroutineScope coroutineScope, Context context) {
        this.navController = navController;
        this.coroutineScope = coroutineScope;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        String mediaUrl = null;
        String status = (String) obj;
        // The switch tests hash values and then equals. Only the three known statuses set
        // mediaUrl; any other string, including one whose hash matches but fails equals, leaves it
        // null. status must not be null, since hashCode is called on it.
        switch (status.hashCode()) {
            case 1867676466:
                // Both trial statuses share the same image.
                if (status.equals("TrialExpiring")) {
                    mediaUrl = "https://cdn.app.example/misc/access_changed.webp";
                    break;
                }
                break;
            case 475889487:
                if (status.equals("TrialExpired")) {
                    mediaUrl = "https://cdn.app.example/misc/access_changed.webp";
                    break;
                }
                break;
            case 714149833:
                if (status.equals("ProExpiring")) {
                    mediaUrl = "https://cdn.app.example/misc/pro_expiring_2.webp";
                    break;
                }
                break;
        }
        NavScreen.Subscription screen = new NavScreen.Subscription(status);
        NavController navController = this.navController;
        if (mediaUrl == null) {
            navController.navigate(screen, new FunctionSwitchLambda(29));
        } else {
            BuildersKt.c(this.coroutineScope, null, null, new MainScreenKt$MainScreenContent$navigateToSubscriptionPopup$1$1$2(this.context, mediaUrl, navController, screen, null), 3);
        }
        return Unit.INSTANCE;
    }
}
