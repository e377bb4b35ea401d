/*
 * Moves a value one step toward a limit and reports the new value through onValueChange. Variant 0
 * subtracts step and stops at limit from below; every other variant adds step and stops at limit
 * from above. The callback is skipped when the clamped result equals current, so acting while
 * already at the limit does nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClampedDeltaAction implements Function0 {
    // Selects which of the grouped lambda bodies runs.
    public final int variant;
    public final float current;
    public final float step;
    public final float limit;
    public final Function1 onValueChange;

    public ClampedDeltaAction(float current, float step, float limit, Function1 onValueChange, int variant) {
        this.variant = variant;
        this.current = current;
        this.step = step;
        this.limit = limit;
        this.onValueChange = onValueChange;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        Function1 onValueChange = this.onValueChange;
        float result = this.limit;
        float step = this.step;
        float current = this.current;
        switch (variant) {
            case 0:
                // Steps down, not below the limit.
                float decreased = current - step;
                // e.g. current 1.0, step 0.5 and limit 0.8 give 0.5, which is below 0.8, so result
                // stays 0.8 and 0.8 is reported.
                if (!(decreased < result)) {
                    result = decreased;
                }
                if (result != current) {
                    onValueChange.invoke(Float.valueOf(result));
                }
                return Unit.INSTANCE;
            default:
                // Steps up, not above the limit.
                float increased = step + current;
                // e.g. current 9, step 2 and limit 10 give 11, which exceeds 10, so 10 is
                // reported; a later run from 10 again yields 10 and makes no call.
                if (!(increased > result)) {
                    result = increased;
                }
                if (result != current) {
                    onValueChange.invoke(Float.valueOf(result));
                }
                return Unit.INSTANCE;
        }
    }
}
