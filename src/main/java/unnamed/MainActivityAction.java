/*
 * Callback that acts on MainActivity's view model according to action. Action 0 forwards to
 * onActionClick, while 1 and every other value rewrite the state flow; the two rewrites differ
 * only in the fifth boolean passed to copy, which is true for 1 and false otherwise.
 */
package unnamed;

import com.callevik.uniqunits.presentation.activities.main.MainActivity;
import com.callevik.uniqunits.presentation.activities.main.MainState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class MainActivityAction implements Function0 {
    public final int action;
    public final MainActivity activity;

    public MainActivityAction(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0:
                // Reading defaultFlags has no effect on what any branch returns.
                int i = MainActivity.defaultFlags;
                activity.getViewModel().onActionClick();
                return Unit.INSTANCE;
            case 1:
                int i2 = MainActivity.defaultFlags;
                MutableStateFlow stateFlow = activity.getViewModel().state;
                while (true) {
                    Object obj = stateFlow.getValue();
                    // A compareAndSet loop: it rereads the value, builds the copy and retries if
                    // another writer changed the value in between, so a concurrent update is not
                    // overwritten.
                    if (stateFlow.compareAndSet(obj, MainState.copy$default((MainState) obj, false, false, false, false, true, 0.0f, null, false, 479))) {
                        return Unit.INSTANCE;
                    }
                }
            // Any action other than 0 or 1 lands here and clears the flag that case 1 sets.
            default:
                int i3 = MainActivity.defaultFlags;
                MutableStateFlow stateFlow2 = activity.getViewModel().state;
                while (true) {
                    Object obj2 = stateFlow2.getValue();
                    if (stateFlow2.compareAndSet(obj2, MainState.copy$default((MainState) obj2, false, false, false, false, false, 0.0f, null, false, 479))) {
                        return Unit.INSTANCE;
                    }
                }
        }
    }
}
