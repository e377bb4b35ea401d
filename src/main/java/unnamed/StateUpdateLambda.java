/*
 * Writes the captured string into a MutableState and then passes the same string to a callback.
 * Case 0 and the default case perform these two steps identically, so id does not change
 * behaviour.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateUpdateLambda
implements Function0 {
    public final int id;
    public final MutableState state;
    public final String value;
    public final Function1 callback;

    public StateUpdateLambda(String string, Function1 function1, MutableState mutableState, int n) {
        this.id = n;
        this.value = string;
        this.callback = function1;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            default: {
                // The state is set before the callback runs, so if the callback throws, the new
                // value is already stored.
                this.state.setValue(this.value);
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        this.state.setValue(this.value);
        this.callback.invoke(this.value);
        return Unit.INSTANCE;
    }
}
