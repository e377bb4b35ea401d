/*
 * Wraps three zero-argument actions on one ChartViewModel, chosen by kind: restarting its live
 * updates feed, reading the current chart UI state, or building a subscription snapshot from that
 * state. The view model is the only state involved, and every branch reads or acts on it.
 */
package unnamed;

import com.callevik.chart.core.ChartUiState;
import com.callevik.chart.impl.presentation.screens.chart.ChartScreenKt;
import com.callevik.chart.impl.presentation.screens.chart.ChartViewModel;
import com.callevik.chart.impl.presentation.screens.chart.handlers.ChartLiveUpdatesFeed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ChartViewModelLambda implements Function0 {

    public final int kind;
    public final ChartViewModel viewModel;

    public ChartViewModelLambda(ChartViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ChartViewModel viewModel = this.viewModel;
        // Kind 0 restarts the feed and returns Unit, and kind 1 returns the state object itself.
        // Any other value, including a negative one, takes the default branch.
        switch (kind) {
            case 0:
                List entries = ChartScreenKt.chartEntries;
                viewModel.liveUpdatesFeed.restart();
                return Unit.INSTANCE;
            case 1:
                return (ChartUiState) viewModel.uiState.getValue();
            default:
                MutableStateFlow mutableStateFlow = viewModel.uiState;
                // Combines the view model's current symbol with the period, the data series and
                // the volume series, each read from the value held by uiState at the moment of
                // that read.
                return new ChartLiveUpdatesFeed.ChartSubscriptionState(viewModel.currentSymbol(), ((ChartUiState) mutableStateFlow.getValue()).chartPeriod, ((ChartUiState) mutableStateFlow.getValue()).dataSeries, ((ChartUiState) mutableStateFlow.getValue()).volumeDataSeries);
        }
    }
}
