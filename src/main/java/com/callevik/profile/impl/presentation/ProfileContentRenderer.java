/*
 * Draws the profile content for whichever ProfileView an animated-content transition targets,
 * using the ui state and action callback captured at construction. invoke casts its four arguments
 * to the scope, the target view and the Composer, then branches on the view's ordinal to one of
 * three screen calls. Each branch opens with K and its own integer key and closes with D on the
 * same Composer.
 */
package com.callevik.profile.impl.presentation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import unnamed.ActionDispatcher;
import unnamed.MiscCallbacks;

public final class ProfileContentRenderer implements Function4 {
    public final ProfileViewModel.UiState uiState;
    public final Function1 onAction;

    public ProfileContentRenderer(ProfileViewModel.UiState uiState, Function1 onAction) {
        this.uiState = uiState;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object $this$AnimatedContent, Object view, Object composer, Object $changed) {
        AnimatedContentScope scope = (AnimatedContentScope) $this$AnimatedContent;
        ProfileView targetView = (ProfileView) view;
        Composer $this$ProfileLevelTransition = (Composer) composer;
        ((Integer) $changed).intValue();
        // getClass() throws NullPointerException on a null scope or view, so null input fails
        // here, before any branch runs.
        scope.getClass();
        targetView.getClass();
        // Branches follow enum declaration order, so reordering the ProfileView constants changes
        // which screen each view shows.
        switch (targetView.ordinal()) {
            case 0:
                $this$ProfileLevelTransition.K(964392517);
                ProfileScreenKt.h(this.uiState, this.onAction, $this$ProfileLevelTransition, 0);
                $this$ProfileLevelTransition.D();
                break;
            case 1: {
                $this$ProfileLevelTransition.K(964382158);
                String userEmail = this.uiState.d;
                boolean deleteLoading = this.uiState.k;
                boolean invalid$iv$iv = $this$ProfileLevelTransition.J(this.onAction);
                Object it$iv$iv = $this$ProfileLevelTransition.g();
                Object value$iv$iv = Composer.Companion.a;
                // A new ActionDispatcher(4, onAction) is built and handed to E only when J reports
                // true for onAction or g returns the value in Composer.Companion.a. Otherwise the
                // object g returned is reused, so the callback keeps its identity while onAction
                // stays the same.
                if (invalid$iv$iv || it$iv$iv == value$iv$iv) {
                    ActionDispatcher onCancelLambda = new ActionDispatcher(4, this.onAction);
                    $this$ProfileLevelTransition.E(onCancelLambda);
                    it$iv$iv = onCancelLambda;
                }
                Function0 onCancel = (Function0) it$iv$iv;
                boolean invalid$iv$iv2 = $this$ProfileLevelTransition.J(this.onAction);
                Object it$iv$iv2 = $this$ProfileLevelTransition.g();
                // The same check as above, except the dispatcher is built with 5 instead of 4.
                if (invalid$iv$iv2 || it$iv$iv2 == value$iv$iv) {
                    ActionDispatcher onConfirmLambda = new ActionDispatcher(5, this.onAction);
                    $this$ProfileLevelTransition.E(onConfirmLambda);
                    it$iv$iv2 = onConfirmLambda;
                }
                Function0 onConfirm = (Function0) it$iv$iv2;
                DeleteAccountScreenKt.a(userEmail, deleteLoading, onCancel, onConfirm, $this$ProfileLevelTransition, 0, 0);
                $this$ProfileLevelTransition.D();
                break;
            }
            case 2:
                $this$ProfileLevelTransition.K(964379425);
                ProfileScreenKt.d(this.uiState, this.onAction, $this$ProfileLevelTransition, 0);
                $this$ProfileLevelTransition.D();
                break;
            // Any ordinal above 2 closes its K/D pair, reaches MiscCallbacks.unreachable() and
            // returns null instead of Unit.
            default:
                $this$ProfileLevelTransition.K(964378236);
                $this$ProfileLevelTransition.D();
                MiscCallbacks.unreachable();
                return null;
        }
        return Unit.INSTANCE;
    }
}
