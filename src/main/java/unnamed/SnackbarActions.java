/*
 * Runs one snackbar action per instance. Variant 0 dismisses and returns Boolean.TRUE, variant 1
 * calls data.a(), and any other variant dismisses and returns Unit.
 */
package unnamed;

import androidx.compose.material3.SnackbarData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SnackbarActions implements Function0 {
    public final int variant;
    public final SnackbarData data;

    public SnackbarActions(SnackbarData data, int variant) {
        this.variant = variant;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.data.dismiss();
                // Only this branch returns a Boolean, so a caller that needs TRUE as its result
                // must be built with variant 0.
                return Boolean.TRUE;
            case 1:
                this.data.a();
                return Unit.INSTANCE;
            default:
                this.data.dismiss();
                return Unit.INSTANCE;
        }
    }
}
