/*
 * Composes a card element inside a debug layout overlay. When invoked with a Composer and changed
 * flags, it wraps every captured field except $index and $scale into a CardElementComposable. That
 * object becomes a composable lambda keyed by a fixed constant, which is handed with $index and
 * $scale to DebugLayoutOverlay.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.callevik.course.api.model.CardElement;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.CardSlot;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.debug.DebugLayoutOverlayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DebugCardOverlayContent implements Function2 {
    /**
     * $index and $scale go only to DebugLayoutOverlay. All other fields are forwarded unchanged,
     * in constructor order, to CardElementComposable on each run that passes the composer.C check.
     */
    public final int $index;
    public final float $scale;
    public final CardElement $this_CardElementComposable;
    public final String $label;
    public final boolean $isSelected;
    public final boolean $isEnabled;
    public final Function1 $onClick;
    public final Function1 $onSelect;
    public final CardElement $nextElement;
    public final Function2 $content;
    public final CardSlot $slot;
    public final SharedTransitionScope $this_with;
    public final AnimatedVisibilityScope $visibilityScope;
    public final int $slotIndex;
    public final boolean $showBorder;
    public final boolean $showBadge;
    public final boolean $isHighlighted;
    public final boolean $isLocked;

    public DebugCardOverlayContent(int i, float f, CardElement cardElement, String str, boolean z, boolean z2, Function1 function1, Function1 function12, CardElement cardElement2, Function2 function2, CardSlot cardSlot, SharedTransitionScope sharedTransitionScope, AnimatedVisibilityScope animatedVisibilityScope, int i2, boolean z3, boolean z4, boolean z5, boolean z6) {
        this.$index = i;
        this.$scale = f;
        this.$this_CardElementComposable = cardElement;
        this.$label = str;
        this.$isSelected = z;
        this.$isEnabled = z2;
        this.$onClick = function1;
        this.$onSelect = function12;
        this.$nextElement = cardElement2;
        this.$content = function2;
        this.$slot = cardSlot;
        this.$this_with = sharedTransitionScope;
        this.$visibilityScope = animatedVisibilityScope;
        this.$slotIndex = i2;
        this.$showBorder = z3;
        this.$showBadge = z4;
        this.$isHighlighted = z5;
        this.$isLocked = z6;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // composer.C receives bit 0 of the flags and whether the low two bits differ from 2. When
        // it returns false, nothing is built and only composer.v() runs.
        if (composer.C(intValue & 1, (intValue & 3) != 2)) {
            CardSlot cardSlot = this.$slot;
            // A new CardElementComposable is created on every accepted run, so it always carries
            // the current field values. ComposableLambdaKt.b receives it together with the fixed
            // key and the composer.
            ComposableLambdaImpl overlayContent = ComposableLambdaKt.b(-1231545517, new CardElementComposable(this.$this_CardElementComposable, this.$label, this.$isSelected, this.$isEnabled, this.$onClick, this.$onSelect, this.$nextElement, this.$content, cardSlot, this.$this_with, this.$visibilityScope, this.$slotIndex, this.$showBorder, this.$showBadge, this.$isHighlighted, this.$isLocked), composer);
            // The overlay gets the wrapped card as its content, with the constant 384 in the flags
            // position.
            DebugLayoutOverlayKt.DebugLayoutOverlay(this.$index, this.$scale, overlayContent, composer, 384);
            return Unit.INSTANCE;
        }
        composer.v();
        return Unit.INSTANCE;
    }
}
