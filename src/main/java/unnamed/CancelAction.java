/*
 * Runs one of two reactions when a CancellationSignal fires, picked by the kind stored with its
 * target. Kind 0 calls r with null on the target cast to JobSupport. Any other kind treats the
 * target as a TextFieldSelectionManager and passes TextRange.b to e and then to f on its d state.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.text.TextRange;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

public final class CancelAction implements CancellationSignal.OnCancelListener {
    public final int kind;
    public final Object target;

    public CancelAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((JobSupport) (Job) target).r(null);
                break;
            default:
                TextFieldSelectionManager manager = (TextFieldSelectionManager) target;
                // A null manager skips both calls.
                if (manager != null) {
                    LegacyTextFieldState state = manager.d;
                    if (state != null) {
                        state.e(TextRange.b);
                    }
                    // d is read again after e returns, so f goes to whatever d holds then, and f
                    // is skipped if d has become null.
                    state = manager.d;
                    if (state != null) {
                        state.f(TextRange.b);
                        break;
                    }
                }
                break;
        }
    }
}
