/*
 * Turns a picker selection into a chart screen action through onAction. Kind 0 treats the argument
 * as a bar period, and any other kind treats it as a symbol. Either way an action is sent only
 * when the choice differs from what the ChartUiState passed at construction already holds, so
 * picking the current item again dispatches nothing.
 */
package unnamed;

import com.callevik.chart.api.model.ETrendBarPeriod;
import com.callevik.chart.api.model.SymbolUIModel;
import com.callevik.chart.core.ChartScreenAction;
import com.callevik.chart.core.ChartUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChartSelectionHandler implements Function1 {
    public final int kind;
    public final Function1 onAction;
    public final ChartUiState state;

    public ChartSelectionHandler(ChartUiState state, Function1 onAction, int kind) {
        this.kind = kind;
        this.state = state;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object selection) {
        int kind = this.kind;
        Function1 onAction = this.onAction;
        ChartUiState state = this.state;
        switch (kind) {
            case 0:
                ETrendBarPeriod period = (ETrendBarPeriod) selection;
                // The period is compared with != against state.getChartPeriod(), so an equal value
                // sends no PeriodChoosed.
                if (state.getChartPeriod() != period) {
                    onAction.invoke(new ChartScreenAction.PeriodChoosed(period));
                }
                return Unit.INSTANCE;
            default:
                SymbolUIModel model = (SymbolUIModel) selection;
                SymbolUIModel symbol = state.getSymbol();
                // When there is no current symbol, any choice counts as a change. Otherwise only a
                // different symbol id triggers SymbolChoosed, so a model with the same id but
                // other fields sends nothing.
                if (symbol == null || symbol.getSymbolId() != model.getSymbolId()) {
                    onAction.invoke(new ChartScreenAction.SymbolChoosed(model));
                }
                return Unit.INSTANCE;
        }
    }
}
