/*
 * Captures the inputs of one card element and, when Compose invokes it with a Composer and a
 * changed-flags integer, renders the card through CardElementContent. The constructor sets all
 * sixteen fields once. invoke reads them, builds or reuses a LambdaDispatcher over slotElement,
 * onSlotChanged and slot, and passes that on as the slot action. The slot's index and offset reach
 * CardElementContent only as two booleans: whether the slot is first and whether its offset is
 * negative.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.runtime.Composer;

import com.callevik.course.api.model.CardElement;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.CardElementContentKt;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.CardSlot;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CardElementComposable implements Function2 {
    public final CardElement element;
    public final String label;
    public final boolean enabled;
    public final boolean selected;
    public final Function1 onElementClick;
    public final Function1 onElementAction;
    public final CardElement slotElement;
    public final Function2 onSlotChanged;
    public final CardSlot slot;
    public final SharedTransitionScope sharedTransitionScope;
    public final AnimatedVisibilityScope animatedVisibilityScope;
    public final int position;
    public final boolean expanded;
    public final boolean highlighted;
    public final boolean interactive;
    public final boolean animated;

    /**
     * Stores every argument unchanged; slot must not be null, because invoke reads its index and
     * offset whenever it renders.
     */
    public CardElementComposable(CardElement element, String label, boolean enabled, boolean selected, Function1 onElementClick, Function1 onElementAction, CardElement slotElement, Function2 onSlotChanged, CardSlot slot, SharedTransitionScope sharedTransitionScope, AnimatedVisibilityScope animatedVisibilityScope, int position, boolean expanded, boolean highlighted, boolean interactive, boolean animated) {
        this.element = element;
        this.label = label;
        this.enabled = enabled;
        this.selected = selected;
        this.onElementClick = onElementClick;
        this.onElementAction = onElementAction;
        this.slotElement = slotElement;
        this.onSlotChanged = onSlotChanged;
        this.slot = slot;
        this.sharedTransitionScope = sharedTransitionScope;
        this.animatedVisibilityScope = animatedVisibilityScope;
        this.position = position;
        this.expanded = expanded;
        this.highlighted = highlighted;
        this.interactive = interactive;
        this.animated = animated;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // The second argument is false only when the low two bits of changed equal 2: changed 2
        // gives false, while 0, 1 or 3 give true. When C returns false, the else branch calls v
        // instead of rendering.
        if (composer.C(changed & 1, (changed & 3) != 2)) {
            CardElement slotElement = this.slotElement;
            // The three results are OR'd together. A true result for any one of slotElement,
            // onSlotChanged or slot forces a new dispatcher. The value returned by g is reused
            // only when all three are false and that value is not Composer.Companion.a.
            boolean invalid = composer.l(slotElement);
            Function2 onSlotChanged = this.onSlotChanged;
            invalid = invalid | composer.J(onSlotChanged);
            CardSlot slot = this.slot;
            invalid = invalid | composer.J(slot);
            Object remembered = composer.g();
            if (invalid || remembered == Composer.Companion.a) {
                // The trailing 3 is passed to LambdaDispatcher as it stands; the new instance is
                // handed to E before it is used below as the slot action.
                remembered = new LambdaDispatcher(slotElement, onSlotChanged, slot, 3);
                composer.E(remembered);
            }
            Function1 onSlotAction = (Function1) remembered;
            // For example, a slot with index 0 and offset -12 passes true, true, while index 2 and
            // offset 0 passes false, false; the final 0 is the changed-flags argument for
            // CardElementContent.
            CardElementContentKt.CardElementContent(this.element, this.label, this.enabled, this.selected, this.onElementClick, this.onElementAction, onSlotAction, this.sharedTransitionScope, this.animatedVisibilityScope, this.position, this.expanded, this.highlighted, this.interactive, this.animated, slot.index == 0, slot.offset < 0, composer, 0);
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
