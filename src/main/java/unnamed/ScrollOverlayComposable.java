/*
 * Replays one of two scroll overlays for a stored ScrollState and Modifier. Kind 0 calls
 * ScrollFadeOverlay, and any other kind calls ProfileScrollOverlay, each with the fixed changed
 * value updateChangedFlags(1). The Compose runtime calls it with a composer and an Integer flag
 * value, which is only type-checked by the cast.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callevik.chart.impl.presentation.screens.chart.components.ChartSettingsOverlayKt;
import com.callevik.profile.impl.presentation.ProfileScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScrollOverlayComposable implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final ScrollState scrollState;

    /**
     * The caller picks the overlay through kind. The ScrollState is held by reference, so the
     * overlay reads the position of the very state object passed in.
     */
    public ScrollOverlayComposable(ScrollState scrollState, Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.scrollState = scrollState;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        int kind = this.kind;
        Modifier modifier = this.modifier;
        ScrollState scrollState = this.scrollState;
        ((Integer) changedFlags).getClass();
        // Any nonzero kind, not only 1, selects the profile overlay, so 0 is the only value that
        // reaches ScrollFadeOverlay.
        if (kind != 0) {
            ProfileScreenKt.ProfileScrollOverlay(scrollState, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
        }
        ChartSettingsOverlayKt.ScrollFadeOverlay(scrollState, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
