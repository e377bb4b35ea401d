/*
 * Mirrors whether a lifecycle owner is resumed into a MutableState holding a Boolean: ON_RESUME
 * writes true and ON_PAUSE writes false. Both variants write the same values for the same events.
 * Any other event leaves the state alone, so it keeps the caller's initial value until the first
 * resume or pause.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import co.touchlab.kermit.Logger;

import com.callevik.chart.impl.presentation.screens.chart.ChartScreenKt;
import com.callevik.markets.impl.presentation.markets.MarketsScreenContentKt;

import java.util.List;

public final class StateLifecycleObserver implements LifecycleEventObserver {
    // Selects which of the grouped lambda bodies runs.
    public final int variant;
    public final MutableState state;

    public StateLifecycleObserver(MutableState mutableState, int variant) {
        this.variant = variant;
        this.state = mutableState;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void r(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        int variant = this.variant;
        MutableState mutableState = this.state;
        switch (variant) {
            case 0:
                List list = ChartScreenKt.weekdayNames;
                if (event == Lifecycle.Event.ON_RESUME) {
                    mutableState.setValue(Boolean.TRUE);
                    break;
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    mutableState.setValue(Boolean.FALSE);
                    break;
                }
                // Events other than resume and pause, such as ON_STOP, leave the state unchanged.
                break;
            default:
                Logger logger = MarketsScreenContentKt.logger;
                if (event == Lifecycle.Event.ON_RESUME) {
                    mutableState.setValue(Boolean.TRUE);
                    break;
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    mutableState.setValue(Boolean.FALSE);
                    break;
                }
                break;
        }
    }
}
