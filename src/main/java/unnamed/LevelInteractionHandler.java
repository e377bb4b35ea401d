/*
 * Clears one field of a chart level interaction state when invoked: variant 0 sets the selected
 * level to null, and any other variant sets the edited level to null.
 */
package unnamed;

import com.callevik.chart.impl.presentation.screens.chart.ChartScreenKt;
import com.callevik.chart.impl.presentation.screens.chart.handlers.LevelInteractionState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LevelInteractionHandler implements Function0 {
    public final int variant;
    public final LevelInteractionState levelInteractionState;

    public LevelInteractionHandler(LevelInteractionState levelInteractionState, int variant) {
        this.variant = variant;
        this.levelInteractionState = levelInteractionState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        LevelInteractionState levelInteractionState = this.levelInteractionState;
        // Only variant 0 reads ChartScreenKt.items before clearing; both branches return Unit and
        // leave the other field as it was.
        switch (variant) {
            case 0:
                List chartItems = ChartScreenKt.items;
                levelInteractionState.setSelectedLevel(null);
                return Unit.INSTANCE;
            default:
                levelInteractionState.setEditedLevel(null);
                return Unit.INSTANCE;
        }
    }
}
