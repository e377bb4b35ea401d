/*
 * Builds a DisposableEffect body that ties a StateLifecycleObserver, wrapping the captured
 * MutableState, to a lifecycle owner. Each invoke creates a fresh observer and hands it to the
 * owner's lifecycle through a(). It then returns an onDispose object built from that same owner
 * and observer, so the disposer holds exactly the instance that was added. Mode 0 uses observer
 * variant 0 and the chart screen's disposer, and any other mode uses variant 1 and the markets
 * screen's disposer.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;

import co.touchlab.kermit.Logger;

import com.callevik.chart.impl.presentation.screens.chart.ChartScreenKt;
import com.callevik.chart.impl.presentation.screens.chart.ChartScreenKt$ChartScreen$lambda$56$0$$inlined$onDispose$1;
import com.callevik.markets.impl.presentation.markets.MarketsScreenContentKt;
import com.callevik.markets.impl.presentation.markets.MarketsScreenContentKt$MarketsScreenRoot$lambda$6$0$$inlined$onDispose$1;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LifecycleDisposableEffect implements Function1 {
    public final int mode;
    public final LifecycleOwner owner;
    public final MutableState state;

    public LifecycleDisposableEffect(LifecycleOwner lifecycleOwner, MutableState mutableState, int mode) {
        this.mode = mode;
        this.owner = lifecycleOwner;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        Logger logger;
        switch (this.mode) {
            case 0:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                List weekdayNames = ChartScreenKt.weekdayNamesFull;
                // The second argument to StateLifecycleObserver follows this class's mode: 0 here
                // and 1 in the other branch.
                StateLifecycleObserver stateLifecycleObserver = new StateLifecycleObserver(this.state, 0);
                this.owner.getLifecycle().a(stateLifecycleObserver);
                return new ChartScreenKt$ChartScreen$lambda$56$0$$inlined$onDispose$1(this.owner, stateLifecycleObserver);
            default:
                DisposableEffectScope disposableEffectScope2 = (DisposableEffectScope) obj;
                logger = MarketsScreenContentKt.logger;
                StateLifecycleObserver stateLifecycleObserver2 = new StateLifecycleObserver(this.state, 1);
                this.owner.getLifecycle().a(stateLifecycleObserver2);
                // The owner passed here is the one whose lifecycle received the observer two lines
                // earlier.
                return new MarketsScreenContentKt$MarketsScreenRoot$lambda$6$0$$inlined$onDispose$1(this.owner, stateLifecycleObserver2);
        }
    }
}
