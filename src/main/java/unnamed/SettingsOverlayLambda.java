/*
 * Restart lambda for four chart-settings composables that share two ints and one Object slot.
 * Modes 0 and 1 call OptionSelector and ValueSelector, passing changed first and passing flags
 * last after ORing it with 1 and sending it through RecomposeScopeImplKt.a. Mode 2 calls
 * RangeSelector with both ints as plain arguments, and any other mode calls SettingsContent with
 * the slot cast to a Modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callevik.chart.impl.presentation.screens.chart.components.ChartSettingsOverlayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsOverlayLambda implements Function2 {
    public final int mode;
    public final int changed;
    public final int flags;
    /**
     * Holds a Function1 callback in modes 0 to 2 and a Modifier in the SettingsContent branch.
     */
    public final Object onChange;

    /**
     * Sets mode 2, the RangeSelector branch; the defaults argument is not stored.
     */
    public SettingsOverlayLambda(int changed, int flags, Function1 onChange, int defaults) {
        this.mode = 2;
        this.changed = changed;
        this.flags = flags;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ChartSettingsOverlayKt.OptionSelector(this.changed, (Function1) this.onChange, composer, RecomposeScopeImplKt.a(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ChartSettingsOverlayKt.ValueSelector(this.changed, (Function1) this.onChange, composer2, RecomposeScopeImplKt.a(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).getClass();
                // Both ints go to RangeSelector as plain arguments, and the last argument is
                // RecomposeScopeImplKt.a(1) rather than a value built from flags.
                ChartSettingsOverlayKt.RangeSelector(this.changed, this.flags, (Function1) this.onChange, composer3, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).getClass();
                // SettingsContent takes the composer third and the Modifier last, an order that
                // differs from the other branches.
                ChartSettingsOverlayKt.SettingsContent(this.changed, RecomposeScopeImplKt.a(this.flags | 1), composer4, (Modifier) this.onChange);
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor for modes 0, 1 and the SettingsContent branch, with mode passed last.
     */
    public SettingsOverlayLambda(Object onChange, int changed, int flags, int mode) {
        this.mode = mode;
        this.changed = changed;
        this.onChange = onChange;
        this.flags = flags;
    }
}
