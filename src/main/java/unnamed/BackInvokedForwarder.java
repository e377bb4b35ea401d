/*
 * Passes a platform back-invoked event to one of three handler kinds chosen by variant: 0 calls
 * d() on a MaterialBackHandler, 1 calls a() on an OnBackInvokedInput, and any other value runs
 * target as a Runnable.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import androidx.navigationevent.OnBackInvokedInput;

import com.google.android.material.motion.MaterialBackHandler;

public final class BackInvokedForwarder implements OnBackInvokedCallback {
    public final int variant;
    /**
     * target must have the type that variant selects; a mismatch is not caught at construction and
     * only surfaces as a ClassCastException when onBackInvoked runs.
     */
    public final Object target;

    public BackInvokedForwarder(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override // android.window.OnBackInvokedCallback
    public final void onBackInvoked() {
        switch (this.variant) {
            case 0:
                ((MaterialBackHandler) this.target).d();
                return;
            case 1:
                ((OnBackInvokedInput) this.target).a();
                return;
            default:
                ((Runnable) this.target).run();
                return;
        }
    }
}
