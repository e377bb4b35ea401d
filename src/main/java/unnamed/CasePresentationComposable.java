/*
 * Stores the four arguments of NavigationButtons and replays that call whenever the Compose
 * runtime invokes this two-argument function with a composer and a flags value, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callevik.course.impl.presentation.screens.guidebook.tradingcases.CasePresentationComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CasePresentationComposable implements Function2 {
    public final boolean isEnabled;
    public final boolean isSelected;
    public final Function0 onClick;
    public final Function0 onLongClick;

    /**
     * Keeps selection before enabled state, the order NavigationButtons takes them, so swapping
     * the two booleans at a call site would compile and silently exchange the two states.
     */
    public CasePresentationComposable(boolean isSelected, boolean isEnabled, Function0 onClick, Function0 onLongClick, int flags) {
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    /**
     * The cast rejects a second argument that is not an Integer. The call then gets the fixed
     * value updateChangedFlags(1) rather than the incoming flags.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).getClass();
        CasePresentationComponentsKt.NavigationButtons(this.isSelected, this.isEnabled, this.onClick, this.onLongClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
