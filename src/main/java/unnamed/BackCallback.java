/*
 * Runs a stored Kotlin callback when the platform reports a back invocation. Variant 0 skips a
 * null callback, while any other variant invokes it directly, so a null callback there throws
 * NullPointerException.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;

public final class BackCallback implements OnBackInvokedCallback {

    public final int variant;
    public final Function0 callback;

    public BackCallback(int i, Function0 function0) {
        this.variant = i;
        this.callback = function0;
    }

    public final void onBackInvoked() {
        Function0 function0 = this.callback;
        switch (this.variant) {
            case 0:
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            default:
                function0.invoke();
                return;
        }
    }
}
