/*
 * Runs one of four view actions when posted.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class ViewFocusRunnable implements Runnable {
    public final int variant;
    public final View view;

    public ViewFocusRunnable(View view, int variant) {
        this.variant = variant;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Variant 0 requests a layout. Variant 1 takes focus and then posts variant 3, so the
        // keyboard request runs on a later message-loop pass, after focus has moved. Variants 2
        // and 3 both show the soft keyboard.
        int variant = this.variant;
        View view = this.view;
        switch (variant) {
            case 0:
                int appBarValue = BottomAppBar.w0;
                view.requestLayout();
                return;
            case 1:
                view.requestFocus();
                view.post(new ViewFocusRunnable(view, 3));
                return;
            case 2:
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            default:
                // Passes flag 1, InputMethodManager.SHOW_IMPLICIT.
                ContextCompat.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, 1);
                return;
        }
    }
}
