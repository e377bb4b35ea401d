/*
 * Turns an action on a level line into an AnnotateStopLine and then clears the line selection.
 */
package unnamed;

import com.callevik.chart.compose.layers.LevelLine;
import com.callevik.chart.core.ChartScreenAction;
import com.callevik.chart.impl.presentation.screens.chart.handlers.LevelInteractionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StopLineAnnotator implements Function0 {
    /**
     * 0 sends true as the action's flag; any other value sends false.
     */
    public final int annotateOn;
    public final Function1 onAction;
    public final LevelLine line;
    public final LevelInteractionState state;

    public StopLineAnnotator(Function1 function1, LevelLine levelLine, LevelInteractionState levelInteractionState, int annotateOn) {
        this.annotateOn = annotateOn;
        onAction = function1;
        line = levelLine;
        state = levelInteractionState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int annotateOn = this.annotateOn;
        LevelInteractionState levelInteractionState = state;
        LevelLine levelLine = line;
        Function1 function1 = onAction;
        Unit unit = Unit.INSTANCE;
        switch (annotateOn) {
            case 0:
                // The action carries the line's price and startIndex; onAction runs before
                // setSelectedLine(null), so a handler still sees the selection set.
                function1.invoke(new ChartScreenAction.AnnotateStopLine(levelLine.price, levelLine.startIndex, true));
                levelInteractionState.setSelectedLine(null);
                return unit;
            default:
                function1.invoke(new ChartScreenAction.AnnotateStopLine(levelLine.price, levelLine.startIndex, false));
                levelInteractionState.setSelectedLine(null);
                return unit;
        }
    }
}
