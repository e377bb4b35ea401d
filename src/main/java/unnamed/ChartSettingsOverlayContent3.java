/*
 * Holds every argument of one ChartSettingsOverlayContent call and replays that call when invoked
 * with a Composer, so the overlay can be composed again with the same inputs. The Composer comes
 * from the first argument, which must be a Composer or the cast throws.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callevik.chart.impl.presentation.screens.chart.components.ChartSettingsOverlayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChartSettingsOverlayContent3 implements Function2 {
    public final float sizeDp;
    public final int index;
    public final boolean enabled;
    public final Function1 onModeSelected;
    public final Function1 onDrawingSelected;
    public final Function1 onValueChanged;
    public final boolean visible;
    public final Function0 onDismiss;
    public final boolean expanded;
    public final float opacity;
    /**
     * Flags from the original call; each replay derives its changed value from these rather than
     * from the second argument.
     */
    public final int changedFlags;
    /**
     * Forwarded unchanged as the last argument of every replay.
     */
    public final int defaultFlags;

    public ChartSettingsOverlayContent3(float sizeDp, int index, boolean enabled, Function1 onModeSelected, Function1 onDrawingSelected, Function1 onValueChanged, boolean visible, Function0 onDismiss, boolean expanded, float opacity, int changedFlags, int defaultFlags) {
        this.sizeDp = sizeDp;
        this.index = index;
        this.enabled = enabled;
        this.onModeSelected = onModeSelected;
        this.onDrawingSelected = onDrawingSelected;
        this.onValueChanged = onValueChanged;
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.expanded = expanded;
        this.opacity = opacity;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).intValue();
        // Sets the lowest bit of the stored flags before passing them through updateChangedFlags.
        // The result, not the stored value, is what the overlay receives as its changed flags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ChartSettingsOverlayKt.ChartSettingsOverlayContent(this.sizeDp, this.index, this.enabled, this.onModeSelected, this.onDrawingSelected, this.onValueChanged, this.visible, this.onDismiss, this.expanded, this.opacity, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
