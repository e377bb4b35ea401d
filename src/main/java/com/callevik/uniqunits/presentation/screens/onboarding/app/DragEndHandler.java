/*
 * Handles the end of a drag on the current card: it clears the drag state, keeps the offset and
 * rotation the card had at release, picks a horizontal direction, and hands these with the
 * Animatables to the launchFlyAwayAnimation body through BuildersKt.c. It shares its MutableStates
 * with FlyAwayLauncher and DragCancelAction, and the Job it stores in flyAwayJob is what the next
 * call of either launcher passes to r(null) before starting its own.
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
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

// Ends a drag gesture and sends the current card flying away.
public final class DragEndHandler implements Function1 {
    public final MutableState dragActive;
    public final MutableState dragOffset;
    public final MutableState dragRotation;
    public final MutableState isFlying;
    public final MutableIntState lastCardIndex;
    public final MutableState flyAwayJob;
    public final List cards;
    public final MutableIntState cardIndex;
    public final CoroutineScope scope;
    public final Animatable offsetXAnimatable;
    public final Animatable offsetYAnimatable;
    public final Animatable rotationAnimatable;
    public final Animatable alphaAnimatable;
    public final Function0 onFlyAwayFinished;

    public DragEndHandler(Animatable offsetXAnimatable, Animatable offsetYAnimatable, Animatable rotationAnimatable, Animatable alphaAnimatable, MutableIntState lastCardIndex, MutableIntState cardIndex, MutableState dragActive, MutableState dragOffset, MutableState dragRotation, MutableState flyAwayJob, MutableState isFlying, List cards, Function0 onFlyAwayFinished, CoroutineScope scope) {
        this.dragActive = dragActive;
        this.dragOffset = dragOffset;
        this.dragRotation = dragRotation;
        this.flyAwayJob = flyAwayJob;
        this.isFlying = isFlying;
        this.cards = cards;
        this.lastCardIndex = lastCardIndex;
        this.cardIndex = cardIndex;
        this.scope = scope;
        this.offsetXAnimatable = offsetXAnimatable;
        this.offsetYAnimatable = offsetYAnimatable;
        this.rotationAnimatable = rotationAnimatable;
        this.alphaAnimatable = alphaAnimatable;
        this.onFlyAwayFinished = onFlyAwayFinished;
    }

    @Override
    public final Object invoke(Object obj) {
        Offset offset = (Offset) obj;
        this.dragActive.setValue(Boolean.FALSE);

        int index = this.cardIndex.getIntValue();
        // Must be read before the reset just below, or the animation would start from the origin
        // instead of where the finger let go; Offset packs x in the high 32 bits and y in the low
        // 32.
        long releaseOffset = ((Offset) this.dragOffset.getValue()).packedValue;

        float releaseRotation = ((Number) this.dragRotation.getValue()).floatValue();
        this.dragOffset.setValue(new Offset(0L));
        this.dragRotation.setValue(Float.valueOf(0.0f));

        // Horizontal direction from the gesture end; without a horizontal part the drag offset decides, defaulting to -1
        float endX = Float.intBitsToFloat((int) (offset.packedValue >> 32));
        int direction;
        // A gesture end of -0.0f also counts as zero here. Example: endX 0 and drag x 35 give 1,
        // drag x -12 or 0 give -1; endX -4 gives -1 whatever the drag was.
        if (endX == 0.0f) {
            float dragX = Float.intBitsToFloat((int) (releaseOffset >> 32));
            direction = (dragX != 0.0f && !(dragX < 0.0f)) ? 1 : -1;
        } else {
            direction = !(endX < 0.0f) ? 1 : -1;
        }
        Job job = (Job) this.flyAwayJob.getValue();
        if (job != null) {
            job.r(null);
        }

        // Keeps the index of the card now flying, since cardIndex moves on before the animation
        // runs.
        this.lastCardIndex.setIntValue(index);
        Boolean bool = Boolean.TRUE;
        this.isFlying.setValue(bool);

        this.cardIndex.setIntValue(index + 1);
        // Compared against the index taken before the increment, so the flag describes the card
        // being sent away, not the next one.
        boolean isLast = index == CollectionsKt.D(this.cards);

        this.flyAwayJob.setValue(BuildersKt.c(this.scope, null, null, new AppOnboardingCardsScreenKt$AppOnboardingCardsScreen$launchFlyAwayAnimation$1(this.offsetXAnimatable, releaseOffset, this.offsetYAnimatable, releaseRotation, this.rotationAnimatable, direction, isLast, this.isFlying, this.alphaAnimatable, this.onFlyAwayFinished, null), 3));
        return Unit.INSTANCE;
    }
}
