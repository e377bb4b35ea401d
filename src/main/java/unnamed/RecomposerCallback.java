/*
 * Holds a recomposer and, when invoked, calls its J method and returns Unit. Both kind values take
 * identical paths, so kind has no effect.
 */
package unnamed;

import androidx.compose.runtime.Recomposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class RecomposerCallback implements Function0 {
    public final int kind;

    public final Recomposer recomposer;

    /**
     * The recomposer must be non-null, since invoke calls it without a check.
     */
    public RecomposerCallback(Recomposer recomposer, int i) {
        this.kind = i;
        this.recomposer = recomposer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableStateFlow currentState = Recomposer.A;
                this.recomposer.J();
                return Unit.INSTANCE;
            default:
                MutableStateFlow stateFlow = Recomposer.A;
                this.recomposer.J();
                return Unit.INSTANCE;
        }
    }
}
