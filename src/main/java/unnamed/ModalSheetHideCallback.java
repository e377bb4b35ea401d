/*
 * Runs onHidden when sheetState.e() is false and does nothing otherwise. The Throwable argument is
 * cast but not used, and the two mode branches behave the same.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ModalSheetHideCallback implements Function1 {
    public final int mode;
    public final SheetState sheetState;
    public final Function0 onHidden;

    @Override
    public final Object invoke(Object o) {
        Throwable e = (Throwable) o;
        int sheetDefaults = ModalBottomSheetKt.b;
        // Both branches make the identical check, so mode has no effect on the outcome.
        switch (this.mode) {
            case 0: {
                // When sheetState.e() is true no call is made, so each invocation runs onHidden at
                // most once.
                if (!this.sheetState.e()) {
                    this.onHidden.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                if (!this.sheetState.e()) {
                    this.onHidden.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ModalSheetHideCallback(SheetState sheetState, Function0 onHidden, int mode) {
        this.mode = mode;
        this.sheetState = sheetState;
        this.onHidden = onHidden;
    }
}
