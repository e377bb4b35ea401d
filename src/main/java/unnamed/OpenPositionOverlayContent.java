/*
 * Holds the arguments for OpenPositionOverlay and, when invoked with a Composer, calls it again
 * with them. The second invoke argument is ignored, and Unit is returned.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callevik.chart.impl.presentation.screens.chart.components.overlays.OpenPositionOverlayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OpenPositionOverlayContent implements Function2 {
    public final String label;
    public final long colorArgb;
    public final boolean highlighted;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public OpenPositionOverlayContent(String label, long j, boolean z, Function0 onClick, Modifier modifier, int i, int i2) {
        this.label = label;
        this.colorArgb = j;
        this.highlighted = z;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The lowest bit of changedFlags is set before the value goes through
        // RecomposeScopeImplKt.a; for example, 6 becomes 7 and 7 stays 7. defaultFlags is passed
        // on unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.a(this.changedFlags | 1);
        OpenPositionOverlayKt.OpenPositionOverlay(this.label, this.colorArgb, this.highlighted, this.onClick, this.modifier, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
