/*
 * Sends the current card away without gesture input, as DragEndHandler does after a drag, sharing
 * the same card, drag and job state. It first passes any stored Job to r(null), records the card
 * index, sets isFlying, clears the drag state itself, advances cardIndex, and then starts the
 * launchFlyAwayAnimation body from a zero offset and zero rotation, storing the new Job in
 * flyAwayJob.
 */
package com.callevik.uniqunits.presentation.screens.onboarding.app;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

// Sends the current card flying away without a drag, always in direction -1.
public final class FlyAwayLauncher implements Function0 {
    public final MutableState flyAwayJob;
    public final MutableIntState lastCardIndex;
    public final MutableState isFlying;
    public final MutableState dragActive;
    public final MutableState dragOffset;
    public final MutableState dragRotation;
    public final List cards;
    public final MutableIntState cardIndex;
    public final CoroutineScope scope;
    public final Animatable offsetXAnimatable;
    public final Animatable offsetYAnimatable;
    public final Animatable rotationAnimatable;
    public final Animatable alphaAnimatable;
    public final Function0 onFlyAwayFinished;

    public FlyAwayLauncher(Animatable offsetXAnimatable, Animatable offsetYAnimatable, Animatable rotationAnimatable, Animatable alphaAnimatable, MutableIntState lastCardIndex, MutableIntState cardIndex, MutableState flyAwayJob, MutableState isFlying, MutableState dragActive, MutableState dragOffset, MutableState dragRotation, List cards, Function0 onFlyAwayFinished, CoroutineScope scope) {
        this.flyAwayJob = flyAwayJob;
        this.lastCardIndex = lastCardIndex;
        this.isFlying = isFlying;
        this.dragActive = dragActive;
        this.dragOffset = dragOffset;
        this.dragRotation = dragRotation;
        this.cards = cards;
        this.cardIndex = cardIndex;
        this.scope = scope;
        this.offsetXAnimatable = offsetXAnimatable;
        this.offsetYAnimatable = offsetYAnimatable;
        this.rotationAnimatable = rotationAnimatable;
        this.alphaAnimatable = alphaAnimatable;
        this.onFlyAwayFinished = onFlyAwayFinished;
    }

    @Override
    public final Object invoke() {
        Job job = (Job) this.flyAwayJob.getValue();
        if (job != null) {
            job.r(null);
        }

        int index = this.cardIndex.getIntValue();
        this.lastCardIndex.setIntValue(index);
        Boolean bool = Boolean.TRUE;
        this.isFlying.setValue(bool);
        Boolean bool2 = Boolean.FALSE;
        // Drag state is cleared here because no drag handler ran; a drag still in progress is
        // dropped, and a later DragCancelAction then sees dragActive false.
        this.dragActive.setValue(bool2);
        this.dragOffset.setValue(new Offset(0L));
        this.dragRotation.setValue(Float.valueOf(0.0f));

        this.cardIndex.setIntValue(this.cardIndex.getIntValue() + 1);
        // Subtracting one recovers the index before the increment. Example: cardIndex 4 becomes 5,
        // and 5 - 1 = 4 is compared, the same value DragEndHandler compares.
        boolean isLast = this.cardIndex.getIntValue() - 1 == CollectionsKt.D(this.cards);

        // Zero release offset and rotation mean the card starts from rest, and the fixed direction
        // -1 replaces the sign DragEndHandler derives from the gesture.
        this.flyAwayJob.setValue(BuildersKt.c(this.scope, null, null, new AppOnboardingCardsScreenKt$AppOnboardingCardsScreen$launchFlyAwayAnimation$1(this.offsetXAnimatable, 0L, this.offsetYAnimatable, 0.0f, this.rotationAnimatable, -1, isLast, this.isFlying, this.alphaAnimatable, this.onFlyAwayFinished, null), 3));
        return Unit.INSTANCE;
    }
}
