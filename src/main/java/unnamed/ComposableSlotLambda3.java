/*
 * Wraps two composable calls that take the same modifier, action and enabled flag behind one
 * Function2. Which constructor is used fixes the id: 0 draws a text selection handle element and 1
 * draws the trial ending popup.
 */
package unnamed;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callevik.profile.impl.presentation.subscription.PopupSubscriptionScreenRootKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableSlotLambda3 implements Function2 {
    public final boolean enabled;
    public final int id;
    public final int changed;
    public final Modifier modifier;
    public final Function0 onAction;

    /**
     * This parameter order selects id 0.
     */
    public ComposableSlotLambda3(Modifier modifier, Function0 onAction, boolean enabled, int changed) {
        this.id = 0;
        this.modifier = modifier;
        this.onAction = onAction;
        this.enabled = enabled;
        this.changed = changed;
    }

    /**
     * This parameter order selects id 1; only the argument order differs from the other
     * constructor.
     */
    public ComposableSlotLambda3(boolean enabled, Function0 onAction, Modifier modifier, int changed) {
        this.id = 1;
        this.enabled = enabled;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object obj) {
        int i = this.id;
        Composer composer = (Composer) composerObj;
        ((Integer) obj).getClass();
        switch (i) {
            case 0:
                // Sets the lowest bit of the stored changed value before passing it on, so 6
                // becomes 7 and 7 stays 7.
                int selectionChanged = RecomposeScopeImplKt.a(this.changed | 1);
                Function0 selectionAction = this.onAction;
                AndroidSelectionHandles_androidKt.c(selectionChanged, composer, this.modifier, selectionAction, this.enabled);
                return Unit.INSTANCE;
            default:
                int popupChanged = RecomposeScopeImplKt.a(this.changed | 1);
                Function0 popupAction = this.onAction;
                Modifier popupModifier = this.modifier;
                boolean popupEnabled = this.enabled;
                PopupSubscriptionScreenRootKt.trialEndingPopup(popupChanged, composer, popupModifier, popupAction, popupEnabled);
                return Unit.INSTANCE;
        }
    }
}
