/*
 * Handles clicks for a MaterialDatePicker, and the kind given at construction picks one of three
 * actions. Kind 0 calls every listener in the picker's set c and then dismisses the picker. Kind 1
 * passes the clicked view to every listener in f and then dismisses. Any other kind toggles C,
 * flips r, updates C's description and calls l() without dismissing.
 */
package unnamed;

import android.view.View;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.util.Iterator;
import java.util.LinkedHashSet;

public final class DatePickerClickHandler implements View.OnClickListener {
    public final MaterialDatePicker picker;
    /**
     * Only 0 and 1 have their own branches; every other value runs the default branch.
     */
    public final int kind;

    public DatePickerClickHandler(MaterialDatePicker picker, int kind) {
        this.kind = kind;
        this.picker = picker;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        MaterialDatePicker materialDatePicker = this.picker;
        switch (kind) {
            case 0: {
                Iterator<MaterialPickerOnPositiveButtonClickListener> iterator = ((LinkedHashSet<MaterialPickerOnPositiveButtonClickListener>) materialDatePicker.c).iterator();
                while (iterator.hasNext()) {
                    MaterialPickerOnPositiveButtonClickListener onPositiveButtonClickListener = iterator.next();
                    // The getClass call only forces a null check on the result of i() before each
                    // listener runs.
                    materialDatePicker.i().getClass();
                    onPositiveButtonClickListener.a();
                }
                materialDatePicker.dismiss();
                return;
            }
            case 1: {
                for (Object object : materialDatePicker.f) {
                    View.OnClickListener onClickListener = (View.OnClickListener)object;
                    onClickListener.onClick(view);
                }
                materialDatePicker.dismiss();
                return;
            }
            default: {
                materialDatePicker.E.setEnabled(materialDatePicker.i().h0());
                materialDatePicker.C.toggle();
                // r becomes 0 when it was 1 and becomes 1 for any other value, so 0 gives 1 and 2
                // also gives 1.
                materialDatePicker.r = materialDatePicker.r == 1 ? 0 : 1;
                view = materialDatePicker.C;
                // The string is chosen from the new r, so this has to run after the flip above or
                // the description would match the old state.
                String description = view.getContext().getString(materialDatePicker.r == 1 ? 2131820848 : 2131820850);
                view.setContentDescription(description);
                materialDatePicker.l();
                return;
            }
        }
    }
}
