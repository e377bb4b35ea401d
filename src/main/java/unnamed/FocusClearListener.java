/*
 * On each focus change it scans the given EditText fields and returns as soon as one holds focus.
 * Only when none does is ViewUtils.f called with the changed view and false, so an empty array
 * always reaches that call.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.internal.ViewUtils;

public final class FocusClearListener implements View.OnFocusChangeListener {

    public final EditText[] editTexts;

    public FocusClearListener(EditText[] editTexts) {
        this.editTexts = editTexts;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        for (EditText editText : editTexts) {
            if (editText.hasFocus()) {
                return;
            }
        }

        ViewUtils.f(v, false);
    }
}
