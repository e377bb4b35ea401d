/*
 * A restart lambda for the markets screen. Invoke unboxes and ignores the Integer, then calls
 * MarketsContent for variant 0, or MarketsContentList for any other variant, with the captured
 * state and event callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callevik.markets.impl.presentation.markets.MarketsScreenContentKt;
import com.callevik.markets.impl.presentation.markets.MarketsUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MarketsScreenLambda implements Function2 {
    public final MarketsUiState uiState;
    /**
     * Forwarded to the content unchanged; this class never invokes it itself.
     */
    public final Function1 onEvent;
    public final int variant;

    /**
     * The changed argument is not stored; both branches pass the fixed value 1 through
     * updateChangedFlags instead of the caller's word.
     */
    public MarketsScreenLambda(MarketsUiState uiState, Function1 onEvent, int changed, int variant) {
        this.variant = variant;
        this.uiState = uiState;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                MarketsScreenContentKt.MarketsContent(this.uiState, this.onEvent, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                int listChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                MarketsScreenContentKt.MarketsContentList(this.uiState, this.onEvent, composer, listChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
