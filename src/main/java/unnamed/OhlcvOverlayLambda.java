/*
 * Re-enters OhlcvOverlayKt.ShowOhlcvOverlay with the modifier, expanded and visible flags and
 * OHLCV data captured at construction, using the Composer passed to invoke and ignoring its int
 * argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callevik.chart.impl.presentation.screens.chart.components.OhlcvData;
import com.callevik.chart.impl.presentation.screens.chart.components.OhlcvOverlayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OhlcvOverlayLambda implements Function2 {
    public final Modifier modifier;
    public final boolean isExpanded;
    public final OhlcvData ohlcv;
    public final boolean isVisible;
    public final int changedFlags;

    public OhlcvOverlayLambda(Modifier modifier, boolean isExpanded, OhlcvData ohlcv, boolean isVisible, int changedFlags) {
        this.modifier = modifier;
        this.isExpanded = isExpanded;
        this.ohlcv = ohlcv;
        this.isVisible = isVisible;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // The captured flag word gets its lowest bit set before updateChangedFlags, so
        // changedFlags 0 becomes 1 and 4 becomes 5, while bits already set are kept.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        OhlcvOverlayKt.ShowOhlcvOverlay(this.modifier, this.isExpanded, this.ohlcv, this.isVisible, composer, changed);
        return Unit.INSTANCE;
    }
}
