/*
 * Replays a call to PopupSubscriptionScreenRootKt.spinner with a stored modifier, long value and
 * int flags. It adds the Composer given to invoke and a mask derived from changedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callevik.profile.impl.presentation.subscription.PopupSubscriptionScreenRootKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PopupSubscriptionLambda implements Function2 {
    public final Modifier modifier;
    public final long value;
    /**
     * Passed to spinner unchanged, separately from the mask that goes through updateChangedFlags.
     */
    public final int flags;
    public final int changedFlags;

    public PopupSubscriptionLambda(final Modifier modifier, final long n, final int n2, final int n3) {
        this.modifier = modifier;
        this.value = n;
        this.flags = n2;
        this.changedFlags = n3;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // Bit 0 is set on the stored mask first, so a stored 0 becomes 1.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
        PopupSubscriptionScreenRootKt.spinner(this.modifier, this.value, this.flags, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
