/*
 * Turns one MutableState into a no-argument callback whose behaviour depends on variant. Variants
 * 0 and 3 return a required LayoutCoordinates, 1 clears the value, and 2, 7, 10, 19, 21 and 22
 * flip a Boolean. Variant 6 sets TRUE, and 8, 9, 11–14, 16 and 23 set FALSE. Variant 4 returns a
 * List, 5 and 15 a Boolean, and 17 and 18 a LocalDate. Variant 20 invokes a stored Function0.
 * Variants 24–28 and any other value pass the state with a fixed key to
 * ChartSettingsOverlayKt.updateSetting. Each cast assumes the state holds the type its variant
 * expects, and a mismatch throws ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import com.callevik.chart.impl.presentation.screens.chart.ChartScreenKt;
import com.callevik.chart.impl.presentation.screens.chart.components.ChartSettingsOverlayKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.datetime.LocalDate;

public final class StateAccessor implements Function0 {
    /**
     * Fixed at construction, so every invoke on one instance performs the same operation on the
     * same state.
     */
    public final int variant;
    public final MutableState state;

    public StateAccessor(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Object result = null;
        switch (this.variant) {
            case 0:
                {
                    LayoutCoordinates coordinates = (LayoutCoordinates) this.state.getValue();
                    // A null value never becomes result. Instead, the message goes to
                    // InlineClassHelperKt.d and UnreachableCode.fail() is called.
                    if (coordinates != null) {
                        result = coordinates;
                    } else {
                        InlineClassHelperKt.d("Required value was null.");
                        UnreachableCode.fail();
                    }
                    return result;
                }
            case 1:
                // The explicit null cast makes this clear the held value rather than pick another
                // setValue overload.
                this.state.setValue((Object) null);
                return Unit.INSTANCE;
            case 2:
                MutableState mutableState = this.state;
                // The current value is unboxed before negation, so a null value throws
                // NullPointerException. For example, FALSE becomes TRUE, and a second call
                // restores FALSE.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 3:
                {
                    LayoutCoordinates coordinates = (LayoutCoordinates) this.state.getValue();
                    if (coordinates != null) {
                        result = coordinates;
                    } else {
                        InlineClassHelperKt.d("Required value was null.");
                        UnreachableCode.fail();
                    }
                    return result;
                }
            case 4:
                // This tests the state reference itself, not its value. A null state returns null,
                // and otherwise the held list is returned, which may itself be null.
                return this.state != null ? (List) this.state.getValue() : result;
            case 5:
                return (Boolean) this.state.getValue();
            case 6:
                {
                    // Reading ChartScreenKt.items here and in the branches below makes sure
                    // ChartScreenKt is loaded and initialized before the state is touched.
                    List chartItems = ChartScreenKt.items;
                    this.state.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    List chartItems = ChartScreenKt.items;
                    MutableState toggled = this.state;
                    toggled.setValue(Boolean.valueOf(!((Boolean) toggled.getValue()).booleanValue()));
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    List chartItems = ChartScreenKt.items;
                    this.state.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    List chartItems = ChartScreenKt.items;
                    this.state.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    List chartItems = ChartScreenKt.items;
                    MutableState toggled = this.state;
                    toggled.setValue(Boolean.valueOf(!((Boolean) toggled.getValue()).booleanValue()));
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    List chartItems = ChartScreenKt.items;
                    this.state.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    List chartItems = ChartScreenKt.items;
                    this.state.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    List chartItems = ChartScreenKt.items;
                    this.state.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    List chartItems = ChartScreenKt.items;
                    this.state.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    List chartItems = ChartScreenKt.items;
                    return (Boolean) this.state.getValue();
                }
            case 16:
                {
                    List chartItems = ChartScreenKt.items;
                    this.state.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    List chartItems = ChartScreenKt.items;
                    // The held value is returned as a LocalDate, and a null value passes through
                    // as null.
                    return (LocalDate) this.state.getValue();
                }
            case 18:
                {
                    List chartItems = ChartScreenKt.items;
                    return (LocalDate) this.state.getValue();
                }
            case 19:
                {
                    List chartItems = ChartScreenKt.items;
                    MutableState mutableState5 = this.state;
                    mutableState5.setValue(Boolean.valueOf(!((Boolean) mutableState5.getValue()).booleanValue()));
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    List chartItems = ChartScreenKt.items;
                    ((Function0) this.state.getValue()).invoke();
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    List chartItems = ChartScreenKt.items;
                    MutableState mutableState6 = this.state;
                    mutableState6.setValue(Boolean.valueOf(!((Boolean) mutableState6.getValue()).booleanValue()));
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    List chartItems = ChartScreenKt.items;
                    MutableState mutableState7 = this.state;
                    mutableState7.setValue(Boolean.valueOf(!((Boolean) mutableState7.getValue()).booleanValue()));
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    List chartItems = ChartScreenKt.items;
                    this.state.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 24:
                // updateSetting receives the whole MutableState plus a fixed key string. What it
                // reads or writes is decided inside that function.
                ChartSettingsOverlayKt.updateSetting(this.state, "atrOB");
                return Unit.INSTANCE;
            case 25:
                ChartSettingsOverlayKt.updateSetting(this.state, "prolong");
                return Unit.INSTANCE;
            case 26:
                ChartSettingsOverlayKt.updateSetting(this.state, "atrOT");
                return Unit.INSTANCE;
            case 27:
                ChartSettingsOverlayKt.updateSetting(this.state, "touchRes");
                return Unit.INSTANCE;
            case 28:
                ChartSettingsOverlayKt.updateSetting(this.state, "touchSup");
                return Unit.INSTANCE;
            default:
                // Variant 29 and above, and any negative variant, reach this branch with the key
                // "atrSI".
                ChartSettingsOverlayKt.updateSetting(this.state, "atrSI");
                return Unit.INSTANCE;
        }
    }
}
