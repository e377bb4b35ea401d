/*
 * Turns one-argument chart screen callbacks into a write on a Compose MutableState followed by a
 * call to onChange, with the int kind choosing which of thirty branches invoke runs. Kinds 0, 1
 * and 4 clear a Boolean flag and emit a ChartScreenAction. Kinds 2 and 3 store and forward a
 * Float. Every other kind builds an updated copy of the ChartStyleSettings held in the state,
 * stores it and forwards it. invoke casts without checking, so the caller must pair each kind with
 * a state and an onChange of matching types; every branch returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.callevik.chart.api.ChartStyleSettings;
import com.callevik.chart.core.ChartScreenAction;
import com.callevik.chart.core.model.IvlMode;
import com.callevik.chart.drawing.model.DrawingType;
import com.callevik.chart.impl.presentation.screens.chart.ChartScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * All three fields are final, so a handler keeps the behaviour, state and listener chosen when it
 * was built.
 */
public final class ChartScreenHandler implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own cases; any other value,
     * including negatives, falls into the default branch, which expects a Boolean.
     */
    public final int kind;
    /**
     * The expected value type depends on kind: Boolean for 0, 1 and 4, Float for 2 and 3, and
     * ChartStyleSettings for all others. Only the settings branches read it, casting it to
     * ChartStyleSettings, so a mismatch fails only there; the other branches just overwrite it.
     */
    public final MutableState state;
    /**
     * Receives a ChartScreenAction for kinds 0, 1 and 4, the boxed Float for kinds 2 and 3, and
     * the freshly built ChartStyleSettings for the rest; its return value is discarded.
     */
    public final Function1 onChange;

    /**
     * Stores the same three fields as the constructor below; only the parameter order differs.
     */
    public ChartScreenHandler(Function1 onChange, MutableState state, int kind) {
        this.kind = kind;
        this.onChange = onChange;
        this.state = state;
    }

    /**
     * Same effect as the constructor above, with the state passed first.
     */
    public ChartScreenHandler(MutableState state, Function1 onChange, int kind) {
        this.kind = kind;
        this.state = state;
        this.onChange = onChange;
    }

    /**
     * Casts obj to the type the current kind expects, so a wrong type throws ClassCastException.
     * Null throws NullPointerException in every branch that unboxes a Float, Integer or Boolean,
     * while kinds 0, 1 and 4 hand null on to the action constructor.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Interval mode picked: the flag is set to false before IvlModeSelected is sent, so it
            // is already cleared even if onChange throws.
            case 0: {
                IvlMode mode = (IvlMode) obj;
                List list = ChartScreenKt.weekdayNames;
                this.state.setValue(Boolean.FALSE);
                this.onChange.invoke(new ChartScreenAction.IvlModeSelected(mode));
                return Unit.INSTANCE;
            }
            // Drawing tool picked: same order as kind 0, clearing the flag first and then sending
            // DrawingStartDraw with the chosen type.
            case 1: {
                DrawingType type = (DrawingType) obj;
                List list = ChartScreenKt.weekdayNames;
                this.state.setValue(Boolean.FALSE);
                this.onChange.invoke(new ChartScreenAction.DrawingStartDraw(type));
                return Unit.INSTANCE;
            }
            // Kinds 2 and 3 run identical code: the Float is stored and the same value goes to
            // onChange unwrapped. For example, 1.5F leaves the state holding 1.5F and calls
            // onChange with 1.5F.
            case 2: {
                float floatValue = (Float) obj;
                List list = ChartScreenKt.weekdayNames;
                this.state.setValue(Float.valueOf(floatValue));
                this.onChange.invoke(Float.valueOf(floatValue));
                return Unit.INSTANCE;
            }
            case 3: {
                float f = (Float) obj;
                List list = ChartScreenKt.weekdayNames;
                this.state.setValue(Float.valueOf(f));
                this.onChange.invoke(Float.valueOf(f));
                return Unit.INSTANCE;
            }
            case 4: {
                String newRisk = (String) obj;
                List list = ChartScreenKt.weekdayNames;
                // Unlike kinds 0 and 1, SaveRiskLimit is sent before the flag is cleared, so if
                // onChange throws, the flag keeps its old value.
                this.onChange.invoke(new ChartScreenAction.SaveRiskLimit(newRisk));
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            // This and every later branch follow one pattern. It reads the current
            // ChartStyleSettings and builds a copy through copy$default, with the new value in one
            // argument slot and a branch-specific integer last. It then writes the copy to the
            // state and passes the same copy to onChange. Here a Float goes in the 21st argument
            // after the settings.
            case 5: {
                ChartStyleSettings updated;
                float floatValue = (Float) obj;
                // The state must already hold ChartStyleSettings; anything else throws
                // ClassCastException before the state or onChange is touched.
                ChartStyleSettings chartStyleSettings = (ChartStyleSettings) this.state.getValue();
                updated = ChartStyleSettings.copy$default(chartStyleSettings, 0, 0.0F, false, 0, 0.0F, false, 0, 0.0F, false, 0, 0.0F, false, 0.0F, 0.0F, 0, false, 0, 0.0F, false, 0, floatValue, false, 0, 0, 0.0F, false, 0, 0, -16777217);
                // The state is written before onChange runs, so anything that reads the state from
                // inside onChange sees the updated settings.
                this.state.setValue(updated);
                // The listener gets the very instance just stored in the state, not a further
                // copy.
                this.onChange.invoke(updated);
                return Unit.INSTANCE;
            }
            // Integer input placed in the 20th argument after the settings.
            case 6: {
                ChartStyleSettings updated;
                int bearishWickThickness = (Integer) obj;
                ChartStyleSettings chartStyleSettings = (ChartStyleSettings) this.state.getValue();
                updated = ChartStyleSettings.copy$default(chartStyleSettings, 0, 0.0F, false, 0, 0.0F, false, 0, 0.0F, false, 0, 0.0F, false, 0.0F, 0.0F, 0, false, 0, 0.0F, false, bearishWickThickness, 0.0F, false, 0, 0, 0.0F, false, 0, 0, -8388609);
                this.state.setValue(updated);
                this.onChange.invoke(updated);
                return Unit.INSTANCE;
            }
            // Boolean input placed in the 22nd argument.
            case 7: {
                ChartStyleSettings updated;
                boolean bearishCandleOutlineVisible = ((Boolean) obj).booleanValue();
                ChartStyleSettings chartStyleSettings = (ChartStyleSettings) this.state.getValue();
                updated = ChartStyleSettings.copy$default(chartStyleSettings, 0, 0.0F, false, 0, 0.0F, false, 0, 0.0F, false, 0, 0.0F, false, 0.0F, 0.0F, 0, false, 0, 0.0F, false, 0, 0.0F, bearishCandleOutlineVisible, 0, 0, 0.0F, false, 0, 0, -33554433);
                this.state.setValue(updated);
                this.onChange.invoke(updated);
                return Unit.INSTANCE;
            }
            // Float input placed in the 13th argument.
            case 8: {
                ChartStyleSettings updated;
                float floatValue = (Float) obj;
                ChartStyleSettings chartStyleSettings = (ChartStyleSettings) this.state.getValue();
                updated = ChartStyleSettings.copy$default(chartStyleSettings, 0, 0.0F, false, 0, 0.0F, false, 0, 0.0F, false, 0, 0.0F, false, floatValue, 0.0F, 0, false, 0, 0.0F, false, 0, 0.0F, false, 0, 0, 0.0F, false, 0, 0, -32769);
                this.state.setValue(updated);
                this.onChange.invoke(updated);
                return Unit.INSTANCE;
            }
            // Float input placed in the 14th argument, next to the slot used by kind 8.
            case 9: {
                ChartStyleSettings updated;
                float floatValue = (Float) obj;
                ChartStyleSettings chartStyleSettings = (ChartStyleSettings) this.state.getValue();
                updated = ChartStyleSettings.copy$default(chartStyleSettings, 0, 0.0F, false, 0, 0.0F, false, 0, 0.0F, false, 0, 0.0F, false, 0.0F, floatValue, 0, false, 0, 0.0F, false, 0, 0.0F, false, 0, 0, 0.0F, false, 0, 0, -65537);
                this.state.setValue(updated);
                this.onChange.invoke(updated);
                return Unit.INSTANCE;
            }
            // Integer input placed in the 15th argument.
            case 10: {
                ChartStyleSettings updated;
                int maxZoom = (Integer) obj;
                ChartStyleSettings chartStyleSettings = (ChartStyleSettings) this.state.getValue();
                updated = ChartStyleSettings.copy$default(chartStyleSettings, 0, 0.0F, false, 0, 0.0F, false, 0, 0.0F, false, 0, 0.0F, false, 0.0F, 0.0F, maxZoom, false, 0, 0.0F, false, 0, 0.0F, false, 0, 0, 0.0F, false, 0, 0, -131073);
                this.state.setValue(updated);
                this.onChange.invoke(updated);
                return Unit.INSTANCE;
            }
            // Boolean input placed in the 16th argument.
            case 11: {
                ChartStyleSettings updated;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ChartStyleSettings chartStyleSettings = (ChartStyleSettings) this.state.getValue();
                updated = ChartStyleSettings.copy$default(chartStyleSettings, 0, 0.0F, false, 0, 0.0F, false, 0, 0.0F, false, 0, 0.0F, false, 0.0F, 0.0F, 0, booleanValue, 0, 0.0F, false, 0, 0.0F, false, 0, 0, 0.0F, false, 0, 0, -262145);
                this.state.setValue(updated);
                this.onChange.invoke(updated);
                return Unit.INSTANCE;
            }
            // Float input placed in the 18th argument.
            case 12: {
                ChartStyleSettings updated;
                float floatValue = (Float) obj;
                ChartStyleSettings chartStyleSettings = (ChartStyleSettings) this.state.getValue();
                updated = ChartStyleSettings.copy$default(chartStyleSettings, 0, 0.0F, false, 0, 0.0F, false, 0, 0.0F, false, 0, 0.0F, false, 0.0F, 0.0F, 0, false, 0, floatValue, false, 0, 0.0F, false, 0, 0, 0.0F, false, 0, 0, -2097153);
                this.state.setValue(updated);
                this.onChange.invoke(updated);
                return Unit.INSTANCE;
            }
            // Integer input placed in the 17th argument.
            case 13: {
                ChartStyleSettings updated;
                int intValue = (Integer) obj;
                ChartStyleSettings chartStyleSettings = (ChartStyleSettings) this.state.getValue();
                updated = ChartStyleSettings.copy$default(chartStyleSettings, 0, 0.0F, false, 0, 0.0F, false, 0, 0.0F, false, 0, 0.0F, false, 0.0F, 0.0F, 0, false, intValue, 0.0F, false, 0, 0.0F, false, 0, 0, 0.0F, false, 0, 0, -1048577);
                this.state.setValue(updated);
                this.onChange.invoke(updated);
                return Unit.INSTANCE;
            }
            // Boolean input placed in the 19th argument.
            case 14: {
                ChartStyleSettings updated;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ChartStyleSettings chartStyleSettings = (ChartStyleSettings) this.state.getValue();
                updated = ChartStyleSettings.copy$default(chartStyleSettings, 0, 0.0F, false, 0, 0.0F, false, 0, 0.0F, false, 0, 0.0F, false, 0.0F, 0.0F, 0, false, 0, 0.0F, booleanValue, 0, 0.0F, false, 0, 0, 0.0F, false, 0, 0, -4194305);
                this.state.setValue(updated);
                this.onChange.invoke(updated);
                return Unit.INSTANCE;
            }
            // Integer input placed in the 27th argument.
            case 15: {
                ChartStyleSettings updated;
                int intValue = (Integer) obj;
                ChartStyleSettings chartStyleSettings = (ChartStyleSettings) this.state.getValue();
                updated = ChartStyleSettings.copy$default(chartStyleSettings, 0, 0.0F, false, 0, 0.0F, false, 0, 0.0F, false, 0, 0.0F, false, 0.0F, 0.0F, 0, false, 0, 0.0F, false, 0, 0.0F, false, 0, 0, 0.0F, false, intValue, 0, -1073741825);
                this.state.setValue(updated);
                this.onChange.invoke(updated);
                return Unit.INSTANCE;
            }
            // Integer input placed in the 28th and final value argument. Unlike the other
            // branches, its trailing integer is Integer.MAX_VALUE rather than a negative number.
            case 16: {
                ChartStyleSettings updated;
                int intValue = (Integer) obj;
                ChartStyleSettings chartStyleSettings = (ChartStyleSettings) this.state.getValue();
                updated = ChartStyleSettings.copy$default(chartStyleSettings, 0, 0.0F, false, 0, 0.0F, false, 0, 0.0F, false, 0, 0.0F, false, 0.0F, 0.0F, 0, false, 0, 0.0F, false, 0, 0.0F, false, 0, 0, 0.0F, false, 0, intValue, Integer.MAX_VALUE);
                this.state.setValue(updated);
                this.onChange.invoke(updated);
                return Unit.INSTANCE;
            }
            // Float input placed in the 25th argument.
            case 17: {
                ChartStyleSettings updated;
                float floatValue = (Float) obj;
                ChartStyleSettings chartStyleSettings = (ChartStyleSettings) this.state.getValue();
                updated = ChartStyleSettings.copy$default(chartStyleSettings, 0, 0.0F, false, 0, 0.0F, false, 0, 0.0F, false, 0, 0.0F, false, 0.0F, 0.0F, 0, false, 0, 0.0F, false, 0, 0.0F, false, 0, 0, floatValue, false, 0, 0, -268435457);
                this.state.setValue(updated);
                this.onChange.invoke(updated);
                return Unit.INSTANCE;
            }
            // Integer input placed in the 24th argument.
            case 18: {
                ChartStyleSettings updated;
                int intValue = (Integer) obj;
                ChartStyleSettings chartStyleSettings = (ChartStyleSettings) this.state.getValue();
                updated = ChartStyleSettings.copy$default(chartStyleSettings, 0, 0.0F, false, 0, 0.0F, false, 0, 0.0F, false, 0, 0.0F, false, 0.0F, 0.0F, 0, false, 0, 0.0F, false, 0, 0.0F, false, 0, intValue, 0.0F, false, 0, 0, -134217729);
                this.state.setValue(updated);
                this.onChange.invoke(updated);
                return Unit.INSTANCE;
            }
            // Boolean input placed in the 26th argument.
            case 19: {
                ChartStyleSettings updated;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ChartStyleSettings chartStyleSettings = (ChartStyleSettings) this.state.getValue();
                updated = ChartStyleSettings.copy$default(chartStyleSettings, 0, 0.0F, false, 0, 0.0F, false, 0, 0.0F, false, 0, 0.0F, false, 0.0F, 0.0F, 0, false, 0, 0.0F, false, 0, 0.0F, false, 0, 0, 0.0F, booleanValue, 0, 0, -536870913);
                this.state.setValue(updated);
                this.onChange.invoke(updated);
                return Unit.INSTANCE;
            }
            // Float input placed in the 2nd argument after the settings.
            case 20: {
                ChartStyleSettings updated;
                float floatValue = (Float) obj;
                ChartStyleSettings chartStyleSettings = (ChartStyleSettings) this.state.getValue();
                updated = ChartStyleSettings.copy$default(chartStyleSettings, 0, floatValue, false, 0, 0.0F, false, 0, 0.0F, false, 0, 0.0F, false, 0.0F, 0.0F, 0, false, 0, 0.0F, false, 0, 0.0F, false, 0, 0, 0.0F, false, 0, 0, -3);
                this.state.setValue(updated);
                this.onChange.invoke(updated);
                return Unit.INSTANCE;
            }
            // Integer input placed in the very first argument after the settings.
            case 21: {
                ChartStyleSettings updated;
                int intValue = (Integer) obj;
                ChartStyleSettings chartStyleSettings = (ChartStyleSettings) this.state.getValue();
                updated = ChartStyleSettings.copy$default(chartStyleSettings, intValue, 0.0F, false, 0, 0.0F, false, 0, 0.0F, false, 0, 0.0F, false, 0.0F, 0.0F, 0, false, 0, 0.0F, false, 0, 0.0F, false, 0, 0, 0.0F, false, 0, 0, -2);
                this.state.setValue(updated);
                this.onChange.invoke(updated);
                return Unit.INSTANCE;
            }
            // Boolean input placed in the 3rd argument.
            case 22: {
                ChartStyleSettings updated;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ChartStyleSettings chartStyleSettings = (ChartStyleSettings) this.state.getValue();
                updated = ChartStyleSettings.copy$default(chartStyleSettings, 0, 0.0F, booleanValue, 0, 0.0F, false, 0, 0.0F, false, 0, 0.0F, false, 0.0F, 0.0F, 0, false, 0, 0.0F, false, 0, 0.0F, false, 0, 0, 0.0F, false, 0, 0, -5);
                this.state.setValue(updated);
                this.onChange.invoke(updated);
                return Unit.INSTANCE;
            }
            // Integer input placed in the 23rd argument.
            case 23: {
                ChartStyleSettings updated;
                int intValue = (Integer) obj;
                ChartStyleSettings chartStyleSettings = (ChartStyleSettings) this.state.getValue();
                updated = ChartStyleSettings.copy$default(chartStyleSettings, 0, 0.0F, false, 0, 0.0F, false, 0, 0.0F, false, 0, 0.0F, false, 0.0F, 0.0F, 0, false, 0, 0.0F, false, 0, 0.0F, false, intValue, 0, 0.0F, false, 0, 0, -67108865);
                this.state.setValue(updated);
                this.onChange.invoke(updated);
                return Unit.INSTANCE;
            }
            // Float input placed in the 11th argument.
            case 24: {
                ChartStyleSettings updated;
                float floatValue = (Float) obj;
                ChartStyleSettings chartStyleSettings = (ChartStyleSettings) this.state.getValue();
                updated = ChartStyleSettings.copy$default(chartStyleSettings, 0, 0.0F, false, 0, 0.0F, false, 0, 0.0F, false, 0, floatValue, false, 0.0F, 0.0F, 0, false, 0, 0.0F, false, 0, 0.0F, false, 0, 0, 0.0F, false, 0, 0, -1025);
                this.state.setValue(updated);
                this.onChange.invoke(updated);
                return Unit.INSTANCE;
            }
            // Integer input placed in the 10th argument.
            case 25: {
                ChartStyleSettings updated;
                int intValue = (Integer) obj;
                ChartStyleSettings chartStyleSettings = (ChartStyleSettings) this.state.getValue();
                updated = ChartStyleSettings.copy$default(chartStyleSettings, 0, 0.0F, false, 0, 0.0F, false, 0, 0.0F, false, intValue, 0.0F, false, 0.0F, 0.0F, 0, false, 0, 0.0F, false, 0, 0.0F, false, 0, 0, 0.0F, false, 0, 0, -513);
                this.state.setValue(updated);
                this.onChange.invoke(updated);
                return Unit.INSTANCE;
            }
            // Boolean input placed in the 12th argument.
            case 26: {
                ChartStyleSettings updated;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ChartStyleSettings chartStyleSettings = (ChartStyleSettings) this.state.getValue();
                updated = ChartStyleSettings.copy$default(chartStyleSettings, 0, 0.0F, false, 0, 0.0F, false, 0, 0.0F, false, 0, 0.0F, booleanValue, 0.0F, 0.0F, 0, false, 0, 0.0F, false, 0, 0.0F, false, 0, 0, 0.0F, false, 0, 0, -2049);
                this.state.setValue(updated);
                this.onChange.invoke(updated);
                return Unit.INSTANCE;
            }
            // Float input placed in the 8th argument.
            case 27: {
                ChartStyleSettings updated;
                float floatValue = (Float) obj;
                ChartStyleSettings chartStyleSettings = (ChartStyleSettings) this.state.getValue();
                updated = ChartStyleSettings.copy$default(chartStyleSettings, 0, 0.0F, false, 0, 0.0F, false, 0, floatValue, false, 0, 0.0F, false, 0.0F, 0.0F, 0, false, 0, 0.0F, false, 0, 0.0F, false, 0, 0, 0.0F, false, 0, 0, -129);
                this.state.setValue(updated);
                this.onChange.invoke(updated);
                return Unit.INSTANCE;
            }
            // Integer input placed in the 7th argument.
            case 28: {
                ChartStyleSettings updated;
                int intValue = (Integer) obj;
                ChartStyleSettings chartStyleSettings = (ChartStyleSettings) this.state.getValue();
                updated = ChartStyleSettings.copy$default(chartStyleSettings, 0, 0.0F, false, 0, 0.0F, false, intValue, 0.0F, false, 0, 0.0F, false, 0.0F, 0.0F, 0, false, 0, 0.0F, false, 0, 0.0F, false, 0, 0, 0.0F, false, 0, 0, -65);
                this.state.setValue(updated);
                this.onChange.invoke(updated);
                return Unit.INSTANCE;
            }
            // Reached for kind 29 and any value outside 0 to 28. It treats obj as a Boolean and
            // places it in the 9th argument, so an out-of-range kind given a Float or Integer
            // throws ClassCastException.
            default: {
                ChartStyleSettings updated;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ChartStyleSettings chartStyleSettings = (ChartStyleSettings) this.state.getValue();
                updated = ChartStyleSettings.copy$default(chartStyleSettings, 0, 0.0F, false, 0, 0.0F, false, 0, 0.0F, booleanValue, 0, 0.0F, false, 0.0F, 0.0F, 0, false, 0, 0.0F, false, 0, 0.0F, false, 0, 0, 0.0F, false, 0, 0, -257);
                this.state.setValue(updated);
                this.onChange.invoke(updated);
                return Unit.INSTANCE;
            }
        }
    }
}
