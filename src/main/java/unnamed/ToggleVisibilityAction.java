/*
 * Runs a captured action under the control of a Boolean MutableState, in one of two modes picked
 * by kind. Kinds 0 and 1 act alike: a true state is switched to false without running the action,
 * and a false state runs the action and stays false. Any other kind, including the 2 set by the
 * two-argument constructor, runs the action at most once.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.callevik.chart.impl.presentation.screens.chart.components.snapshot.SnapshotPreviewKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleVisibilityAction implements Function0 {
    public final int kind;
    public final MutableState state;
    public final Function0 action;

    public ToggleVisibilityAction(MutableState state, Function0 action) {
        this.kind = 2;
        this.state = state;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Function0 action = this.action;
        MutableState mutableState = this.state;
        switch (kind) {
            case 0: {
                List items = SnapshotPreviewKt.a;
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.FALSE);
                } else {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                List items = SnapshotPreviewKt.a;
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.FALSE);
                } else {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            default:
                // Runs the action only once, on the first call
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    return Unit.INSTANCE;
                }
                // The flag is set before the action runs, so a call made from inside the action
                // returns at once, and if the action throws the state stays true.
                mutableState.setValue(Boolean.TRUE);
                action.invoke();
                return Unit.INSTANCE;
        }
    }

    public ToggleVisibilityAction(Function0 action, MutableState state, int kind) {
        this.kind = kind;
        this.action = action;
        this.state = state;
    }
}
