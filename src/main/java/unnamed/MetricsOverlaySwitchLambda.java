/*
 * Replays a composable call with captured arguments. Kind 0 calls RequestMetricsOverlayKt.i with a
 * label, two Long values and two flags, and any other kind calls SwitchKt.a. Both kinds share
 * three untyped slots and two boolean slots, which each constructor fills with the values its case
 * casts back. Both kinds pass the stored changed flags onward.
 */
package unnamed;

import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callevik.chart.impl.presentation.screens.chart.components.RequestMetricsOverlayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MetricsOverlaySwitchLambda implements Function2 {
    public final Object $image;
    public final Object $label;
    public final boolean $labelColor;
    public final boolean $labelHandleNumElectrodes;
    public final Object $labelImage;
    public final int $stroke;
    public final int kind;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        int changedBits = this.$stroke;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0:
                ((Integer) changedArg).getClass();
                // The stored flags get bit 1 set before updateChangedFlags, so a stored 6 becomes
                // 7 and a stored 7 stays 7.
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                RequestMetricsOverlayKt.i((String) this.$label, (Long) this.$image, (Long) this.$labelImage, this.$labelColor, this.$labelHandleNumElectrodes, composer, changed);
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).getClass();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                // Storage order differs from call order here: $labelColor is the checked value and
                // $labelHandleNumElectrodes is the enabled value.
                SwitchKt.a(this.$labelColor, (Function1) this.$label, (Modifier) this.$image, this.$labelHandleNumElectrodes, (SwitchColors) this.$labelImage, composer, changed2);
                return Unit.INSTANCE;
        }
    }

    public MetricsOverlaySwitchLambda(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, SwitchColors colors, int changed) {
        this.kind = 1;
        this.$labelColor = checked;
        this.$label = onCheckedChange;
        this.$image = modifier;
        this.$labelHandleNumElectrodes = enabled;
        this.$labelImage = colors;
        this.$stroke = changed;
    }

    /**
     * Kind 0 puts its two flags in $labelColor and $labelHandleNumElectrodes, the same slots the
     * switch kind uses for checked and enabled.
     */
    public MetricsOverlaySwitchLambda(String label, Long firstValue, Long secondValue, boolean firstFlag, boolean secondFlag, int changed) {
        this.kind = 0;
        this.$label = label;
        this.$image = firstValue;
        this.$labelImage = secondValue;
        this.$labelColor = firstFlag;
        this.$labelHandleNumElectrodes = secondFlag;
        this.$stroke = changed;
    }
}
